/*
 * Gives typed, non-null references to the views of the activity_reset_password layout: three text
 * inputs, three text views and a nested toolbar binding. inflate builds the layout and hands its
 * root to bind. bind finds each child by id and throws with the name of the first missing one, and
 * only then wraps the root LinearLayout in a new instance.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOriginalPassword;

  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelConfirmPassword;

  @NonNull
  public final TextView tvLabelNewPassword;

  @NonNull
  public final TextView tvLabelOriginalPassword;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * for null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOriginalPassword, @NonNull ToolbarTitleActionBinding toolbar,
      @NonNull TextView tvLabelConfirmPassword, @NonNull TextView tvLabelNewPassword,
      @NonNull TextView tvLabelOriginalPassword) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOriginalPassword = etOriginalPassword;
    this.toolbar = toolbar;
    this.tvLabelConfirmPassword = tvLabelConfirmPassword;
    this.tvLabelNewPassword = tvLabelNewPassword;
    this.tvLabelOriginalPassword = tvLabelOriginalPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root itself is returned; parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with et_new_password and tv_label_original_password
      // both missing, the error names et_new_password.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_original_password;
      EditText etOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding here; any exception from that call passes
      // out unchanged.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_confirm_password;
      TextView tvLabelConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_label_new_password;
      TextView tvLabelNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_label_original_password;
      TextView tvLabelOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOriginalPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup succeeded.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, etConfirmPassword,
          etNewPassword, etOriginalPassword, binding_toolbar, tvLabelConfirmPassword,
          tvLabelNewPassword, tvLabelOriginalPassword);
    }
    // Reached only through a break, so id names the failing lookup; getResourceName turns it into
    // a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
