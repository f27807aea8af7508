/*
 * Turns the activity_report_history layout into typed references: a RecyclerView, an image and a
 * text view for the empty-state views, a load-more text view, and a toolbar wrapped in
 * ToolbarTitleBinding. inflate builds the tree and bind resolves all five ids before the private
 * constructor stores them, throwing on the first id that cannot be found.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityReportHistoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyRecordsImg;

  @NonNull
  public final RecyclerView rlvReportHistory;

  /**
   * Uses ToolbarTitleBinding, not the title-and-action variant used by the detail and repayment
   * layouts, so this toolbar exposes only that binding's fields.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvEmptyRecordsTips;

  @NonNull
  public final TextView tvLoadMore;

  private ActivityReportHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRecordsImg, @NonNull RecyclerView rlvReportHistory,
      @NonNull ToolbarTitleBinding toolbar, @NonNull TextView tvEmptyRecordsTips,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivEmptyRecordsImg = ivEmptyRecordsImg;
    this.rlvReportHistory = rlvReportHistory;
    this.toolbar = toolbar;
    this.tvEmptyRecordsTips = tvEmptyRecordsTips;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still holding the failed id; for example, a missing
    // tv_load_more passes the first four checks and is reported as the fifth.
    missingId: {
      id = R.id.iv_empty_records_img;
      ImageView ivEmptyRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRecordsImg == null) {
        break missingId;
      }

      id = R.id.rlv_report_history;
      RecyclerView rlvReportHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvReportHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here; its inner views are resolved by
      // ToolbarTitleBinding.bind.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_empty_records_tips;
      TextView tvEmptyRecordsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRecordsTips == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new ActivityReportHistoryBinding((LinearLayout) rootView, ivEmptyRecordsImg,
          rlvReportHistory, binding_toolbar, tvEmptyRecordsTips, tvLoadMore);
    }
    // Turns the failed id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
