/*
 * Binds RepaymentPayActivity's header, payment info list, tax payer chooser, tax payer detail list
 * and pay button by resource id. Four views, the back, action, tax-payer chooser and pay button,
 * get click listeners, and all of them forward to the activity's single onClick. The constructor
 * keeps those four views in private fields. unbind detaches their listeners after nulling every
 * activity field the constructor set, so the activity must not touch these fields after unbind.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class RepaymentPayActivity_ViewBinding implements Unbinder {
  private RepaymentPayActivity target;

  private View view7f090309;

  private View view7f090308;

  private View view7f090178;

  private View view7f09009e;

  /**
   * The decor view is the lookup root, so the layout must be inflated before this constructor
   * runs.
   */
  public RepaymentPayActivity_ViewBinding(RepaymentPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepaymentPayActivity_ViewBinding(final RepaymentPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so each of the four clickable ids must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090309 = view;
    // Every listener in this class calls the same onClick with the clicked view, so onClick must
    // branch on the id. Debouncing drops rapid repeat taps.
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
    // findRequiredViewAsType throws on a missing id or a view of the wrong class.
    target.repaymentPaymentInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_repayment_payment_info, "field 'repaymentPaymentInfoContainerCL'", ConstraintLayout.class);
    target.repaymentPaymentInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_payment_info, "field 'repaymentPaymentInfoRLV'", RecyclerView.class);
    // The tax payer chooser image is clickable as well, unlike the detail list bound right after
    // it.
    view = Utils.findRequiredView(source, R.id.iv_repayment_choose_tax_payer, "field 'chooseTaxPayerIV' and method 'onClick'");
    target.chooseTaxPayerIV = Utils.castView(view, R.id.iv_repayment_choose_tax_payer, "field 'chooseTaxPayerIV'", ImageView.class);
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.taxPayerDetailRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_tax_payer_detail, "field 'taxPayerDetailRLV'", RecyclerView.class);
    // The pay button's listener is debounced too, so a fast double tap reaches onClick as one
    // click.
    view = Utils.findRequiredView(source, R.id.btn_repayment_pay, "field 'repaymentPayBTN' and method 'onClick'");
    target.repaymentPayBTN = Utils.castView(view, R.id.btn_repayment_pay, "field 'repaymentPayBTN'", Button.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepaymentPayActivity target = this.target;
    // After one unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields the constructor assigned are cleared, matching the bindings above one for
    // one.
    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.repaymentPaymentInfoContainerCL = null;
    target.repaymentPaymentInfoRLV = null;
    target.chooseTaxPayerIV = null;
    target.taxPayerDetailRLV = null;
    target.repaymentPayBTN = null;

    // Each of the four listeners holds the activity through target, so removing them releases that
    // reference from the views.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
