/*
 * Builds the list and detail page paths for pre-schedule plans; for example, MAIN_PAGE resolves to
 * prescheduleplan/page/main/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class PreSchedulePlanPaths
{
    public static final String PRE_SCHEDULE_PLAN = "prescheduleplan";
    
    public static final String MAIN_PAGE = PRE_SCHEDULE_PLAN + "/page/main/";
    public static final String DETAIL_PAGE = PRE_SCHEDULE_PLAN + "/page/detail/";
}
