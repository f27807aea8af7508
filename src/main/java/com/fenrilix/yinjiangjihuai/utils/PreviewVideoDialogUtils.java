/*
 * Holds one `PreviewVideoDialog` per instance, built through `Builder` with a context. `preview`
 * shows the dialog and then hands it the video as a file Uri.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;
import android.net.Uri;

import com.fenrilix.yinjiangjihuai.app.ui.dialog.PreviewVideoDialog;

import java.io.File;

public class PreviewVideoDialogUtils {

    private PreviewVideoDialog dialog;

    private PreviewVideoDialogUtils(Context context) {
        dialog = new PreviewVideoDialog(context);
    }

    /**
     * 显示预览
     *
     * @param path 预览视频
     */
    public void preview(String path) {
        if (null != dialog) {
            dialog.show();
            dialog.setIvPreviewVideo(Uri.fromFile(new File(path)));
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

        public PreviewVideoDialogUtils build() {
            return new PreviewVideoDialogUtils(context);
        }
    }
}
