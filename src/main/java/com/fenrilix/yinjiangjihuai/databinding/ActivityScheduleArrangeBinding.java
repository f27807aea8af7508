/*
 * Binds the schedule-arrangement screen's layout to typed fields: a toolbar, the chamber and
 * position values, the schedule number, time and its title, a status image and an info list.
 * inflate builds the view tree and always ends in bind, which looks up each child by id in a fixed
 * order. bind either returns a binding whose fields are all non-null, or throws a
 * NullPointerException naming the first id it could not find. The toolbar is a nested layout, so
 * it is found as a View and wrapped in its own ToolbarTitleActionBinding. getRoot returns the root
 * LinearLayout, which is what an activity passes to setContentView.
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

/**
 * View binding for activity_schedule_arrange. bind() requires every listed child and fails on the first one absent.
 */
public final class ActivityScheduleArrangeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; its children are reached through its own fields.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvScheduleArrangeInfoMyChamberNameValue;

  @NonNull
  public final TextView tvScheduleArrangeInfoMyPositionNameValue;

  @NonNull
  public final TextView tvScheduleArrangeScheduleNumber;

  @NonNull
  public final TextView tvScheduleArrangeScheduleTimeTitle;

  @NonNull
  public final TextView tvScheduleArrangeScheduleTime;

  @NonNull
  public final ImageView ivScheduleArrangeScheduleStatus;

  @NonNull
  public final RecyclerView rlvScheduleArrangeInfo;

  private ActivityScheduleArrangeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTitleActionBinding toolbar, @NonNull TextView tvScheduleArrangeInfoMyChamberNameValue, @NonNull TextView tvScheduleArrangeInfoMyPositionNameValue, @NonNull TextView tvScheduleArrangeScheduleNumber, @NonNull TextView tvScheduleArrangeScheduleTimeTitle, @NonNull TextView tvScheduleArrangeScheduleTime, @NonNull ImageView ivScheduleArrangeScheduleStatus, @NonNull RecyclerView rlvScheduleArrangeInfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvScheduleArrangeInfoMyChamberNameValue = tvScheduleArrangeInfoMyChamberNameValue;
    this.tvScheduleArrangeInfoMyPositionNameValue = tvScheduleArrangeInfoMyPositionNameValue;
    this.tvScheduleArrangeScheduleNumber = tvScheduleArrangeScheduleNumber;
    this.tvScheduleArrangeScheduleTimeTitle = tvScheduleArrangeScheduleTimeTitle;
    this.tvScheduleArrangeScheduleTime = tvScheduleArrangeScheduleTime;
    this.ivScheduleArrangeScheduleStatus = ivScheduleArrangeScheduleStatus;
    this.rlvScheduleArrangeInfo = rlvScheduleArrangeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent LayoutParams; this suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so root is the layout's own top view and not the parent;
    // attaching afterwards keeps that.
    View root = inflater.inflate(R.layout.activity_schedule_arrange, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleArrangeBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so that on a break the error can name the view that was missing.
    int id;
    // Every break leaves the labelled block and falls through to the throw below; only a complete
    // lookup returns from inside it.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are bound only after the toolbar view itself is found.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_schedule_arrange_info_my_chamber_name_value;
      TextView tvScheduleArrangeInfoMyChamberNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeInfoMyChamberNameValue == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_info_my_position_name_value;
      TextView tvScheduleArrangeInfoMyPositionNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeInfoMyPositionNameValue == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_schedule_number;
      TextView tvScheduleArrangeScheduleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeScheduleNumber == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_schedule_time_title;
      TextView tvScheduleArrangeScheduleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeScheduleTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_schedule_time;
      TextView tvScheduleArrangeScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeScheduleTime == null) {
        break missingId;
      }

      id = R.id.iv_schedule_arrange_schedule_status;
      ImageView ivScheduleArrangeScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleArrangeScheduleStatus == null) {
        break missingId;
      }

      id = R.id.rlv_schedule_arrange_info;
      RecyclerView rlvScheduleArrangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvScheduleArrangeInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityScheduleArrangeBinding((LinearLayout) rootView, binding_toolbar, tvScheduleArrangeInfoMyChamberNameValue, tvScheduleArrangeInfoMyPositionNameValue, tvScheduleArrangeScheduleNumber, tvScheduleArrangeScheduleTimeTitle, tvScheduleArrangeScheduleTime, ivScheduleArrangeScheduleStatus, rlvScheduleArrangeInfo);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "…:id/rlv_schedule_arrange_info", which makes the message identify the layout file's missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
