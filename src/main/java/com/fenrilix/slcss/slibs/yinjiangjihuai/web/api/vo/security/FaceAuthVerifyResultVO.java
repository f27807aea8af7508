/*
 * Carries the outcome of a face verification as one nullable status code, with a getter, a setter
 * and a toString that prints "null" when it is unset.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security;

import java.io.Serializable;

/**
 * 人脸认证结果的返回信息
 */
public class FaceAuthVerifyResultVO implements Serializable {

    private static final long serialVersionUID = 8655606382070325465L;
    /**
     * 认证状态：1 通过；-1 或 null 未认证；其他值未通过。Boxed, so it may be null.
     */
    private Integer verifyStatus;

    /**
     * Check for null before unboxing: comparing the result to a primitive int throws
     * NullPointerException when the status is unset.
     */
    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public String toString() {
        return "FaceAuthVerifyResultVO [verifyStatus=" + verifyStatus + "]";
    }
}
