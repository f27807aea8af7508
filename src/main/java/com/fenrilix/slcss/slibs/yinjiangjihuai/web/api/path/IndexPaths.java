/*
 * Lists root-level session paths that share no prefix.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class IndexPaths
{
    /**
     * login/ is a leading substring of login/verify/, so prefix matching on LOGIN also matches
     * LOGIN_VERIFY.
     */
    public static final String LOGIN = "login/";
    public static final String LOGIN_VERIFY = "login/verify/";
    public static final String LOGOUT = "logout/";
    public static final String SESSION_VERIFY = "session/verify/";
    public static final String DEVICE_VERIFY = "device/verify/";
}
