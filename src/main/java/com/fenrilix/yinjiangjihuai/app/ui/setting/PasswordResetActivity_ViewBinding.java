/*
 * Binds the password change screen into the activity: a back control and a header action that both
 * call the activity's onClick, a title, and three edit fields for the old, new and repeated
 * password. The edit fields get no listeners here, so reading their text is left to the activity's
 * own code.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View headBackClickable;

  private View headActionClickable;

  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first ID that is missing or of the wrong type, throwing
   * before later fields are assigned; this leaves the activity partly bound.
   */
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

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
    view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
    target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    headActionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the clickable controls, these views are not kept in this class, since unbind only
    // needs to null them in the activity.
    target.originalPasswordET = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'originalPasswordET'", EditText.class);
    target.newPasswordET = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPasswordET'", EditText.class);
    target.confirmPasswordET = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'confirmPasswordET'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.originalPasswordET = null;
    target.newPasswordET = null;
    target.confirmPasswordET = null;

    // Each listener removal pairs with one set in the constructor; adding a clickable view there
    // means adding its field and its removal here.
    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
    headActionClickable.setOnClickListener(null);
    headActionClickable = null;
  }
}
