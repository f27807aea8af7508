/*
 * Turns the activity_report_detail layout into typed view references, using the same flow as the
 * other bindings: inflate builds the tree and bind resolves each required child by id before the
 * private constructor stores it. The layout's views come in four matching sets of a
 * ConstraintLayout, a RecyclerView and a label TextView, plus a toolbar that is wrapped in a
 * ToolbarTitleActionBinding. bind either returns a fully populated object or throws, naming the
 * first id it could not find.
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

public final class ActivityReportDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, so activity_report_detail's top view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReportAuditInfo;

  @NonNull
  public final ConstraintLayout clReportInfo;

  @NonNull
  public final ConstraintLayout clReportPaymentInfo;

  @NonNull
  public final ConstraintLayout clReportScheduleInfo;

  @NonNull
  public final RecyclerView rlvReportAuditInfo;

  @NonNull
  public final RecyclerView rlvReportInfo;

  @NonNull
  public final RecyclerView rlvReportPaymentInfo;

  @NonNull
  public final RecyclerView rlvReportScheduleInfo;

  /**
   * A nested binding for the toolbar, so its inner views are reached as fields of this object
   * instead of by further lookups.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelReportAuditInfo;

  @NonNull
  public final TextView tvLabelReportInfo;

  @NonNull
  public final TextView tvLabelReportPaymentInfo;

  @NonNull
  public final TextView tvLabelReportScheduleInfo;

  /**
   * Private, so callers must go through bind or inflate, which guarantee that none of the thirteen
   * children is null.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReportAuditInfo, @NonNull ConstraintLayout clReportInfo,
      @NonNull ConstraintLayout clReportPaymentInfo, @NonNull ConstraintLayout clReportScheduleInfo,
      @NonNull RecyclerView rlvReportAuditInfo, @NonNull RecyclerView rlvReportInfo,
      @NonNull RecyclerView rlvReportPaymentInfo, @NonNull RecyclerView rlvReportScheduleInfo,
      @NonNull ToolbarTitleActionBinding toolbar, @NonNull TextView tvLabelReportAuditInfo,
      @NonNull TextView tvLabelReportInfo, @NonNull TextView tvLabelReportPaymentInfo,
      @NonNull TextView tvLabelReportScheduleInfo) {
    this.rootView = rootView;
    this.clReportAuditInfo = clReportAuditInfo;
    this.clReportInfo = clReportInfo;
    this.clReportPaymentInfo = clReportPaymentInfo;
    this.clReportScheduleInfo = clReportScheduleInfo;
    this.rlvReportAuditInfo = rlvReportAuditInfo;
    this.rlvReportInfo = rlvReportInfo;
    this.rlvReportPaymentInfo = rlvReportPaymentInfo;
    this.rlvReportScheduleInfo = rlvReportScheduleInfo;
    this.toolbar = toolbar;
    this.tvLabelReportAuditInfo = tvLabelReportAuditInfo;
    this.tvLabelReportInfo = tvLabelReportInfo;
    this.tvLabelReportPaymentInfo = tvLabelReportPaymentInfo;
    this.tvLabelReportScheduleInfo = tvLabelReportScheduleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and has no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent only
    // shapes the layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the end of this block with id still set to the id that failed.
    // Because the checks run top to bottom, a layout missing both cl_report_info and
    // tv_label_report_info reports only cl_report_info, the second lookup, and never reaches the
    // later one.
    missingId: {
      id = R.id.cl_report_audit_info;
      ConstraintLayout clReportAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportAuditInfo == null) {
        break missingId;
      }

      id = R.id.cl_report_info;
      ConstraintLayout clReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportInfo == null) {
        break missingId;
      }

      id = R.id.cl_report_payment_info;
      ConstraintLayout clReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.cl_report_schedule_info;
      ConstraintLayout clReportScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReportScheduleInfo == null) {
        break missingId;
      }

      id = R.id.rlv_report_audit_info;
      RecyclerView rlvReportAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportAuditInfo == null) {
        break missingId;
      }

      id = R.id.rlv_report_info;
      RecyclerView rlvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportInfo == null) {
        break missingId;
      }

      id = R.id.rlv_report_payment_info;
      RecyclerView rlvReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlv_report_schedule_info;
      RecyclerView rlvReportScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportScheduleInfo == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, because it is bound through its own binding
      // class rather than cast to a widget type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's existence is verified at this level; its inner views are left to
      // ToolbarTitleActionBinding.bind.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_report_audit_info;
      TextView tvLabelReportAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportAuditInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_report_info;
      TextView tvLabelReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_report_payment_info;
      TextView tvLabelReportPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_report_schedule_info;
      TextView tvLabelReportScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReportScheduleInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityReportDetailBinding((LinearLayout) rootView, clReportAuditInfo,
          clReportInfo, clReportPaymentInfo, clReportScheduleInfo, rlvReportAuditInfo, rlvReportInfo,
          rlvReportPaymentInfo, rlvReportScheduleInfo, binding_toolbar, tvLabelReportAuditInfo,
          tvLabelReportInfo, tvLabelReportPaymentInfo, tvLabelReportScheduleInfo);
    }
    // Converts the failed id to its package:type/name resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
