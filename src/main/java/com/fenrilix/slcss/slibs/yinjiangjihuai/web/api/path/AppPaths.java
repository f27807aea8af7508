/*
 * Holds app-level paths, each formed as APP plus a suffix that ends in a slash; for example,
 * CHECK_UPDATE resolves to app/checkUpdate/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class AppPaths
{
    public static final String APP = "app";
    
    public static final String CHECK_UPDATE = APP + "/checkUpdate/";
    public static final String DOWNLOAD = APP + "/download/";
    public static final String UPLOAD_LOG = APP + "/uploadLog/";
}
