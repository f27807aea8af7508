/*
 * Wires the settings screen by looking up a back control, a title, three group containers, a
 * version label and eight tappable rows by resource ID and assigning each one to a field of the
 * activity. Every tappable row forwards to the activity's single onClick, which receives the
 * tapped view and so must branch on its ID. Nine clickable views are kept in this class so unbind
 * can detach their listeners after it has cleared the activity's fields. Construction must come
 * before any use of the fields, and unbind must come last and run once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what makes a second
   * unbind throw.
   */
  private SettingActivity target;

  private View headBackClickable;

  /**
   * Each of these fields holds the same view object that the activity holds, so unbind can still
   * reach it after the activity's reference is cleared.
   */
  private View personalInfoClickable;

  private View accountManageClickable;

  private View invoiceClickable;

  private View passwordClickable;

  private View feedbackClickable;

  private View updateClickable;

  private View aboutClickable;

  private View deviceIdClickable;

  /**
   * Convenience path for an activity: the root is its window's decor view, so setContentView must
   * already have run or the first lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable control takes three steps: find the view, cast it into the activity's field,
    // and keep it here before attaching a listener, so unbind has the reference it needs.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackClickable = view;
    // Debouncing drops a second tap that arrives before the first one has been handled, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    // Group containers get no listener and are bound only as fields of the activity.
    target.settingGroupAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_account, "field 'settingGroupAccountLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV' and method 'onClick'");
    target.settingPersonalInfoTV = Utils.castView(view, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV'", TextView.class);
    personalInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_account_manage, "field 'settingAccountManageTV' and method 'onClick'");
    target.settingAccountManageTV = Utils.castView(view, R.id.tv_setting_account_manage, "field 'settingAccountManageTV'", TextView.class);
    accountManageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settingGroupPaymentLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_payment, "field 'settingGroupPaymentLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_invoice, "field 'settingInvoiceTV' and method 'onClick'");
    target.settingInvoiceTV = Utils.castView(view, R.id.tv_setting_invoice, "field 'settingInvoiceTV'", TextView.class);
    invoiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settingGroupAppLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_app, "field 'settingGroupAppLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "field 'settingPasswordTV' and method 'onClick'");
    target.settingPasswordTV = Utils.castView(view, R.id.tv_setting_password, "field 'settingPasswordTV'", TextView.class);
    passwordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_feedback, "field 'settingFeedbackTV' and method 'onClick'");
    target.settingFeedbackTV = Utils.castView(view, R.id.tv_setting_feedback, "field 'settingFeedbackTV'", TextView.class);
    feedbackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_update, "field 'settingUpdateTV' and method 'onClick'");
    target.settingUpdateTV = Utils.castView(view, R.id.tv_setting_update, "field 'settingUpdateTV'", TextView.class);
    updateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This label gets no listener, so it needs no field in this class; only the activity's field
    // is cleared on unbind.
    target.settingUpdateVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_setting_update_version, "field 'settingUpdateVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'settingAboutTV' and method 'onClick'");
    target.settingAboutTV = Utils.castView(view, R.id.tv_setting_about, "field 'settingAboutTV'", TextView.class);
    aboutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup; if any earlier ID was missing, the constructor has already thrown,
    // and the listeners set so far stay attached with no binding to remove them.
    view = Utils.findRequiredView(source, R.id.tv_setting_device_id, "field 'settingDeviceIdTV' and method 'onClick'");
    target.settingDeviceIdTV = Utils.castView(view, R.id.tv_setting_device_id, "field 'settingDeviceIdTV'", TextView.class);
    deviceIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means that a failure later in this method still
    // leaves the binding marked as released.
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.settingGroupAccountLL = null;
    target.settingPersonalInfoTV = null;
    target.settingAccountManageTV = null;
    target.settingGroupPaymentLL = null;
    target.settingInvoiceTV = null;
    target.settingGroupAppLL = null;
    target.settingPasswordTV = null;
    target.settingFeedbackTV = null;
    target.settingUpdateTV = null;
    target.settingUpdateVersionTV = null;
    target.settingAboutTV = null;
    target.settingDeviceIdTV = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep the activity reachable.
    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
    personalInfoClickable.setOnClickListener(null);
    personalInfoClickable = null;
    accountManageClickable.setOnClickListener(null);
    accountManageClickable = null;
    invoiceClickable.setOnClickListener(null);
    invoiceClickable = null;
    passwordClickable.setOnClickListener(null);
    passwordClickable = null;
    feedbackClickable.setOnClickListener(null);
    feedbackClickable = null;
    updateClickable.setOnClickListener(null);
    updateClickable = null;
    aboutClickable.setOnClickListener(null);
    aboutClickable = null;
    deviceIdClickable.setOnClickListener(null);
    deviceIdClickable = null;
  }
}
