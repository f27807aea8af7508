/*
 * Binds the payment screen's views from a root view into the activity: two list views, a container
 * layout, a title and four tappable controls (back, header action, tax payer chooser and pay
 * button). All four taps go to the same target.onClick, so that method must tell them apart by the
 * view it receives. Each tappable view is also kept in its own field here, because unbind needs it
 * to detach the listener after the activity's fields are cleared. Any call to unbind after the
 * first one throws.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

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

public class ReportPayActivity_ViewBinding implements Unbinder {
  private ReportPayActivity target;

  private View headBackClickable;

  private View headActionClickable;

  private View chooseTaxPayerClickable;

  private View reportPayClickable;

  /**
   * Uses the window's decor view as the lookup root; findRequiredView throws if an ID is not found
   * there, so the activity's layout must already be set.
   */
  public ReportPayActivity_ViewBinding(ReportPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportPayActivity_ViewBinding(final ReportPayActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, and its value is copied into the matching
    // field before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackClickable = view;
    // The listener captures the constructor's target parameter, not the field, so clearing the
    // field alone would not stop clicks; unbind must also remove the listener. The debouncing base
    // class drops a click that arrives while an earlier one is still being handled.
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
    target.reportPaymentInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_payment_info, "field 'reportPaymentInfoContainerCL'", ConstraintLayout.class);
    target.reportPaymentInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_payment_info, "field 'reportPaymentInfoRLV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_report_payment_choose_tax_payer, "field 'chooseTaxPayerIV' and method 'onClick'");
    target.chooseTaxPayerIV = Utils.castView(view, R.id.iv_report_payment_choose_tax_payer, "field 'chooseTaxPayerIV'", ImageView.class);
    chooseTaxPayerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taxPayerDetailRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_payment_tax_payer_detail, "field 'taxPayerDetailRLV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_report_pay, "field 'reportPayBTN' and method 'onClick'");
    target.reportPayBTN = Utils.castView(view, R.id.btn_report_pay, "field 'reportPayBTN'", Button.class);
    reportPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.reportPaymentInfoContainerCL = null;
    target.reportPaymentInfoRLV = null;
    target.chooseTaxPayerIV = null;
    target.taxPayerDetailRLV = null;
    target.reportPayBTN = null;

    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
    headActionClickable.setOnClickListener(null);
    headActionClickable = null;
    chooseTaxPayerClickable.setOnClickListener(null);
    chooseTaxPayerClickable = null;
    reportPayClickable.setOnClickListener(null);
    reportPayClickable = null;
  }
}
