// Plain stand-in for the Alipay face-verification SDK (a sign-in service; not served by the
// registry): there is no camera check and no Alipay server. verify never passes: it answers on the
// main thread with code 1003 (not completed) and reason "stand-in: face check not available".
// Only a test's own call to setNextResponseCode changes the code of the next answer (once).
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {

    public static final int CODE_NOT_COMPLETED = 1003;

    private static Integer nextResponseCode;

    ZIMFacade() {
    }

    /**
     * This stub has an empty body and sets up nothing, unlike the Alipay SDK, which prepares its
     * face-check components here.
     */
    public static void install(Context context) {
    }

    /** Device facts the server asks for when it makes a certify id, as a JSON string. */
    public static String getMetaInfos(Context context) {
        // In this stub, bioMetaInfo and zimVer are fixed text rather than values read from the
        // device, as the Alipay SDK does.
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName()
                + "\",\"deviceModel\":\"" + Build.MODEL + "\",\"osVersion\":\"" + Build.VERSION.RELEASE
                + "\",\"bioMetaInfo\":\"stand-in\",\"zimVer\":\"stand-in\"}";
    }

    /** Test hook: the next verify answers with this code instead of 1003. */
    public static synchronized void setNextResponseCode(int code) {
        nextResponseCode = code;
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        final ZIMResponse response;
        synchronized (ZIMFacade.class) {
            response = nextResponseCode == null
                    ? new ZIMResponse(CODE_NOT_COMPLETED, "stand-in: face check not available")
                    : new ZIMResponse(nextResponseCode, "stand-in: code set by test");
            nextResponseCode = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
