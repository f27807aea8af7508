/*
 * Binds an item_report_list row: three Buttons, two ImageViews, three TextViews and two
 * ConstraintLayouts under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds each child by id in a fixed order, starting with reportHeader under R.id.a.
 * bind constructs the binding only when all ten are found; the first missing one ends the search
 * and its resource name goes into a NullPointerException.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

// Report list items
public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReportCancel;

  @NonNull
  public final Button btnReportDetail;

  @NonNull
  public final Button btnReportPay;

  @NonNull
  public final ConstraintLayout clReportActions;

  @NonNull
  public final ImageView ivReportDelete;

  @NonNull
  public final ImageView ivReportRefresh;

  @NonNull
  public final TextView tvReportCreatetime;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvReportStatus;

  /**
   * Declared last, but set from the second constructor argument and found first in bind, under the
   * id R.id.a rather than an id named after the field.
   */
  @NonNull
  public final ConstraintLayout reportHeader;

  /**
   * reportHeader comes right after rootView here, matching the argument order at the end of bind.
   * The assignments go by name, so the field order above does not matter.
   */
  private ItemReportListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout reportHeader, @NonNull Button btnReportCancel,
      @NonNull Button btnReportDetail, @NonNull Button btnReportPay,
      @NonNull ConstraintLayout clReportActions, @NonNull ImageView ivReportDelete,
      @NonNull ImageView ivReportRefresh, @NonNull TextView tvReportCreatetime,
      @NonNull TextView tvReportInfo, @NonNull TextView tvReportStatus) {
    this.rootView = rootView;
    this.btnReportCancel = btnReportCancel;
    this.btnReportDetail = btnReportDetail;
    this.btnReportPay = btnReportPay;
    this.clReportActions = clReportActions;
    this.ivReportDelete = ivReportDelete;
    this.ivReportRefresh = ivReportRefresh;
    this.tvReportCreatetime = tvReportCreatetime;
    this.tvReportInfo = tvReportInfo;
    this.tvReportStatus = tvReportStatus;
    this.reportHeader = reportHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the row itself. addView
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block with id set to the view that was not found. Because R.id.a is
    // checked first, a layout without it fails immediately and none of the other nine ids is
    // looked at.
    missingId: {
      id = R.id.a;
      ConstraintLayout reportHeader = ViewBindings.findChildViewById(rootView, id);
      if (reportHeader == null) {
        break missingId;
      }

      id = R.id.btn_report_cancel;
      Button btnReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReportCancel == null) {
        break missingId;
      }

      id = R.id.btn_report_detail;
      Button btnReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnReportDetail == null) {
        break missingId;
      }

      id = R.id.btn_report_pay;
      Button btnReportPay = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPay == null) {
        break missingId;
      }

      id = R.id.cl_report_actions;
      ConstraintLayout clReportActions = ViewBindings.findChildViewById(rootView, id);
      if (clReportActions == null) {
        break missingId;
      }

      // The two ImageViews are looked up after clReportActions. With both iv_report_delete and
      // cl_report_actions absent, the exception names cl_report_actions.
      id = R.id.iv_report_delete;
      ImageView ivReportDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivReportDelete == null) {
        break missingId;
      }

      id = R.id.iv_report_refresh;
      ImageView ivReportRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivReportRefresh == null) {
        break missingId;
      }

      id = R.id.tv_report_createtime;
      TextView tvReportCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_report_info;
      TextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_report_status;
      TextView tvReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReportStatus == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed, and the root is cast to LinearLayout only at
      // this point.
      return new ItemReportListBinding((LinearLayout) rootView, reportHeader, btnReportCancel,
          btnReportDetail, btnReportPay, clReportActions, ivReportDelete, ivReportRefresh,
          tvReportCreatetime, tvReportInfo, tvReportStatus);
    }
    // For example, com.fenrilix.yinjiangjihuai:id/btn_report_pay when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
