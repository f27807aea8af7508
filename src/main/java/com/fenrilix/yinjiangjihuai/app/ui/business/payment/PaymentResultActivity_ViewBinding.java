/*
 * Binds PaymentResultActivity's views by resource id and sends clicks on the back and action
 * header views to its onClick. The constructor looks up each view and assigns it to the activity's
 * fields. It also keeps the two clickable views in private fields so unbind can detach their
 * listeners. unbind then nulls every field it set on the activity.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.view.circleprogressview.CircleProgressView;
import com.fenrilix.yinjiangjihuai.R;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  private View view7f090309;

  private View view7f090308;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without this
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090309 = view;
    // The debouncing listener ignores rapid repeat taps and passes the clicked view on, so onClick
    // must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
    target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timerCPV = Utils.findRequiredViewAsType(source, R.id.cpv_timer, "field 'timerCPV'", CircleProgressView.class);
    target.paymentResultTV = Utils.findRequiredViewAsType(source, R.id.tv_payment_result, "field 'paymentResultTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.timerCPV = null;
    target.paymentResultTV = null;

    // Each listener captured the activity through target, so detaching them drops the views' hold
    // on it.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
  }
}
