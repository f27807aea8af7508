package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param;

/**
 * Headers
 */
public class Headers {
    /**
     * header
     */
    private static final String APP = "app-";

    /**
     * version
     */
    public static final String APP_VER = APP + "version";
}
