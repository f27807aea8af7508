/*
 * Write-only request body for fetching a face-auth certification id. The caller fills the account,
 * device, location, scene code and SDK meta info through setters. There are no getters, so the
 * values are read back only by reflection, serialization or toString.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security;

import java.io.Serializable;

/**
 * 获取认证请求参数的请求信息（适用于人脸认证）
 */
public class FaceAuthVerifyCertifyIdRequestVO implements Serializable {

    private static final long serialVersionUID = 3511873985964867076L;
    private String accountId;
    private String deviceId;
    private String deviceBrand;
    private String deviceModel;
    /**
     * Boxed, so a coordinate that is never set stays null instead of reading as 0.0.
     */
    private Double longitude;
    private Double latitude;
    /**
     * 认证场景编码
     */
    private Short authCode;
    /**
     * 客户端SDK采集的设备信息
     */
    private String metaInfo;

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

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    /**
     * Unlike the response VOs, this prints every field, nulls as "null". The account id and the
     * full metaInfo string are included.
     */
    @Override
    public String toString() {
        return "FaceAuthVerifyCertifyIdRequestVO [accountId=" + accountId + ", deviceId=" + deviceId + ", deviceBrand="
                + deviceBrand + ", deviceModel=" + deviceModel + ", longitude=" + longitude + ", latitude=" + latitude
                + ", authCode=" + authCode + ", metaInfo=" + metaInfo + "]";
    }
}
