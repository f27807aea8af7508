/*
 * Holds a reason code and a token.
 */
package com.priverel.websocket.response;

public class KickOffNotify {

    private int nReasonCode;
    private String cToken;

    /**
     * Returns a fixed 206 that no field stores, so every instance reports it and no setter can
     * change it.
     */
    public int getCode() {
        return 206;
    }

    public String getcToken() {
        return cToken;
    }

    public int getnReasonCode() {
        return nReasonCode;
    }

    public void setcToken(String cToken) {
        this.cToken = cToken;
    }

    public void setnReasonCode(int nReasonCode) {
        this.nReasonCode = nReasonCode;
    }
}
