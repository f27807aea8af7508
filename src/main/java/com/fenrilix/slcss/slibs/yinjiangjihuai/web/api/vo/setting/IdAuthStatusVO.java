/*
 * Serializable value object holding three nullable Boolean flags for identity authentication
 * status, set and read through plain accessors.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting;

import java.io.Serializable;

/**
 * 认证信息的状态信息
 */
public class IdAuthStatusVO implements Serializable {

    private static final long serialVersionUID = 8709770293283339006L;
    /** 是否在认证白名单中 */
    private Boolean allowlistAccount;
    /** 是否需要强制认证 */
    private Boolean forceAuth;
    /** 船员人脸信息是否已采集保存 */
    private Boolean shipBoaterFaceImageRegisted;

    public Boolean getAllowlistAccount() {
        return allowlistAccount;
    }

    public Boolean getForceAuth() {
        return forceAuth;
    }

    public Boolean getShipBoaterFaceImageRegisted() {
        return shipBoaterFaceImageRegisted;
    }

    public void setAllowlistAccount(Boolean allowlistAccount) {
        this.allowlistAccount = allowlistAccount;
    }

    public void setForceAuth(Boolean forceAuth) {
        this.forceAuth = forceAuth;
    }

    public void setShipBoaterFaceImageRegisted(Boolean shipBoaterFaceImageRegisted) {
        this.shipBoaterFaceImageRegisted = shipBoaterFaceImageRegisted;
    }

    @Override
    public String toString() {
        // Only allowlistAccount and shipBoaterFaceImageRegisted are printed here, so forceAuth
        // does not appear in the output even when it is set.
        return "IdAuthStatusVO [allowlistAccount=" + allowlistAccount + ", shipBoaterFaceImageRegisted="
                + shipBoaterFaceImageRegisted + "]";
    }
}
