// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (loading view driven by Transformer).
package com.allen.library.interfaces;

public interface ILoadingView {
    /** Called when the request is subscribed. */
    void showLoadingView();

    /** Called on the main thread when the request ends or is disposed. */
    void hideLoadingView();
}
