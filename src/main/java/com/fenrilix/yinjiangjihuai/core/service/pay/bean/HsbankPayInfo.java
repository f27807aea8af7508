/*
 * Holds the WeChat payment parameters that the server sends for the Huishang Bank channel. Gson
 * fills them, and Lombok provides only getters and toString.
 */
package com.fenrilix.yinjiangjihuai.core.service.pay.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

/**
 * 徽商银行威富通微信支付参数（服务端下发的payInfo）。Gson reads it from the JSON keys named by the fields; each value goes into the
 * WeChat PayReq field of the same meaning.
 */
@Getter
@ToString
public class HsbankPayInfo {
    /**
     * This channel sends appid directly, whereas AbchinaPayInfo receives subappid.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", a Java keyword; "packageValue" is read as well.
     */
    @SerializedName(value = "package", alternate = {"packageValue"})
    private String packageValue;
    private String noncestr;
    /**
     * A String, passed to PayReq without conversion.
     */
    private String timestamp;
    private String sign;
}
