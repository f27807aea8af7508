// Stand-in for RxUI dialogs (com.vondear.rxui): a small working replacement.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** A question dialog with "取消" and "确定" buttons. */
public class RxDialogSureCancel extends RxDialog {

    private final TextView cancelView;
    private final TextView sureView;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancelView = addButton("取消");
        sureView = addButton("确定");
    }

    public void setSure(String sure) {
        sureView.setText(sure);
    }

    public void setCancel(String cancel) {
        cancelView.setText(cancel);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
