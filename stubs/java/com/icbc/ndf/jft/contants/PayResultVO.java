// Plain stand-in for the ICBC JFT payment SDK (billing; not served by the registry): a payment
// result as the SDK reports it.
package com.icbc.ndf.jft.contants;

public class PayResultVO {

    public String tranCode;
    public String tranMsg;

    public PayResultVO() {
    }

    public PayResultVO(String tranCode, String tranMsg) {
        this.tranCode = tranCode;
        this.tranMsg = tranMsg;
    }

    @Override
    public String toString() {
        return "PayResultVO{tranCode='" + tranCode + "', tranMsg='" + tranMsg + "'}";
    }
}
