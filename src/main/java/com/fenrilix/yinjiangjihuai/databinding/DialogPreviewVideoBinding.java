/*
 * Wraps the dialog_preview_video view tree in one object with typed, non-null references to its
 * close ImageView, its VideoView and the FrameLayout around that video. Both inflate overloads
 * build the tree and pass its root to bind, which finds each child once by id and stops at the
 * first absent one; getRoot then returns the LinearLayout root.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class DialogPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final VideoView ivPreviewVideo;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private DialogPreviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewClose, @NonNull VideoView ivPreviewVideo,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewVideo = ivPreviewVideo;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, so bind receives the view it casts; a given parent still supplies the layout params.
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent child in
    // this order: close icon, video, wrapper.
    missingId: {
      id = R.id.iv_preview_close;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_video;
      VideoView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogPreviewVideoBinding((LinearLayout) rootView, ivPreviewClose, ivPreviewVideo,
          videoViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
