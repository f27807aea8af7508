/*
 * Collects the views of the fragment_main_home layout into one object: a ConstraintLayout header
 * with four LinearLayout action entries, two RecyclerViews, a SwitchTextView, four TextViews and
 * an included toolbar. inflate builds the tree from the layout and calls bind. bind searches the
 * tree for each required id in a fixed order, wraps the toolbar child with
 * ToolbarHomeBinding.bind, and builds the instance only after every lookup succeeds. Callers then
 * reach each child through the final fields, and getRoot gives the LinearLayout root.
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
import com.fenrilix.yinjiangjihuai.view.SwitchTextView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llHomeHeader;

  @NonNull
  public final LinearLayout llHomeHeaderActionPasslockInvoice;

  @NonNull
  public final LinearLayout llHomeHeaderActionPasslockReport;

  @NonNull
  public final LinearLayout llHomeHeaderActionScheduleArrange;

  @NonNull
  public final LinearLayout llHomeHeaderActionScheduleWaiting;

  @NonNull
  public final RecyclerView rlvHomeApps;

  @NonNull
  public final RecyclerView rlvShiplockWaitingshipList;

  @NonNull
  public final SwitchTextView stvNotice;

  /**
   * Holds the object ToolbarHomeBinding.bind built from the toolbar view, not the view itself; the
   * raw toolbar View exists only as a local in bind.
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  @NonNull
  public final TextView tvNoticeMore;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvShiplockWaitingshipMore;

  @NonNull
  public final TextView tvShiplockWaitingshipTitle;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llHomeHeader,
      @NonNull LinearLayout llHomeHeaderActionPasslockInvoice,
      @NonNull LinearLayout llHomeHeaderActionPasslockReport,
      @NonNull LinearLayout llHomeHeaderActionScheduleArrange,
      @NonNull LinearLayout llHomeHeaderActionScheduleWaiting, @NonNull RecyclerView rlvHomeApps,
      @NonNull RecyclerView rlvShiplockWaitingshipList, @NonNull SwitchTextView stvNotice,
      @NonNull ToolbarHomeBinding toolbar, @NonNull TextView tvNoticeMore,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvShiplockWaitingshipMore,
      @NonNull TextView tvShiplockWaitingshipTitle) {
    this.rootView = rootView;
    this.llHomeHeader = llHomeHeader;
    this.llHomeHeaderActionPasslockInvoice = llHomeHeaderActionPasslockInvoice;
    this.llHomeHeaderActionPasslockReport = llHomeHeaderActionPasslockReport;
    this.llHomeHeaderActionScheduleArrange = llHomeHeaderActionScheduleArrange;
    this.llHomeHeaderActionScheduleWaiting = llHomeHeaderActionScheduleWaiting;
    this.rlvHomeApps = rlvHomeApps;
    this.rlvShiplockWaitingshipList = rlvShiplockWaitingshipList;
    this.stvNotice = stvNotice;
    this.toolbar = toolbar;
    this.tvNoticeMore = tvNoticeMore;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvShiplockWaitingshipMore = tvShiplockWaitingshipMore;
    this.tvShiplockWaitingshipTitle = tvShiplockWaitingshipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns this layout's root rather than the parent; the root is
    // added to parent afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one exit: each sets id before its search, and a null result breaks to the
    // throw below with that id. For example, if rlv_home_apps is absent, the header and four
    // actions have already been found, the block exits with id = R.id.rlv_home_apps, and none of
    // the later children, the toolbar included, is searched.
    missingId: {
      id = R.id.ll_home_header;
      ConstraintLayout llHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeader == null) {
        break missingId;
      }

      id = R.id.ll_home_header_action_passlock_invoice;
      LinearLayout llHomeHeaderActionPasslockInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderActionPasslockInvoice == null) {
        break missingId;
      }

      id = R.id.ll_home_header_action_passlock_report;
      LinearLayout llHomeHeaderActionPasslockReport = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderActionPasslockReport == null) {
        break missingId;
      }

      id = R.id.ll_home_header_action_schedule_arrange;
      LinearLayout llHomeHeaderActionScheduleArrange = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderActionScheduleArrange == null) {
        break missingId;
      }

      id = R.id.ll_home_header_action_schedule_waiting;
      LinearLayout llHomeHeaderActionScheduleWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHeaderActionScheduleWaiting == null) {
        break missingId;
      }

      id = R.id.rlv_home_apps;
      RecyclerView rlvHomeApps = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeApps == null) {
        break missingId;
      }

      id = R.id.rlv_shiplock_waitingship_list;
      RecyclerView rlvShiplockWaitingshipList = ViewBindings.findChildViewById(rootView, id);
      if (rlvShiplockWaitingshipList == null) {
        break missingId;
      }

      id = R.id.stv_notice;
      SwitchTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
      if (stvNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and typed by ToolbarHomeBinding.bind below, only after the null
      // check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_notice_more and the other later lookups, so any exception it throws ends
      // this bind before they are searched and does not go through the missingId message.
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      id = R.id.tv_notice_more;
      TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_shiplock_waitingship_more;
      TextView tvShiplockWaitingshipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShiplockWaitingshipMore == null) {
        break missingId;
      }

      id = R.id.tv_shiplock_waitingship_title;
      TextView tvShiplockWaitingshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiplockWaitingshipTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the root cast requires the layout root
      // to be a LinearLayout, and the toolbar argument is the wrapped binding, not the raw View.
      return new FragmentMainHomeBinding((LinearLayout) rootView, llHomeHeader,
          llHomeHeaderActionPasslockInvoice, llHomeHeaderActionPasslockReport,
          llHomeHeaderActionScheduleArrange, llHomeHeaderActionScheduleWaiting, rlvHomeApps,
          rlvShiplockWaitingshipList, stvNotice, binding_toolbar, tvNoticeMore, tvNoticeTitle,
          tvShiplockWaitingshipMore, tvShiplockWaitingshipTitle);
    }
    // Converts the id into its full resource name so the message identifies the missing child
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
