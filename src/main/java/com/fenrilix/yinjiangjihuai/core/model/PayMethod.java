/*
 * Lists the pay methods, each with a lower-camel-case code from getMethodCode, e.g. WxPay gives
 * "wxPay".
 */
package com.fenrilix.yinjiangjihuai.core.model;

public enum PayMethod {
    CibWftWxPay("cibWftWxPay"),
    WxPay("wxPay"),
    AliPay("aliPay"),
    EPay("ePay");

    private String methodCode;

    PayMethod(String code) {
        methodCode = code;
    }

    public String getMethodCode() {
        return methodCode;
    }
}
