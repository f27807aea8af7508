// Plain stand-in for the Alipay face-verification SDK (not served by the registry): the result of
// a verify call.
package com.alipay.face.api;

public class ZIMResponse {

    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", reason='" + reason + "'}";
    }
}
