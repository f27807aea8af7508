/*
 * Carries the outcome of a payment in one object whatever the provider. It holds the pay method,
 * an error flag with an error type, and one provider result: an Alipay result code string, an ICBC
 * PayResultVO or a WeChat BaseResp. The WeChat and Alipay constructors set the method themselves.
 * The others take it from the caller. hasError starts false, so only the three-argument
 * constructor or setHasError can change it.
 */
package com.fenrilix.yinjiangjihuai.bean;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.fenrilix.yinjiangjihuai.core.model.PayMethod;

public class PayResponse {
    //支付方式
    private PayMethod payMethod;
    //是否出错
    private Boolean hasError = false;
    //错误类型
    private String errorType;
    //支付宝支付响应结果码
    private String aliPayResultCode;
    //工行支付响应结果
    private PayResultVO payResult;
    //微信支付响应结果
    private BaseResp wxPayResponse;

    @Override
    public String toString() {
        return "PayResponse(" +
                "payMethod=" + getPayMethod() +
                ", hasError=" + getHasError() +
                ", errorType=" + getErrorType() +
                ", aliPayResultCode=" + getAliPayResultCode() +
                ", wxPayResponse=" + getWxPayResponse() +
                ", payResult=" + getPayResult() +
                ")";
    }

    public PayResponse() {
    }


    /**
     * Sets the method to PayMethod.WxPay itself. A caller that only has the WeChat response does
     * not need to name the method.
     */
    public PayResponse(BaseResp wxPayResponse) {
        this.payMethod = PayMethod.WxPay;
        this.wxPayResponse = wxPayResponse;
    }

    public PayResponse(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public PayResponse(PayMethod payMethod, PayResultVO payResult) {
        this.payMethod = payMethod;
        this.payResult = payResult;
    }

    /**
     * A null hasError replaces the false default, and getHasError then returns null.
     */
    public PayResponse(PayMethod payMethod, Boolean hasError, String errorType) {
        this.payMethod = payMethod;
        this.hasError = hasError;
        this.errorType = errorType;
    }

    /**
     * A lone String argument is taken as an Alipay result code and sets the method to
     * PayMethod.AliPay. For example, new PayResponse(code) leaves payResult and wxPayResponse
     * null.
     */
    public PayResponse(String aliPayResultCode) {
        this.payMethod = PayMethod.AliPay;
        this.aliPayResultCode = aliPayResultCode;
    }

    public String getAliPayResultCode() {
        return aliPayResultCode;
    }

    public String getErrorType() {
        return errorType;
    }

    /**
     * Returns a boxed Boolean. Unboxing it in a condition throws NullPointerException if it was
     * set to null.
     */
    public Boolean getHasError() {
        return hasError;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public PayResultVO getPayResult() {
        return payResult;
    }

    public BaseResp getWxPayResponse() {
        return wxPayResponse;
    }

    public void setAliPayResultCode(String aliPayResultCode) {
        this.aliPayResultCode = aliPayResultCode;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayResult(PayResultVO payResult) {
        this.payResult = payResult;
    }

    public void setWxPayResponse(BaseResp wxPayResponse) {
        this.wxPayResponse = wxPayResponse;
    }
}
