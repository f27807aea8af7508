/*
 * Dialog that lets the user start a capture, preview the result, then confirm or cancel. Clicks on
 * the capture icon and the OK button are forwarded to listeners the caller sets. Clicks on the
 * thumbnail or its play overlay open a full image or video preview. The caller pushes results in
 * through refreshPreview or refreshVideoPreview, which store the file type and paths that
 * previewCapture reads later. Views exist only after onCreate, which the first show triggers.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.databinding.DialogCaptureBinding;
import com.fenrilix.yinjiangjihuai.utils.PreviewImageDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.PreviewVideoDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.VideoUtils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class CaptureDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.report.CaptureDialog";

    private DialogCaptureBinding binding;

    ImageView captureIV;
    ImageView thumbnailIV;
    ImageView thumbnailVideoPlayIV;
    TextView btnCancel;
    TextView btnOk;

    private View.OnClickListener onCaptureListener;
    private View.OnClickListener onConfirmListener;

    private PreviewImageDialogUtils previewImageDialogUtils;
    private PreviewVideoDialogUtils previewVideoDialogUtils;

    private String fileType;
    private String previewImagePath;
    private String previewVideoPath;

    public CaptureDialog(Context context) {
        super(context, R.style.DialogTheme);

        // Both preview helpers are built once with the dialog's context and reused for every
        // preview.
        previewImageDialogUtils = new PreviewImageDialogUtils.Builder()
                .context(context)
                .build();
        previewVideoDialogUtils = PreviewVideoDialogUtils.builder()
                .context(context)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: bindView reads the binding that getBindingView creates, and initView
        // uses the views that bindView assigns.
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogCaptureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        captureIV = binding.ivCapture;
        thumbnailIV = binding.ivThumbnail;
        thumbnailVideoPlayIV = binding.ivThumbnailVideoPlay;
        btnCancel = binding.btnCancel;
        btnOk = binding.btnOk;

        captureIV.setOnClickListener(this);
        thumbnailIV.setOnClickListener(this);
        thumbnailVideoPlayIV.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    /**
     * The play overlay stays hidden until a video refresh shows it.
     */
    private void initView() {
        // 隐藏缩略图上的播放按钮
        thumbnailVideoPlayIV.setVisibility(View.GONE);

        // 设置点击外部不消失
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View v) {
        // Matches the clicked view against the bound views; a click from any other view does
        // nothing.
        if (v.equals(captureIV)) {
            // 捕获
            doCapture(v);
        } else if (v.equals(thumbnailIV) || v.equals(thumbnailVideoPlayIV)) {
            // 预览
            previewCapture();
        } else if (v.equals(btnOk)) {
            // 确定
            doConfirm(v);
        } else if (v.equals(btnCancel)) {
            // 取消
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * Only "image" and "video" are handled, so a null or other fileType ignores the click. An
     * image with a null or empty path previews the example drawable instead, while a video with no
     * path shows nothing.
     */
    private void previewCapture() {
        if ("image".equals(fileType)) {
            if (StringUtils.isNoneEmpty(previewImagePath)) {
                // 预览文件
                previewImageDialogUtils.preview(previewImagePath);
            } else {
                // 预览示例
                previewImageDialogUtils.preview(R.drawable.img_report_capture_example);
            }
        } else if ("video".equals(fileType)) {
            if (StringUtils.isNoneEmpty(previewVideoPath)) {
                // 预览视频
                previewVideoDialogUtils.preview(previewVideoPath);
            }
        }
    }

    private void doCapture(View v) {
        if (onCaptureListener != null) {
            onCaptureListener.onClick(v);
        }
    }

    private void doConfirm(View v) {
        if (onConfirmListener != null) {
            onConfirmListener.onClick(v);
        }
    }

    /**
     * State is stored before the null check, so previewCapture uses these values even if the
     * dialog has not been created yet. In that case the thumbnail and icons are not updated.
     */
    public void refreshPreview(String fileType, String previewImagePath, String previewVideoPath) {
        this.fileType = fileType;
        this.previewImagePath = previewImagePath;
        this.previewVideoPath = previewVideoPath;

        if (thumbnailIV != null) {
            // Clears the image first, so a file rewritten at the same path is reloaded rather than
            // skipped as an unchanged URI.
            thumbnailIV.setImageURI(null);

            try {
                // A null previewImagePath makes new File throw, which falls back to the example
                // drawable.
                thumbnailIV.setImageURI(Uri.fromFile(new File(this.previewImagePath)));
            } catch (Exception e) {
                thumbnailIV.setImageResource(R.drawable.img_report_capture_example);
            }

            // Only "video" switches to the video icon and shows the play overlay; any other type
            // gets the photo icon.
            if ("video".equals(fileType)) {
                captureIV.setImageResource(R.drawable.ic_capture_video);
                // 显示播放图标
                thumbnailVideoPlayIV.setVisibility(View.VISIBLE);
            } else {
                captureIV.setImageResource(R.drawable.ic_capture);
                // 隐藏播放图标
                thumbnailVideoPlayIV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the type to video and keeps the old image path. Unlike refreshPreview it does not
     * null-check the views, so call it only after the dialog has been shown once.
     */
    public void refreshVideoPreview(String previewVideoPath) {
        this.fileType = "video";
        this.previewVideoPath = previewVideoPath;

        thumbnailIV.setImageURI(null);
        try {
            // Any failure while extracting the frame falls back to the example drawable.
            thumbnailIV.setImageBitmap(VideoUtils.getVideoThumb(previewVideoPath));
        } catch (Exception e) {
            thumbnailIV.setImageResource(R.drawable.img_report_capture_example);
        }
        captureIV.setImageResource(R.drawable.ic_capture_video);
        // 显示播放图标
        thumbnailVideoPlayIV.setVisibility(View.VISIBLE);
    }

    /**
     * The argument only picks the capture icon and is not stored, so preview behaviour still
     * follows the last refresh call.
     */
    public void show(String fileType) {
        super.show();

        // 设置对话框的大小为屏幕宽度的80%
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The width is set after super.show(), once the window exists. For example, a 1080 px
        // screen gives 1080*8/10 = 864 px; multiplying before dividing keeps precision in integer
        // math.
        layoutParams.width = ScreenUtils.getScreenWidth() * 8 / 10;
        this.getWindow().setAttributes(layoutParams);

        if ("video".equals(fileType)) {
            captureIV.setImageResource(R.drawable.ic_capture_video);
        } else {
            captureIV.setImageResource(R.drawable.ic_capture);
        }
    }

    private void doDisplay() {
    }


    /**
     * The listener receives the capture icon view. Passing null makes capture clicks do nothing.
     */
    public void setOnCaptureListener(View.OnClickListener onCaptureListener) {
        this.onCaptureListener = onCaptureListener;
    }

    /**
     * The listener receives the OK button view. The dialog does not dismiss itself on OK, so the
     * listener must dismiss it if needed.
     */
    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
