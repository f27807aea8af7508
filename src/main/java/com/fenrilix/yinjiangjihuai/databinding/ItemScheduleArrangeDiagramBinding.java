/*
 * Binds item_schedule_arrange_diagram, a LinearLayout with first and second ConstraintLayout
 * blocks and a separator view, plus position-name and ship-name texts for each block, to typed
 * final fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * all seven children in a fixed order and builds the binding only when every one is found. Each
 * call creates a fresh binding over its own view tree, and nothing is shared between instances.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ItemScheduleArrangeDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduleArrangeFirst;

  @NonNull
  public final ConstraintLayout clScheduleArrangeSecond;

  /**
   * Held as a plain View, so only View methods such as visibility changes apply to it without a
   * cast.
   */
  @NonNull
  public final View separatorLineFirst;

  @NonNull
  public final TextView tvScheduleArrangeFirstPositionName;

  @NonNull
  public final TextView tvScheduleArrangeFirstShipName;

  @NonNull
  public final TextView tvScheduleArrangeSecondPositionName;

  @NonNull
  public final TextView tvScheduleArrangeSecondShipName;

  private ItemScheduleArrangeDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduleArrangeFirst,
      @NonNull ConstraintLayout clScheduleArrangeSecond, @NonNull View separatorLineFirst,
      @NonNull TextView tvScheduleArrangeFirstPositionName,
      @NonNull TextView tvScheduleArrangeFirstShipName,
      @NonNull TextView tvScheduleArrangeSecondPositionName,
      @NonNull TextView tvScheduleArrangeSecondShipName) {
    this.rootView = rootView;
    this.clScheduleArrangeFirst = clScheduleArrangeFirst;
    this.clScheduleArrangeSecond = clScheduleArrangeSecond;
    this.separatorLineFirst = separatorLineFirst;
    this.tvScheduleArrangeFirstPositionName = tvScheduleArrangeFirstPositionName;
    this.tvScheduleArrangeFirstShipName = tvScheduleArrangeFirstShipName;
    this.tvScheduleArrangeSecondPositionName = tvScheduleArrangeSecondPositionName;
    this.tvScheduleArrangeSecondShipName = tvScheduleArrangeSecondShipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleArrangeDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleArrangeDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false here. Attachment happens in the addView step
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_schedule_arrange_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleArrangeDiagramBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // second-block texts are absent, the error names tv_schedule_arrange_second_position_name
    // because it is checked first.
    missingId: {
      id = R.id.cl_schedule_arrange_first;
      // findChildViewById returns null rather than throwing when no child view carries the id, and
      // that null is what triggers the break.
      ConstraintLayout clScheduleArrangeFirst = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleArrangeFirst == null) {
        break missingId;
      }

      id = R.id.cl_schedule_arrange_second;
      ConstraintLayout clScheduleArrangeSecond = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleArrangeSecond == null) {
        break missingId;
      }

      id = R.id.separator_line_first;
      View separatorLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineFirst == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_first_position_name;
      TextView tvScheduleArrangeFirstPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeFirstPositionName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_first_ship_name;
      TextView tvScheduleArrangeFirstShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeFirstShipName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_second_position_name;
      TextView tvScheduleArrangeSecondPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeSecondPositionName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_arrange_second_ship_name;
      TextView tvScheduleArrangeSecondShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrangeSecondShipName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type would throw ClassCastException here
      // even after all children were found.
      return new ItemScheduleArrangeDiagramBinding((LinearLayout) rootView,
          clScheduleArrangeFirst, clScheduleArrangeSecond, separatorLineFirst,
          tvScheduleArrangeFirstPositionName, tvScheduleArrangeFirstShipName,
          tvScheduleArrangeSecondPositionName, tvScheduleArrangeSecondShipName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/separator_line_first, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
