/*
 * Holds one path constant, "enc/page/main/", joined from a private prefix.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class EncPaths {
    private static final String ENC = "enc";

    public static final String MAIN_PAGE = ENC + "/page/main/";
}
