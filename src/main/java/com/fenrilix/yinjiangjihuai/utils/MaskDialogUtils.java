/*
 * Holds one `MaskDialog` per instance, created only through `Builder`, which passes in the
 * context. `showMask` and `hideMask` check `isShowing` first, so repeated calls do nothing.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;

import com.fenrilix.yinjiangjihuai.app.ui.dialog.MaskDialog;

/**
 * 蒙层窗口
 */
public final class MaskDialogUtils {

    private MaskDialog maskDialog;

    /**
     * Private constructor, so `Builder.build` is the only way to create an instance.
     */
    private MaskDialogUtils(Context context) {
        maskDialog = new MaskDialog(context);
    }

    /**
     * 显示蒙层
     */
    public void showMask() {
        if (null != maskDialog && !maskDialog.isShowing()) {
            maskDialog.show();
        }
    }

    /**
     * 隐藏蒙层
     */
    public void hideMask() {
        if (null != maskDialog && maskDialog.isShowing()) {
            maskDialog.dismiss();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public MaskDialogUtils build() {
            // Passes whatever context was set; if `context(...)` was never called, the dialog is
            // built with null.
            return new MaskDialogUtils(context);
        }
    }
}
