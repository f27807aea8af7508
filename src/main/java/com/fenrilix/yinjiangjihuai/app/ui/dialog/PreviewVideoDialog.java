/*
 * Full-screen video preview with a close button. onCreate inflates the binding, wires the close
 * button and registers this dialog as the VideoView's prepared listener. Once setIvPreviewVideo
 * supplies a URI and the player is prepared, onPrepared starts playback. When the video size is
 * known, it moves a MediaController into the videoViewWrapper frame so the controls sit inside the
 * dialog layout. The close button stops playback and hides the dialog, while the back key only
 * calls hide().
 */
package com.fenrilix.yinjiangjihuai.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.databinding.DialogPreviewVideoBinding;

public class PreviewVideoDialog extends Dialog implements MediaPlayer.OnPreparedListener, View.OnClickListener, View.OnTouchListener {
    private DialogPreviewVideoBinding binding;

    public VideoView ivPreviewVideo;
    public ImageView ivPreviewClose;

    private MediaController mMediaController;

    public PreviewVideoDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        ivPreviewVideo.setOnPreparedListener(this);
        setCanceledOnTouchOutside(false);
    }

    private View getBindingView() {
        binding = DialogPreviewVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        ivPreviewVideo = binding.ivPreviewVideo;
        ivPreviewClose = binding.ivPreviewClose;

        ivPreviewClose.setOnClickListener(this);
        ivPreviewClose.setOnTouchListener(this);
        ivPreviewVideo.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivPreviewClose)) {
            // stopPlayback releases the player before the dialog is hidden.
            ivPreviewVideo.stopPlayback();
            hide();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false for the close button and the VideoView, the only views with this listener,
        // so their normal touch handling runs.
        return !(v.equals(ivPreviewClose) || v.equals(ivPreviewVideo));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The controller is built only when a size is reported, that is after the video has
        // dimensions to lay out against.
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mMediaController = new MediaController(getContext());
                ivPreviewVideo.setMediaController(mMediaController);
                // After setAnchorView the controller already has a parent inside its own floating
                // window. The next lines detach it first, because addView throws
                // IllegalStateException for a view that still has a parent.
                mMediaController.setAnchorView(ivPreviewVideo);
                ((ViewGroup) mMediaController.getParent()).removeView(mMediaController);
                ((FrameLayout) findViewById(R.id.videoViewWrapper)).addView(mMediaController);
                mMediaController.setVisibility(View.VISIBLE);
            }
        });
        // Playback starts as soon as the player is prepared, without waiting for the controller to
        // be added.
        ivPreviewVideo.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            hide();
            return true;
        }
        return false;
    }

    /**
     * ivPreviewVideo is assigned in onCreate, so this needs the dialog to have been created first.
     */
    public void setIvPreviewVideo(Uri uri) {
        this.ivPreviewVideo.setVideoURI(null);
        this.ivPreviewVideo.setVideoURI(uri);
    }
}
