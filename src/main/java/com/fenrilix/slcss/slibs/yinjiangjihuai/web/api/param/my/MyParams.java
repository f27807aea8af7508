/*
 * Holds the request parameter names for an original password and a new password.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.my;

public class MyParams {

    /**
     * 原始密码
     */
    public static final String ORIGINAL_PASSWORD = "originalPassword";

    /**
     * 新密码
     */
    public static final String NEW_PASSWORD = "newPassword";

}
