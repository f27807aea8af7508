/*
 * Binds the activity_passlock_history layout: a RecyclerView of records, an empty-state image and
 * tip, a load-more text and an included toolbar. inflate builds the tree and defers to bind. bind
 * finds each child in a fixed order and wraps the toolbar's view in its own ToolbarTitleBinding
 * before continuing. The binding is built only when all five lookups succeed; four of its ids
 * recur in the repayment history binding.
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

public final class ActivityPasslockHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyRecordsImg;

  @NonNull
  public final RecyclerView rlvPasslockHistory;

  /**
   * Typed as the nested ToolbarTitleBinding rather than a View; the raw toolbar view is only seen
   * inside bind.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvEmptyRecordsTips;

  @NonNull
  public final TextView tvLoadMore;

  private ActivityPasslockHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRecordsImg, @NonNull RecyclerView rlvPasslockHistory,
      @NonNull ToolbarTitleBinding toolbar, @NonNull TextView tvEmptyRecordsTips,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivEmptyRecordsImg = ivEmptyRecordsImg;
    this.rlvPasslockHistory = rlvPasslockHistory;
    this.toolbar = toolbar;
    this.tvEmptyRecordsTips = tvEmptyRecordsTips;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasslockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasslockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater fit the root's layout
    // parameters to that parent without adding it; addView adds it only on request and
    // dereferences parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_passlock_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasslockHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_empty_records_img;
      ImageView ivEmptyRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRecordsImg == null) {
        break missingId;
      }

      id = R.id.rlv_passlock_history;
      RecyclerView rlvPasslockHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvPasslockHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then passed to ToolbarTitleBinding.bind, so this class needs no
      // knowledge of the toolbar's inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the two TextView lookups, so anything thrown by the nested bind is reported
      // ahead of a missing tip or load-more view.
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

      // The cast requires a LinearLayout root, and the argument order must match the constructor's
      // parameter order.
      return new ActivityPasslockHistoryBinding((LinearLayout) rootView, ivEmptyRecordsImg,
          rlvPasslockHistory, binding_toolbar, tvEmptyRecordsTips, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
