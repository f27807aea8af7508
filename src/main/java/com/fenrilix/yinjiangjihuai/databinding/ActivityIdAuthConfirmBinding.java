/*
 * Gives typed access to the ID authentication confirm layout: a LinearLayout root with a Button, a
 * LinearLayout named ivFaceScan, an included title toolbar and two text views. bind looks up each
 * view by id in order, wraps the toolbar in ToolbarTitleBinding, and throws a NullPointerException
 * naming the first view missing. inflate creates the layout detached and passes it to bind.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityIdAuthConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout ivFaceScan;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWarning;

  private ActivityIdAuthConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout ivFaceScan, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView tvTips, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivFaceScan = ivFaceScan;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; a requested attach is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdAuthConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_face_scan;
      // The lookup result is cast to LinearLayout, so the element with this id must be a
      // LinearLayout, or a ClassCastException follows.
      LinearLayout ivFaceScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceScan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, and a later missing view still discards
      // it and throws.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityIdAuthConfirmBinding((LinearLayout) rootView, btnConfirm, ivFaceScan,
          binding_toolbar, tvTips, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by full resource name, e.g.
    // "com.fenrilix.yinjiangjihuai:id/tv_tips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
