/*
 * Lists the payment channels; each constant carries a code string identical to its own name,
 * returned by getChannelCode.
 */
package com.fenrilix.yinjiangjihuai.core.model;

public enum PayChannel {
    CibWft("CibWft"),
    IcbcJft("IcbcJft"),
    IcbcJhzf("IcbcJhzf"),
    AbchinaTrustPay("AbchinaTrustPay"),
    HsbankWft("HsbankWft");

    private String channelCode;

    PayChannel(String code) {
        channelCode = code;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
