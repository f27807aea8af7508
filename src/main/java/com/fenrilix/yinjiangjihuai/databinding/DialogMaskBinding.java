/*
 * Wraps the dialog_mask layout, a ConstraintLayout root with one required ImageView; inflate hands
 * the new root to bind, which finds that child and builds the binding.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

/**
 * A view binding class for the layout dialog_mask.xml.
 */
public final class DialogMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind fails if iv_mask_loading is absent.
   */
  @NonNull
  public final ImageView ivMaskLoading;

  private DialogMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMaskLoading) {
    this.rootView = rootView;
    this.ivMaskLoading = ivMaskLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // With a single lookup, the only missing-view error possible names iv_mask_loading.
      id = R.id.iv_mask_loading;
      ImageView ivMaskLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskLoading == null) {
        break missingId;
      }

      // The root is cast after the child is found; a root of another type throws
      // ClassCastException here.
      return new DialogMaskBinding((ConstraintLayout) rootView, ivMaskLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
