/*
 * Serializable value object that carries a bizId and a verifyCertifyId together through plain
 * accessors with no validation.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security;

import java.io.Serializable;

/**
 * 认证请求的相关参数的返回信息（适用于人脸认证）
 */
public class FaceAuthVerifyCertifyIdVO implements Serializable {

    private static final long serialVersionUID = -8570387998433800752L;
    private String bizId;
    private String verifyCertifyId;

    public String getBizId() {
        return bizId;
    }

    public String getVerifyCertifyId() {
        return verifyCertifyId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setVerifyCertifyId(String verifyCertifyId) {
        this.verifyCertifyId = verifyCertifyId;
    }

    @Override
    public String toString() {
        // Both fields are always printed, and a null field appears as the text "null".
        return "FaceAuthVerifyCertifyIdVO [bizId=" + bizId + ", verifyCertifyId=" + verifyCertifyId + "]";
    }
}
