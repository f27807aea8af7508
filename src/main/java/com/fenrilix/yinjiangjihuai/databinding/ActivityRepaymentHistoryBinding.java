/*
 * Binds the activity_repayment_history layout: a RecyclerView of repayment records, an empty-state
 * image and tip, a load-more text and an included toolbar wrapped in ToolbarTitleBinding. Apart
 * from the list's id and the layout it inflates, its shape matches the passlock history binding.
 * inflate builds the tree and bind finds the five children in order. Only a fully matched tree
 * produces an instance.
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

public final class ActivityRepaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id with the empty-state image in the passlock history layout; bind searches only
   * under this binding's root, so the shared id does not cross layouts.
   */
  @NonNull
  public final ImageView ivEmptyRecordsImg;

  @NonNull
  public final RecyclerView rlvRepaymentHistory;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvEmptyRecordsTips;

  @NonNull
  public final TextView tvLoadMore;

  private ActivityRepaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRecordsImg, @NonNull RecyclerView rlvRepaymentHistory,
      @NonNull ToolbarTitleBinding toolbar, @NonNull TextView tvEmptyRecordsTips,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivEmptyRecordsImg = ivEmptyRecordsImg;
    this.rlvRepaymentHistory = rlvRepaymentHistory;
    this.toolbar = toolbar;
    this.tvEmptyRecordsTips = tvEmptyRecordsTips;
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * Returns the LinearLayout the binding was built from, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView below is the single place the root joins a
    // parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_repayment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_empty_records_img;
      ImageView ivEmptyRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRecordsImg == null) {
        break missingId;
      }

      id = R.id.rlv_repayment_history;
      RecyclerView rlvRepaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvRepaymentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created mid-sequence, after the list and before the two TextViews.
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

      // The LinearLayout cast fixes the root type; a different root element fails here with
      // ClassCastException even after all lookups have passed.
      return new ActivityRepaymentHistoryBinding((LinearLayout) rootView, ivEmptyRecordsImg,
          rlvRepaymentHistory, binding_toolbar, tvEmptyRecordsTips, tvLoadMore);
    }
    // After a break, id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
