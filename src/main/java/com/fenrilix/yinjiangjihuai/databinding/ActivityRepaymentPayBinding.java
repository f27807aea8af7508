/*
 * Turns the activity_repayment_pay layout into typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id, wraps the toolbar child in a
 * ToolbarTitleActionBinding, and hands everything to the private constructor. If any lookup fails,
 * bind throws instead of returning a partly filled object. Every reference is final, so callers
 * read the fields after bind returns and use getRoot as the view to display or attach.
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

public final class ActivityRepaymentPayBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, so the top of activity_repayment_pay
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRepaymentPay;

  @NonNull
  public final ConstraintLayout clRepaymentInvoiceInfo;

  @NonNull
  public final ConstraintLayout clRepaymentPaymentInfo;

  @NonNull
  public final ImageView ivRepaymentChooseTaxPayer;

  @NonNull
  public final RecyclerView rlvRepaymentPaymentInfo;

  @NonNull
  public final RecyclerView rlvRepaymentTaxPayerDetail;

  @NonNull
  public final ScrollView svRepaymentInfo;

  /**
   * Holds a nested binding rather than a plain View, so the included toolbar's children are
   * reached through this object with no second lookup.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelRepaymentInvoiceInfo;

  @NonNull
  public final TextView tvLabelRepaymentPaymentInfo;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private ActivityRepaymentPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRepaymentPay, @NonNull ConstraintLayout clRepaymentInvoiceInfo,
      @NonNull ConstraintLayout clRepaymentPaymentInfo, @NonNull ImageView ivRepaymentChooseTaxPayer,
      @NonNull RecyclerView rlvRepaymentPaymentInfo, @NonNull RecyclerView rlvRepaymentTaxPayerDetail,
      @NonNull ScrollView svRepaymentInfo, @NonNull ToolbarTitleActionBinding toolbar,
      @NonNull TextView tvLabelRepaymentInvoiceInfo, @NonNull TextView tvLabelRepaymentPaymentInfo) {
    this.rootView = rootView;
    this.btnRepaymentPay = btnRepaymentPay;
    this.clRepaymentInvoiceInfo = clRepaymentInvoiceInfo;
    this.clRepaymentPaymentInfo = clRepaymentPaymentInfo;
    this.ivRepaymentChooseTaxPayer = ivRepaymentChooseTaxPayer;
    this.rlvRepaymentPaymentInfo = rlvRepaymentPaymentInfo;
    this.rlvRepaymentTaxPayerDetail = rlvRepaymentTaxPayerDetail;
    this.svRepaymentInfo = svRepaymentInfo;
    this.toolbar = toolbar;
    this.tvLabelRepaymentInvoiceInfo = tvLabelRepaymentInvoiceInfo;
    this.tvLabelRepaymentPaymentInfo = tvLabelRepaymentPaymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityRepaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent; parent is
    // given only so the root's layout params fit it, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_repayment_pay, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id that failed. Lookups run in the order written, so only the first missing view is
    // reported. For example, if cl_repayment_payment_info is absent, the first two lookups
    // succeed, the third returns null, and the message names that third id.
    missingId: {
      id = R.id.btn_repayment_pay;
      Button btnRepaymentPay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentPay == null) {
        break missingId;
      }

      id = R.id.cl_repayment_invoice_info;
      ConstraintLayout clRepaymentInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.cl_repayment_payment_info;
      ConstraintLayout clRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.iv_repayment_choose_tax_payer;
      ImageView ivRepaymentChooseTaxPayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRepaymentChooseTaxPayer == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_payment_info;
      RecyclerView rlvRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_tax_payer_detail;
      RecyclerView rlvRepaymentTaxPayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentTaxPayerDetail == null) {
        break missingId;
      }

      id = R.id.sv_repayment_info;
      ScrollView svRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (svRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked here; resolving the views inside it is left to
      // the nested binding's bind.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_repayment_invoice_info;
      TextView tvLabelRepaymentInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepaymentInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_repayment_payment_info;
      TextView tvLabelRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepaymentPaymentInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityRepaymentPayBinding((LinearLayout) rootView, btnRepaymentPay,
          clRepaymentInvoiceInfo, clRepaymentPaymentInfo, ivRepaymentChooseTaxPayer,
          rlvRepaymentPaymentInfo, rlvRepaymentTaxPayerDetail, svRepaymentInfo, binding_toolbar,
          tvLabelRepaymentInvoiceInfo, tvLabelRepaymentPaymentInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
