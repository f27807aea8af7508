/*
 * Gives typed, non-null references to the views of the activity_report_pay layout: a button, two
 * constraint layouts, an image view, two recycler views, a scroll view, two text views and a
 * nested toolbar binding. inflate builds the layout and passes its root to bind. bind finds each
 * required child by id, wraps the toolbar view in its own binding and throws with the name of the
 * first missing id. An instance is built only after all lookups succeed and the root turns out to
 * be a LinearLayout.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityReportPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReportPay;

  @NonNull
  public final ConstraintLayout clReportPaymentInfo;

  @NonNull
  public final ConstraintLayout clReportPaymentInvoiceInfo;

  @NonNull
  public final ImageView ivReportPaymentChooseTaxPayer;

  @NonNull
  public final RecyclerView rlvReportPaymentInfo;

  @NonNull
  public final RecyclerView rlvReportPaymentTaxPayerDetail;

  @NonNull
  public final ScrollView svReportPaymentInfo;

  /**
   * Binding of the included toolbar layout rather than a view; its children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelReportPaymentInfo;

  @NonNull
  public final TextView tvLabelReportPaymentInvoiceInfo;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ActivityReportPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnReportPay,
      @NonNull ConstraintLayout clReportPaymentInfo,
      @NonNull ConstraintLayout clReportPaymentInvoiceInfo,
      @NonNull ImageView ivReportPaymentChooseTaxPayer,
      @NonNull RecyclerView rlvReportPaymentInfo,
      @NonNull RecyclerView rlvReportPaymentTaxPayerDetail,
      @NonNull ScrollView svReportPaymentInfo, @NonNull ToolbarTitleActionBinding toolbar,
      @NonNull TextView tvLabelReportPaymentInfo,
      @NonNull TextView tvLabelReportPaymentInvoiceInfo) {
    this.rootView = rootView;
    this.btnReportPay = btnReportPay;
    this.clReportPaymentInfo = clReportPaymentInfo;
    this.clReportPaymentInvoiceInfo = clReportPaymentInvoiceInfo;
    this.ivReportPaymentChooseTaxPayer = ivReportPaymentChooseTaxPayer;
    this.rlvReportPaymentInfo = rlvReportPaymentInfo;
    this.rlvReportPaymentTaxPayerDetail = rlvReportPaymentTaxPayerDetail;
    this.svReportPaymentInfo = svReportPaymentInfo;
    this.toolbar = toolbar;
    this.tvLabelReportPaymentInfo = tvLabelReportPaymentInfo;
    this.tvLabelReportPaymentInvoiceInfo = tvLabelReportPaymentInvoiceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_pay, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing one ends the search: if
      // btn_report_pay and sv_report_payment_info were both absent, only btn_report_pay would be
      // reported.
      id = R.id.btn_report_pay;
      Button btnReportPay = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPay == null) {
        break missingId;
      }

      id = R.id.cl_report_payment_info;
      ConstraintLayout clReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.cl_report_payment_invoice_info;
      ConstraintLayout clReportPaymentInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportPaymentInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.iv_report_payment_choose_tax_payer;
      ImageView ivReportPaymentChooseTaxPayer = ViewBindings.findChildViewById(rootView, id);
      if (ivReportPaymentChooseTaxPayer == null) {
        break missingId;
      }

      id = R.id.rlv_report_payment_info;
      RecyclerView rlvReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlv_report_payment_tax_payer_detail;
      RecyclerView rlvReportPaymentTaxPayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportPaymentTaxPayerDetail == null) {
        break missingId;
      }

      id = R.id.sv_report_payment_info;
      ScrollView svReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (svReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes out of this method unchanged, since nothing
      // here catches it.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_report_payment_info;
      TextView tvLabelReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_report_payment_invoice_info;
      TextView tvLabelReportPaymentInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportPaymentInvoiceInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityReportPayBinding((LinearLayout) rootView, btnReportPay,
          clReportPaymentInfo, clReportPaymentInvoiceInfo, ivReportPaymentChooseTaxPayer,
          rlvReportPaymentInfo, rlvReportPaymentTaxPayerDetail, svReportPaymentInfo, binding_toolbar,
          tvLabelReportPaymentInfo, tvLabelReportPaymentInvoiceInfo);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
