/*
 * Binds the activity_repayment_detail layout, which repeats one pattern three times: a
 * ConstraintLayout section, a RecyclerView and a label TextView, for repayment info, payment info
 * and source info. It also binds an included toolbar. The inflate overloads create the tree and
 * hand its root to bind. bind looks up all ten children in a fixed order and wraps the toolbar in
 * a ToolbarTitleActionBinding. Only then does it call the private constructor, so an instance
 * either has every field set or is never created.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityRepaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three section containers are separate fields, so each section's container can be reached
   * without going through the others.
   */
  @NonNull
  public final ConstraintLayout clRepaymentInfo;

  @NonNull
  public final ConstraintLayout clRepaymentPaymentInfo;

  @NonNull
  public final ConstraintLayout clRepaymentSourceInfo;

  @NonNull
  public final RecyclerView rlvRepaymentInfo;

  @NonNull
  public final RecyclerView rlvRepaymentPaymentInfo;

  @NonNull
  public final RecyclerView rlvRepaymentSourceInfo;

  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelRepaymentInfo;

  @NonNull
  public final TextView tvLabelRepaymentPaymentInfo;

  @NonNull
  public final TextView tvLabelRepaymentSourceInfo;

  /**
   * Eleven parameters in a fixed order; several share a type, so swapped arguments would still
   * compile, and bind is the only caller here that keeps them aligned.
   */
  private ActivityRepaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRepaymentInfo,
      @NonNull ConstraintLayout clRepaymentPaymentInfo,
      @NonNull ConstraintLayout clRepaymentSourceInfo, @NonNull RecyclerView rlvRepaymentInfo,
      @NonNull RecyclerView rlvRepaymentPaymentInfo, @NonNull RecyclerView rlvRepaymentSourceInfo,
      @NonNull ToolbarTitleActionBinding toolbar, @NonNull TextView tvLabelRepaymentInfo,
      @NonNull TextView tvLabelRepaymentPaymentInfo, @NonNull TextView tvLabelRepaymentSourceInfo) {
    this.rootView = rootView;
    this.clRepaymentInfo = clRepaymentInfo;
    this.clRepaymentPaymentInfo = clRepaymentPaymentInfo;
    this.clRepaymentSourceInfo = clRepaymentSourceInfo;
    this.rlvRepaymentInfo = rlvRepaymentInfo;
    this.rlvRepaymentPaymentInfo = rlvRepaymentPaymentInfo;
    this.rlvRepaymentSourceInfo = rlvRepaymentSourceInfo;
    this.toolbar = toolbar;
    this.tvLabelRepaymentInfo = tvLabelRepaymentInfo;
    this.tvLabelRepaymentPaymentInfo = tvLabelRepaymentPaymentInfo;
    this.tvLabelRepaymentSourceInfo = tvLabelRepaymentSourceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the parent is never touched, and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters because attachToRoot is false; an attach request is
    // honoured by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repayment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, which is also the order failures
      // are reported in: the three containers are checked before any list or label.
      id = R.id.cl_repayment_info;
      ConstraintLayout clRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.cl_repayment_payment_info;
      ConstraintLayout clRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.cl_repayment_source_info;
      ConstraintLayout clRepaymentSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepaymentSourceInfo == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_info;
      RecyclerView rlvRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_payment_info;
      RecyclerView rlvRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_source_info;
      RecyclerView rlvRepaymentSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentSourceInfo == null) {
        break missingId;
      }

      // The toolbar is checked after all six section views, so a layout missing both a list and
      // the toolbar reports the list.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_repayment_info;
      TextView tvLabelRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_repayment_payment_info;
      TextView tvLabelRepaymentPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepaymentPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_repayment_source_info;
      TextView tvLabelRepaymentSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepaymentSourceInfo == null) {
        break missingId;
      }

      return new ActivityRepaymentDetailBinding((LinearLayout) rootView, clRepaymentInfo,
          clRepaymentPaymentInfo, clRepaymentSourceInfo, rlvRepaymentInfo, rlvRepaymentPaymentInfo,
          rlvRepaymentSourceInfo, binding_toolbar, tvLabelRepaymentInfo, tvLabelRepaymentPaymentInfo,
          tvLabelRepaymentSourceInfo);
    }
    // Example: if only tv_label_repayment_source_info is missing, the nine earlier lookups pass
    // and the last break jumps here with id still set to it. The message then names it as
    // package:id/tv_label_repayment_source_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
