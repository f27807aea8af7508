/*
 * Turns the activity_report_main layout into typed references, including a map view from the Baidu
 * map SDK, two RecyclerViews, a ConstraintLayout container, a text view and a toolbar wrapped in
 * ToolbarTitleBinding. inflate builds the tree and bind resolves the six ids in order, wrapping
 * the toolbar before the private constructor stores everything. A missing id makes bind throw with
 * that id's resource name, so no instance is created with null fields.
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

import com.baidu.mapapi.map.MapView;
import com.fenrilix.yinjiangjihuai.R;

public final class ActivityReportMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, so activity_report_main must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLatestReportContainer;

  /**
   * Typed as the SDK's MapView, so the lookup in bind makes the view with id mv_map be treated as
   * that type.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rlvFunction;

  @NonNull
  public final RecyclerView rlvLatestReport;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvReportLatestReportImage;

  private ActivityReportMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLatestReportContainer, @NonNull MapView mvMap,
      @NonNull RecyclerView rlvFunction, @NonNull RecyclerView rlvLatestReport,
      @NonNull ToolbarTitleBinding toolbar, @NonNull TextView tvReportLatestReportImage) {
    this.rootView = rootView;
    this.clLatestReportContainer = clLatestReportContainer;
    this.mvMap = mvMap;
    this.rlvFunction = rlvFunction;
    this.rlvLatestReport = rlvLatestReport;
    this.toolbar = toolbar;
    this.tvReportLatestReportImage = tvReportLatestReportImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; parent, if given, only
    // supplies layout params until addView below, which requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id naming the view that was missing;
    // for example, an absent rlv_latest_report is reported after the first three lookups succeed,
    // and the toolbar lookup is never attempted.
    missingId: {
      id = R.id.cl_latest_report_container;
      ConstraintLayout clLatestReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLatestReportContainer == null) {
        break missingId;
      }

      id = R.id.mv_map;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.rlv_function;
      RecyclerView rlvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlvFunction == null) {
        break missingId;
      }

      id = R.id.rlv_latest_report;
      RecyclerView rlvLatestReport = ViewBindings.findChildViewById(rootView, id);
      if (rlvLatestReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's existence is checked here; its inner views are left to
      // ToolbarTitleBinding.bind.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_report_latest_report_image;
      TextView tvReportLatestReportImage = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLatestReportImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityReportMainBinding((LinearLayout) rootView, clLatestReportContainer, mvMap,
          rlvFunction, rlvLatestReport, binding_toolbar, tvReportLatestReportImage);
    }
    // getResourceName yields the package:type/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
