/*
 * Gives typed access to the dialog_preview_image layout: a LinearLayout root holding two
 * ImageViews and a TouchImageView from the com.ortiz.touchview library. inflate builds the tree
 * and calls bind. bind looks up the three children in a fixed order and creates the binding only
 * when all are present.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.fenrilix.yinjiangjihuai.R;

/**
 * A view binding class for the layout dialog_preview_image.xml.
 */
public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivPreviewConfirm;

  /**
   * Typed as TouchImageView, so the layout must use that class under iv_preview_image; bind
   * assigns the lookup result to this type, and a plain ImageView there would throw
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView ivPreviewImage;

  private DialogPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewClose, @NonNull ImageView ivPreviewConfirm,
      @NonNull TouchImageView ivPreviewImage) {
    this.rootView = rootView;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewConfirm = ivPreviewConfirm;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the new root reaches bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent id: with both iv_preview_confirm and iv_preview_image
      // missing, only iv_preview_confirm is reported.
      id = R.id.iv_preview_close;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_confirm;
      ImageView ivPreviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewConfirm == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      TouchImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException here.
      return new DialogPreviewImageBinding((LinearLayout) rootView, ivPreviewClose,
          ivPreviewConfirm, ivPreviewImage);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
