// Plain stand-in for the Alipay face-verification SDK (not served by the registry): receives the
// verify result.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
