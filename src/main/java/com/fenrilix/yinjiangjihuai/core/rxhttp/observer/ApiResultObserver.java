/*
 * RxJava observer base that turns the HTTP library's callbacks into API-level ones. A result whose
 * ApiResult reports success goes to onApiSuccess, any other result sends its message to
 * onApiFailed, and transport errors go to onError. Toasts stay suppressed unless a subclass
 * overrides isHideToast to return false.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.observer;

import android.text.TextUtils;

import com.allen.library.base.BaseObserver;
import com.allen.library.utils.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;

import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

public abstract class ApiResultObserver<T extends ApiResult> extends BaseObserver<T> {
    protected abstract void onApiFailed(String msg);
    protected abstract void onApiSuccess(T result);
    protected abstract void onCompleted();
    protected abstract void onError(String msg);
    @Override
    public void doOnCompleted() {
        onCompleted();
    }
    @Override
    public void doOnError(String s) {
        // Any error whose text contains "HTTP 404" is swallowed, with no toast and no onError, so
        // the subscriber gets no failure callback.
        if(!StringUtils.contains(s, "HTTP 404")) {
            // A 403 message is replaced with the same re-login text that TokenInterceptor shows.
            if(StringUtils.contains(s, "HTTP 403")){
                s = "您未登录或登录信息已失效，请重新登录。";
            }
            if(!isHideToast() && !TextUtils.isEmpty(s))
                ToastUtils.showToast(s);
            onError(s);
        }
    }
    @Override
    public void doOnNext(T values) {
        // A failed API result still arrives through onNext, so it is routed here to onApiFailed
        // rather than onError.
        if(values.isSuccess()){
            onApiSuccess(values);
        }else {
            if(!isHideToast() && !TextUtils.isEmpty(values.getMessage()))
                ToastUtils.showToast(values.getMessage());
            onApiFailed(values.getMessage());
        }
    }
    @Override
    public void doOnSubscribe(Disposable d) {

    }

    /**
     * Returning true hides every toast in this class by default, and an empty message is never
     * toasted.
     */
    @Override
    protected boolean isHideToast() {
        return true;
    }
}
