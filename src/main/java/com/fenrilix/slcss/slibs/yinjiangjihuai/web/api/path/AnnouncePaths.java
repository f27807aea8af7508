/*
 * Builds announcement paths by joining the ANNOUNCE prefix with a suffix that ends in a slash.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class AnnouncePaths
{
    /**
     * Public, unlike most prefixes in these path classes, so other classes can use the bare
     * segment.
     */
    public static final String ANNOUNCE = "announce";
    
    public static final String GET_LATEST_ANNOUNCEMENTS = ANNOUNCE + "/getLatestAnnouncements/";
    public static final String MAIN_PAGE                = ANNOUNCE + "/page/list/";
    public static final String DETAIL_PAGE              = ANNOUNCE + "/page/detail/";
}
