// Stand-in for RxUI dialogs (com.vondear.rxui): a small working replacement.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** A message dialog with one "确定" button. */
public class RxDialogSure extends RxDialog {

    private final TextView sureView;

    public RxDialogSure(Context context) {
        super(context);
        sureView = addButton("确定");
    }

    public void setSure(String sure) {
        sureView.setText(sure);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public TextView getSureView() {
        return sureView;
    }
}
