/*
 * Binds the schedule-waiting screen's layout to typed fields: a toolbar, the "my schedule" block
 * with sort and waiting numbers, a schedule list, a load-more text, and the arrange and
 * pre-schedule buttons. inflate creates the tree and hands it to bind, which finds each child by
 * id in declaration order. bind either returns a fully populated binding or throws a
 * NullPointerException that names the first missing id, so no field is ever null. The toolbar is
 * an included layout and is wrapped in its own binding class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

/**
 * View binding for activity_schedule_waiting. bind() requires every listed child and fails on the first one absent.
 */
public final class ActivityScheduleWaitingBinding implements ViewBinding {
  /**
   * The top view of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  /**
   * The container of the two "my" values; the value views are also bound directly by their own
   * ids.
   */
  @NonNull
  public final ConstraintLayout clScheduleInfoMy;

  @NonNull
  public final TextView tvScheduleInfoMySortNumberValue;

  @NonNull
  public final TextView tvScheduleInfoMyWaitingNumberValue;

  @NonNull
  public final RecyclerView rlvScheduleInfo;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final Button btnScheduleArrange;

  @NonNull
  public final Button btnPreschedulePlan;

  private ActivityScheduleWaitingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTitleActionBinding toolbar, @NonNull ConstraintLayout clScheduleInfoMy, @NonNull TextView tvScheduleInfoMySortNumberValue, @NonNull TextView tvScheduleInfoMyWaitingNumberValue, @NonNull RecyclerView rlvScheduleInfo, @NonNull TextView tvLoadMore, @NonNull Button btnScheduleArrange, @NonNull Button btnPreschedulePlan) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.clScheduleInfoMy = clScheduleInfoMy;
    this.tvScheduleInfoMySortNumberValue = tvScheduleInfoMySortNumberValue;
    this.tvScheduleInfoMyWaitingNumberValue = tvScheduleInfoMyWaitingNumberValue;
    this.rlvScheduleInfo = rlvScheduleInfo;
    this.tvLoadMore = tvLoadMore;
    this.btnScheduleArrange = btnScheduleArrange;
    this.btnPreschedulePlan = btnPreschedulePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so the returned root is
    // always the layout's own view.
    View root = inflater.inflate(R.layout.activity_schedule_waiting, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleWaitingBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control reaches the throw with id still set to the id that failed.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar depends on the toolbar view being found first.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.cl_schedule_info_my;
      ConstraintLayout clScheduleInfoMy = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleInfoMy == null) {
        break missingId;
      }

      id = R.id.tv_schedule_info_my_sort_number_value;
      TextView tvScheduleInfoMySortNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInfoMySortNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_schedule_info_my_waiting_number_value;
      TextView tvScheduleInfoMyWaitingNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInfoMyWaitingNumberValue == null) {
        break missingId;
      }

      // A RecyclerView with no adapter; the screen's code must set one.
      id = R.id.rlv_schedule_info;
      RecyclerView rlvScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_schedule_arrange;
      Button btnScheduleArrange = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleArrange == null) {
        break missingId;
      }

      id = R.id.btn_preschedule_plan;
      Button btnPreschedulePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPreschedulePlan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's root type breaks this line.
      return new ActivityScheduleWaitingBinding((LinearLayout) rootView, binding_toolbar, clScheduleInfoMy, tvScheduleInfoMySortNumberValue, tvScheduleInfoMyWaitingNumberValue, rlvScheduleInfo, tvLoadMore, btnScheduleArrange, btnPreschedulePlan);
    }
    // Turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
