/*
 * Builds two paths on the private schd prefix: schd/arrangeInfo/ and schd/sortingInfo/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class SchdPaths
{
    private static final String SCHD = "schd";
    
    public static final String GET_SCHD_ARRANGE_INFO = SCHD + "/arrangeInfo/";
    public static final String GET_SCHD_SORTING_INFO = SCHD + "/sortingInfo/";
}
