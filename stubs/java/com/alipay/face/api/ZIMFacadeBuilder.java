// Plain stand-in for the Alipay face-verification SDK (not served by the registry): makes the
// ZIMFacade that runs a verification.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
