/*
 * Holds one `PreviewImageDialog` per instance, created through `Builder`, which can also attach a
 * confirm listener. `preview` shows the dialog and then loads an image, either from a file path or
 * from a drawable resource. `hide` hides the dialog only while it is showing. Because `hide` is
 * used instead of dismiss, the same instance can show later previews.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;
import android.net.Uri;

import com.fenrilix.yinjiangjihuai.app.ui.dialog.PreviewImageDialog;

import java.io.File;

public class PreviewImageDialogUtils {

    private PreviewImageDialog dialog;

    private PreviewImageDialogUtils(Context context) {
        dialog = new PreviewImageDialog(context);
    }

    /**
     * 显示预览
     *
     * @param path 预览图片
     */
    public void preview(String path) {
        if (null != dialog) {
            dialog.show();
            dialog.setPreviewImage(Uri.fromFile(new File(path)));
        }
    }

    /**
     * 显示预览
     *
     * @param drawableRes 预览图片R文件
     */
    public void preview(int drawableRes) {
        if (null != dialog) {
            dialog.show();
            // Same order as the path overload: show first, then assign the resource id.
            dialog.setPreviewImage(drawableRes);
        }
    }

    /**
     * 隐藏预览
     */
    public void hide() {
        if (null != dialog && dialog.isShowing()) {
            // `Dialog.hide` keeps the dialog instance alive, so `preview` can show it again
            // without building a new one.
            dialog.hide();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private PreviewImageDialog.OnConfirmClickListener onConfirmClickListener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder setConfirmClickListener(PreviewImageDialog.OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public PreviewImageDialogUtils build() {
            PreviewImageDialogUtils previewImageDialogUtils = new PreviewImageDialogUtils(context);
            // Attaches the listener even when `setConfirmClickListener` was never called, in which
            // case null is passed.
            previewImageDialogUtils.dialog.setOnConfirmClickListener(onConfirmClickListener);
            return previewImageDialogUtils;
        }
    }
}
