/*
 * Binds an item_repayment_list row, giving references to three Buttons, two ConstraintLayouts and
 * five TextViews under its LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing view to bind; both paths end in bind, which resolves the
 * ten ids one after another. The first id not found stops the search and is turned into its
 * resource name for a NullPointerException, so the binding is either complete or not created at
 * all.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

/**
 * Fields are public and final, so they cannot be reassigned after construction, but the views they
 * refer to can still be modified through them.
 */
public final class ItemRepaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRepaymentDetail;

  @NonNull
  public final Button btnRepaymentPay;

  @NonNull
  public final Button btnRepaymentViewInvoice;

  @NonNull
  public final ConstraintLayout clRepaymentActions;

  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvRepaymentAmount;

  @NonNull
  public final TextView tvRepaymentCreateTime;

  @NonNull
  public final TextView tvRepaymentInfo;

  @NonNull
  public final TextView tvRepaymentOrderStatus;

  @NonNull
  public final TextView tvRepaymentSourceType;

  private ItemRepaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRepaymentDetail, @NonNull Button btnRepaymentPay,
      @NonNull Button btnRepaymentViewInvoice, @NonNull ConstraintLayout clRepaymentActions,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvRepaymentAmount,
      @NonNull TextView tvRepaymentCreateTime, @NonNull TextView tvRepaymentInfo,
      @NonNull TextView tvRepaymentOrderStatus, @NonNull TextView tvRepaymentSourceType) {
    this.rootView = rootView;
    this.btnRepaymentDetail = btnRepaymentDetail;
    this.btnRepaymentPay = btnRepaymentPay;
    this.btnRepaymentViewInvoice = btnRepaymentViewInvoice;
    this.clRepaymentActions = clRepaymentActions;
    this.itemHead = itemHead;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRepaymentCreateTime = tvRepaymentCreateTime;
    this.tvRepaymentInfo = tvRepaymentInfo;
    this.tvRepaymentOrderStatus = tvRepaymentOrderStatus;
    this.tvRepaymentSourceType = tvRepaymentSourceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of this row's view tree.
    return rootView;
  }

  @NonNull
  public static ItemRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the row itself. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_repayment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The int id outside the block is overwritten before every lookup. On a break it still holds
    // the failing lookup's id, which is why it is declared before the label.
    missingId: {
      // Lookups follow field order. If tv_repayment_amount (sixth) and tv_repayment_source_type
      // (tenth) are both absent, the search breaks at the amount view and the source-type view is
      // never checked.
      id = R.id.btn_repayment_detail;
      Button btnRepaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentDetail == null) {
        break missingId;
      }

      id = R.id.btn_repayment_pay;
      Button btnRepaymentPay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentPay == null) {
        break missingId;
      }

      id = R.id.btn_repayment_view_invoice;
      Button btnRepaymentViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentViewInvoice == null) {
        break missingId;
      }

      id = R.id.cl_repayment_actions;
      ConstraintLayout clRepaymentActions = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentActions == null) {
        break missingId;
      }

      // The same item_head id appears in other row layouts, but findChildViewById only looks
      // beneath rootView, so each row finds its own header.
      id = R.id.item_head;
      ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_repayment_amount;
      TextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment_create_time;
      TextView tvRepaymentCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_repayment_info;
      TextView tvRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_repayment_order_status;
      TextView tvRepaymentOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_repayment_source_type;
      TextView tvRepaymentSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentSourceType == null) {
        break missingId;
      }

      // Passes ten views plus the root in the constructor's parameter order. Adjacent arguments
      // share types, so a reordering would still compile.
      return new ItemRepaymentListBinding((LinearLayout) rootView, btnRepaymentDetail,
          btnRepaymentPay, btnRepaymentViewInvoice, clRepaymentActions, itemHead,
          tvRepaymentAmount, tvRepaymentCreateTime, tvRepaymentInfo, tvRepaymentOrderStatus,
          tvRepaymentSourceType);
    }
    // For example, com.fenrilix.yinjiangjihuai:id/btn_repayment_pay when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
