/*
 * Builds settings paths on the private setting prefix, grouped into personal information, account
 * management and feedback, with sub-pages nested under their parent page path.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class SettingPaths
{
    private static final String SETTING = "setting";
    
    public static final String PERSONAL_INFO_PAGE   = SETTING + "/page/personal_info/";
    public static final String PERSONAL_INFO_SHIP_PAGE  = SETTING + "/page/personal_info/ship/";
    public static final String PERSONAL_INFO_BOATER_PAGE= SETTING + "/page/personal_info/boater/";
    
    public static final String ACCOUNT_MANAGE_PAGE          = SETTING + "/page/account_manage/";
    public static final String ACCOUNT_MANAGE_ID_AUTH_PAGE  = SETTING + "/page/account_manage/id_auth/";
    /**
     * Unlike its neighbours, it has no page segment and resolves to
     * setting/account_manage/id_auth/check_status/.
     */
    public static final String ACCOUNT_MANAGE_ID_AUTH_CHECK_STATUS = SETTING + "/account_manage/id_auth/check_status/";
    public static final String ACCOUNT_MANAGE_LOGIN_HISTORY_PAGE = SETTING + "/page/account_manage/login_history/";
    
    public static final String ACCOUNT_MANAGE_LOGIN_DEVICE_HISTORY_PAGE = SETTING + "/page/account_manage/login_device_history/";
    /**
     * Extends the device history page path above with detail/, so that path is a leading substring
     * of this one.
     */
    public static final String ACCOUNT_MANAGE_LOGIN_DEVICE_HISTORY_DETAIL_PAGE = SETTING + "/page/account_manage/login_device_history/detail/";
    
    public static final String FEEDBACK_PAGE  = SETTING + "/page/feedback/";
    /**
     * Resolves to setting/page/feedback/submit/, nested under FEEDBACK_PAGE.
     */
    public static final String FEEDBACK_SUBMIT_PAGE = SETTING + "/page/feedback/submit/";
    public static final String FEEDBACK_DETAIL_PAGE  = SETTING + "/page/feedback/detail/";

}
