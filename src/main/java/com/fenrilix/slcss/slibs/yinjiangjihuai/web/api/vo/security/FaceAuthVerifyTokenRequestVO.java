/*
 * Write-only request body for fetching a face-auth token. It has the same account, device,
 * location and scene fields as the certify-id request, but no SDK meta info. The fields are set
 * through setters and read back only by reflection, serialization or toString.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security;

import java.io.Serializable;

/**
 * 获取认证令牌的请求信息
 */
public class FaceAuthVerifyTokenRequestVO implements Serializable {

    private static final long serialVersionUID = 2051383702665195271L;
    private String accountId;
    private String deviceId;
    private String deviceBrand;
    private String deviceModel;
    /**
     * Boxed, so unset coordinates stay null, whereas primitive doubles would default to 0.0.
     */
    private Double longitude;
    private Double latitude;
    /**
     * 认证场景编码
     */
    private Short authCode;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuthCode(Short authCode) {
        this.authCode = authCode;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Prints every field in declaration order, with nulls as "null".
     */
    @Override
    public String toString() {
        return "FaceAuthVerifyTokenRequestVO [accountId=" + accountId + ", deviceId=" + deviceId + ", deviceBrand="
                + deviceBrand + ", deviceModel=" + deviceModel + ", longitude=" + longitude + ", latitude=" + latitude
                + ", authCode=" + authCode + "]";
    }
}
