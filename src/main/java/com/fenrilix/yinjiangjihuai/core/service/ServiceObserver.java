/*
 * Callback for asynchronous service calls: subclasses must handle success and failure, while
 * errors show a long toast and completion does nothing unless overridden.
 */
package com.fenrilix.yinjiangjihuai.core.service;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public abstract class ServiceObserver<R> {

    public abstract void onSuccess(Context context, R result);

    public abstract void onFailed(Context context, String message);

    public void onError(Context context, String message) {
        ToastUtils.showLong(message);
    }

    public void onCompleted(Context context) {

    }

}
