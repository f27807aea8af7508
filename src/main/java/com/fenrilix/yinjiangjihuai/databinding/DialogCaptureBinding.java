/*
 * Gives typed access to the views of the dialog_capture layout, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind. bind fetches eight children by id, stops at the first
 * that is absent, and only then creates the binding through the private constructor. Each view
 * field of an instance therefore holds a found view, and getRoot hands back the same root that
 * bind received.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

/**
 * A view binding class for the layout dialog_capture.xml.
 */
public final class DialogCaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, so callers get that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, as is btnOk, so bind expects a TextView or subclass under btn_cancel and
   * callers get only TextView methods.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * A child found by id, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailVideoPlay;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvLabelUpload;

  /**
   * Only stores what bind passes in, each view already null-checked.
   */
  private DialogCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clBody, @NonNull ImageView ivCapture,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivThumbnailVideoPlay,
      @NonNull LinearLayout llClick, @NonNull TextView tvLabelUpload) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clBody = clBody;
    this.ivCapture = ivCapture;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailVideoPlay = ivThumbnailVideoPlay;
    this.llClick = llClick;
    this.tvLabelUpload = tvLabelUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root and not the parent; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_capture, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id; if iv_thumbnail and ll_click
      // are both missing, only iv_thumbnail is reported.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_video_play;
      ImageView ivThumbnailVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_label_upload;
      TextView tvLabelUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUpload == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout fails with
      // ClassCastException after all children were found.
      return new DialogCaptureBinding((ConstraintLayout) rootView, btnCancel, btnOk, clBody,
          ivCapture, ivThumbnail, ivThumbnailVideoPlay, llClick, tvLabelUpload);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
