// Plain stand-in for the ICBC JFT payment SDK (billing; not served by the registry): no payment
// page or wallet is launched and nothing is paid. payForItem answers on the main thread through
// onError with tranCode "6666" (cancelled), which the app's caller handles without a toast.
// Only a test's own call to setNextPaid makes the next answer (once) an onSuccess with its result.
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;

public final class PayNoActivity {

    public static final String TRAN_CODE_CANCELLED = "6666";

    private static PayResultVO nextPaid;

    private PayNoActivity() {
    }

    /** Test hook: the next payForItem reports this result through onSuccess. */
    public static synchronized void setNextPaid(PayResultVO result) {
        nextPaid = result;
    }

    public static void payForItem(String payType, Activity activity, String payJson, final OrderResultCallBack callBack) {
        final PayResultVO paid;
        synchronized (PayNoActivity.class) {
            paid = nextPaid;
            nextPaid = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid != null) {
                    callBack.onSuccess(paid);
                } else {
                    callBack.onError(new PayResultVO(TRAN_CODE_CANCELLED, "stand-in: payment not available, not paid"));
                }
            }
        });
    }
}
