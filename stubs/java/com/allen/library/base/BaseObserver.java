// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (observer base that hands events to hooks).
package com.allen.library.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each Rx event to its hook. An error reaches doOnError as the Throwable's message (for an
 * HTTP error Retrofit's "HTTP 403 ..." text), or its class name when it has none.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void doOnSubscribe(Disposable d);

    public abstract void doOnError(String errorMsg);

    public abstract void doOnNext(T t);

    public abstract void doOnCompleted();

    /** Whether subclasses that toast errors stay silent; false unless overridden. */
    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        doOnError(msg != null ? msg : e.getClass().getName());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
