/*
 * Full-screen image preview with a zoomable TouchImageView, a close button and an optional confirm
 * button. onCreate inflates the binding and wires the click and touch listeners. The close button
 * and the back key both call hide() rather than dismiss(), so the same instance can be shown
 * again. The setPreviewImage methods use views that are assigned in onCreate, so they work only
 * after the dialog has been created, for example after show().
 */
package com.fenrilix.yinjiangjihuai.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ortiz.touchview.TouchImageView;
import com.fenrilix.yinjiangjihuai.databinding.DialogPreviewImageBinding;

public class PreviewImageDialog extends Dialog implements View.OnClickListener, View.OnTouchListener {
    private DialogPreviewImageBinding binding;

    public TouchImageView ivPreviewImage;
    public ImageView ivPreviewClose;
    public ImageView ivPreviewConfirm;
    private OnConfirmClickListener onConfirmClickListener;

    public PreviewImageDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        setCanceledOnTouchOutside(false);

        // Checked only once, here: a listener set after the first creation does not reveal a GONE
        // confirm button.
        ivPreviewConfirm.setVisibility(onConfirmClickListener == null ? View.GONE : View.VISIBLE);
    }

    private View getBindingView() {
        binding = DialogPreviewImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        ivPreviewImage = binding.ivPreviewImage;
        ivPreviewClose = binding.ivPreviewClose;
        ivPreviewConfirm = binding.ivPreviewConfirm;

        ivPreviewClose.setOnClickListener(this);
        ivPreviewConfirm.setOnClickListener(this);
        ivPreviewClose.setOnTouchListener(this);
        ivPreviewImage.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivPreviewClose)) {
            hide();
        } else if (v.equals(ivPreviewConfirm)) {
            if (this.onConfirmClickListener != null) {
                this.onConfirmClickListener.onConfirmClick(ivPreviewConfirm);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both views this listener is attached to get false, so the event passes on to the close
        // button's click handling and the image's pinch-zoom.
        return !(v.equals(ivPreviewClose) || v.equals(ivPreviewImage));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event counts; repeats from holding back fall through and return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            hide();
            return true;
        }
        return false;
    }

    public void setPreviewImage(Uri uri) {
        // Clearing to null first makes the view reload even if the same URI is passed again, since
        // ImageView skips a URI equal to the current one.
        this.ivPreviewImage.setImageURI(null);
        this.ivPreviewImage.setImageURI(uri);
        // Resetting stops a new image from inheriting the previous zoom and pan.
        this.ivPreviewImage.resetZoom();
    }

    public void setPreviewImage(int resId) {
        this.ivPreviewImage.setImageURI(null);
        this.ivPreviewImage.setImageResource(resId);
        this.ivPreviewImage.resetZoom();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        /**
         * onClick ignores the returned String.
         */
        String onConfirmClick(View view);
    }
}
