package com.fenrilix.yinjiangjihuai.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View headBackClickable;

  private View userServiceAgreementClickable;

  private View privacyPolicyClickable;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // findRequiredView and the cast that follows throw if the ID is missing from the root or is
    // not a TextView, so a layout change without a matching change here fails at binding time.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.appVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_about_app_version, "field 'appVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV' and method 'onClick'");
    target.userServiceAgreementTV = Utils.castView(view, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV'", TextView.class);
    userServiceAgreementClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description string names the field as it is spelled in the activity; it appears only in
    // the error raised when lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_about_privacy_policy, "field 'privacy_policyTV' and method 'onClick'");
    target.privacy_policyTV = Utils.castView(view, R.id.tv_about_privacy_policy, "field 'privacy_policyTV'", TextView.class);
    privacyPolicyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.copyrightTV = Utils.findRequiredViewAsType(source, R.id.tv_about_copyright, "field 'copyrightTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.appVersionTV = null;
    target.userServiceAgreementTV = null;
    target.privacy_policyTV = null;
    target.copyrightTV = null;

    // Listeners are removed after the fields are cleared, using the views kept in this class,
    // because the activity no longer holds them.
    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
    userServiceAgreementClickable.setOnClickListener(null);
    userServiceAgreementClickable = null;
    privacyPolicyClickable.setOnClickListener(null);
    privacyPolicyClickable = null;
  }
}
