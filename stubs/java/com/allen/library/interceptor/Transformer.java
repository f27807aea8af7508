// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (thread switching + loading view).
package com.allen.library.interceptor;

import com.allen.library.interfaces.ILoadingView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class Transformer {

    private Transformer() {
    }

    /** Runs the request on the io scheduler and delivers results on the Android main thread. */
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    /**
     * As switchSchedulers(), and shows loadingView on subscribe and hides it when the stream ends
     * or is disposed. A null loadingView is allowed.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final ILoadingView loadingView) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (loadingView != null) {
                        loadingView.showLoadingView();
                    }
                })
                .doFinally(() -> {
                    if (loadingView != null) {
                        loadingView.hideLoadingView();
                    }
                });
    }
}
