/*
 * Maps three names to fixed, mutually distinct int codes, read back through getCode.
 */
package com.fenrilix.yinjiangjihuai.constant;

public enum ActivityRequestCode {
    LOGIN_REGISTER(16),
    LOGIN_ADVANCEDSETUP(389),
    HOME_APP_BUTTON_MORE(304);

    private int code;

    ActivityRequestCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
