/*
 * Binds RepaymentDetailActivity's header views and three container-and-list pairs by resource id.
 * Clicks on the back and action header views go to the activity's onClick. The constructor assigns
 * every view to an activity field and also keeps the two clickable views privately. That lets
 * unbind remove their listeners after it nulls each activity field. The activity reads these
 * fields only between construction and unbind.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class RepaymentDetailActivity_ViewBinding implements Unbinder {
  private RepaymentDetailActivity target;

  private View view7f090309;

  private View view7f090308;

  /**
   * Uses the window's decor view as the search root, so the content view must already be inflated.
   */
  public RepaymentDetailActivity_ViewBinding(RepaymentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepaymentDetailActivity_ViewBinding(final RepaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once when the layout lacks this id, rather than leaving a null field for later code
    // to hit.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090309 = view;
    // Both header listeners forward to the same onClick, which tells them apart by the clicked
    // view's id; debouncing drops rapid repeat taps.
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
    // Each info section is a ConstraintLayout wrapping a RecyclerView. findRequiredViewAsType both
    // finds the view and checks its class, throwing when either the id or the type does not match.
    target.repaymentInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_repayment_info, "field 'repaymentInfoContainerCL'", ConstraintLayout.class);
    target.repaymentInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_info, "field 'repaymentInfoRLV'", RecyclerView.class);
    target.repaymentSourceInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_repayment_source_info, "field 'repaymentSourceInfoContainerCL'", ConstraintLayout.class);
    target.repaymentSourceInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_source_info, "field 'repaymentSourceInfoRLV'", RecyclerView.class);
    target.repaymentPaymentInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_repayment_payment_info, "field 'repaymentPaymentInfoContainerCL'", ConstraintLayout.class);
    target.repaymentPaymentInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_payment_info, "field 'repaymentPaymentInfoRLV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepaymentDetailActivity target = this.target;
    // Clearing twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views of a layout it no longer shows.
    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.repaymentInfoContainerCL = null;
    target.repaymentInfoRLV = null;
    target.repaymentSourceInfoContainerCL = null;
    target.repaymentSourceInfoRLV = null;
    target.repaymentPaymentInfoContainerCL = null;
    target.repaymentPaymentInfoRLV = null;

    // Listener removal matters because each anonymous listener captured the activity, and the
    // views would otherwise keep it reachable.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
  }
}
