/*
 * Binds a CommonWebActivity's header views and web view container to its fields using Butter Knife
 * utilities, and sends taps on the back and close views to the activity's onClick. unbind undoes
 * all of this and may run only once after construction.
 */
package com.fenrilix.yinjiangjihuai.app.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public final class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  /**
   * Kept so unbind can detach the back view's listener; view7f09030a does the same for the close
   * view.
   */
  private View view7f090309;

  private View view7f09030a;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method
    // being bound.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.headActionTV = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_close, "field 'headCloseTV' and method 'onClick'");
    target.headCloseTV = Utils.castView(view, R.id.tv_head_close, "field 'headCloseTV'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    // Because target is nulled next, a second unbind fails here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.headCloseTV = null;
    target.webViewLL = null;

    // Removing the listeners ends their anonymous classes' hold on the activity.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
