/*
 * Builds notification paths on the public NOTIFY prefix.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class NotifyPaths
{
    public static final String NOTIFY = "notify";
    
    /**
     * Two of the four paths insert a noheader segment; this one resolves to
     * notify/noheader/countUnreadedMessage/.
     */
    public static final String COUNT_UNREADED_MESSAGE = NOTIFY + "/noheader/countUnreadedMessage/";
    public static final String MAIN_PAGE = NOTIFY + "/page/list/";
    public static final String DETAIL_PAGE = NOTIFY + "/page/detail/";
    public static final String DELETE_MESSAGE = NOTIFY + "/noheader/delete/";
}
