/*
 * Names the login and device id request parameters; the password key equals the one in
 * CommonParams.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.index;

public class IndexParams {

    /**
     * 登录参数
     */
    public static final String LOGIN_ACCOUNT_PASSWORD = "password";
    public static final String LOGIN_ACCOUNT_LOGIN_NAME = "loginName";

    /**
     * 设备ID
     */
    public static final String DEVICE_ID = "deviceId";

}
