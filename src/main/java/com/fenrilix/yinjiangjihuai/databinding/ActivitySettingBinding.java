/*
 * Gives typed access to the views of the activity_setting layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the toolbar child in a ToolbarTitleBinding, and
 * only then calls the private constructor. Since bind is the only caller of that constructor, an
 * instance exists only after every looked-up view was found; otherwise bind throws and nothing is
 * returned. Instances hold no state beyond these final references.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

/**
 * A view binding class for the layout activity_setting.xml.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingGroupAccount;

  @NonNull
  public final LinearLayout llSettingGroupApp;

  @NonNull
  public final LinearLayout llSettingGroupPayment;

  @NonNull
  public final ScrollView svSettingItems;

  /**
   * Holds the nested binding for the toolbar child rather than the child View itself, so the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvSettingAbout;

  @NonNull
  public final TextView tvSettingAccountManage;

  @NonNull
  public final TextView tvSettingDeviceId;

  @NonNull
  public final TextView tvSettingFeedback;

  @NonNull
  public final TextView tvSettingInvoice;

  @NonNull
  public final TextView tvSettingPassword;

  @NonNull
  public final TextView tvSettingPersonalInfo;

  @NonNull
  public final TextView tvSettingReceivePushMessage;

  @NonNull
  public final TextView tvSettingUpdate;

  @NonNull
  public final TextView tvSettingUpdateVersion;

  /**
   * Only stores its arguments; bind is its sole caller and has already null-checked every view it
   * passes, so no check is repeated here.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingGroupAccount, @NonNull LinearLayout llSettingGroupApp,
      @NonNull LinearLayout llSettingGroupPayment, @NonNull ScrollView svSettingItems,
      @NonNull ToolbarTitleBinding toolbar, @NonNull TextView tvSettingAbout,
      @NonNull TextView tvSettingAccountManage, @NonNull TextView tvSettingDeviceId,
      @NonNull TextView tvSettingFeedback, @NonNull TextView tvSettingInvoice,
      @NonNull TextView tvSettingPassword, @NonNull TextView tvSettingPersonalInfo,
      @NonNull TextView tvSettingReceivePushMessage, @NonNull TextView tvSettingUpdate,
      @NonNull TextView tvSettingUpdateVersion) {
    this.rootView = rootView;
    this.llSettingGroupAccount = llSettingGroupAccount;
    this.llSettingGroupApp = llSettingGroupApp;
    this.llSettingGroupPayment = llSettingGroupPayment;
    this.svSettingItems = svSettingItems;
    this.toolbar = toolbar;
    this.tvSettingAbout = tvSettingAbout;
    this.tvSettingAccountManage = tvSettingAccountManage;
    this.tvSettingDeviceId = tvSettingDeviceId;
    this.tvSettingFeedback = tvSettingFeedback;
    this.tvSettingInvoice = tvSettingInvoice;
    this.tvSettingPassword = tvSettingPassword;
    this.tvSettingPersonalInfo = tvSettingPersonalInfo;
    this.tvSettingReceivePushMessage = tvSettingReceivePushMessage;
    this.tvSettingUpdate = tvSettingUpdate;
    this.tvSettingUpdateVersion = tvSettingUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search from
    // the wrong view. Passing parent still lets the inflater create layout params for the root
    // from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout whose
   * descendants carry all the required ids.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so the error names only that one. If both
      // ll_setting_group_app and tv_setting_about are missing, the message names
      // ll_setting_group_app, and tv_setting_about is never checked.
      id = R.id.ll_setting_group_account;
      LinearLayout llSettingGroupAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGroupAccount == null) {
        break missingId;
      }

      id = R.id.ll_setting_group_app;
      LinearLayout llSettingGroupApp = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGroupApp == null) {
        break missingId;
      }

      id = R.id.ll_setting_group_payment;
      LinearLayout llSettingGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGroupPayment == null) {
        break missingId;
      }

      id = R.id.sv_setting_items;
      ScrollView svSettingItems = ViewBindings.findChildViewById(rootView, id);
      if (svSettingItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the field stores a binding, not the view;
      // ToolbarTitleBinding.bind is reached only after this null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_setting_about;
      TextView tvSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAbout == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_manage;
      TextView tvSettingAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_setting_device_id;
      TextView tvSettingDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_setting_feedback;
      TextView tvSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFeedback == null) {
        break missingId;
      }

      id = R.id.tv_setting_invoice;
      TextView tvSettingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInvoice == null) {
        break missingId;
      }

      id = R.id.tv_setting_password;
      TextView tvSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPassword == null) {
        break missingId;
      }

      id = R.id.tv_setting_personal_info;
      TextView tvSettingPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting_receive_push_message;
      TextView tvSettingReceivePushMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingReceivePushMessage == null) {
        break missingId;
      }

      id = R.id.tv_setting_update;
      TextView tvSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_setting_update_version;
      TextView tvSettingUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdateVersion == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found; a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, llSettingGroupAccount,
          llSettingGroupApp, llSettingGroupPayment, svSettingItems, binding_toolbar, tvSettingAbout,
          tvSettingAccountManage, tvSettingDeviceId, tvSettingFeedback, tvSettingInvoice,
          tvSettingPassword, tvSettingPersonalInfo, tvSettingReceivePushMessage, tvSettingUpdate,
          tvSettingUpdateVersion);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, so a missing
    // tv_setting_update yields a message ending in id/tv_setting_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
