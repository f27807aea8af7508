// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (Android Toast on the main thread).
package com.allen.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows a short toast with the context given to RxHttpUtils.init; does nothing before init. */
    public static void showToast(final String msg) {
        final Context context = RxHttpUtils.getContext();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
