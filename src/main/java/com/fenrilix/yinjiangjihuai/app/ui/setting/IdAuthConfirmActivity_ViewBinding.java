/*
 * Binds the ID confirmation screen's back control, title and confirm button into the activity; the
 * back control and the button both forward taps to the activity's onClick. Binding must come
 * before any use of these fields, and unbind may run only once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class IdAuthConfirmActivity_ViewBinding implements Unbinder {
  private IdAuthConfirmActivity target;

  private View headBackClickable;

  private View confirmClickable;

  /**
   * Uses the activity's decor view, so the content layout must already be set.
   */
  public IdAuthConfirmActivity_ViewBinding(IdAuthConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdAuthConfirmActivity_ViewBinding(final IdAuthConfirmActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBTN' and method 'onClick'");
    target.confirmBTN = Utils.castView(view, R.id.btn_confirm, "field 'confirmBTN'", Button.class);
    confirmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the method null the field before clearing views,
    // so a repeated call stops at the check below.
    IdAuthConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.confirmBTN = null;

    // These fields are never null after the constructor completes, because a missing view throws
    // before the binding exists, so no null check is needed.
    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
    confirmClickable.setOnClickListener(null);
    confirmClickable = null;
  }
}
