/*
 * Binds the activity_map_locating layout, which holds a map view plus image and text views, to
 * typed fields. The inflate overloads create the tree and pass its root to bind. bind checks the
 * eight children one at a time in a fixed order and keeps each found view in a local. It builds
 * the binding only after the last one is found, so a caller never receives a partly filled object.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.fenrilix.yinjiangjihuai.R;

public final class ActivityMapLocatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDemoLocationPhone;

  @NonNull
  public final ImageView ivDemoLocationShip;

  @NonNull
  public final ImageView ivLocating;

  @NonNull
  public final ImageView ivLocatingShip;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDemoLocationPhone;

  @NonNull
  public final TextView tvDemoLocationShip;

  private ActivityMapLocatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDemoLocationPhone, @NonNull ImageView ivDemoLocationShip,
      @NonNull ImageView ivLocating, @NonNull ImageView ivLocatingShip, @NonNull MapView mvMap,
      @NonNull TextView tvBack, @NonNull TextView tvDemoLocationPhone,
      @NonNull TextView tvDemoLocationShip) {
    this.rootView = rootView;
    this.ivDemoLocationPhone = ivDemoLocationPhone;
    this.ivDemoLocationShip = ivDemoLocationShip;
    this.ivLocating = ivLocating;
    this.ivLocatingShip = ivLocatingShip;
    this.mvMap = mvMap;
    this.tvBack = tvBack;
    this.tvDemoLocationPhone = tvDemoLocationPhone;
    this.tvDemoLocationShip = tvDemoLocationShip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // those are set only once the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_locating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed; the error path below reads it.
      id = R.id.iv_demo_location_phone;
      ImageView ivDemoLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoLocationPhone == null) {
        break missingId;
      }

      id = R.id.iv_demo_location_ship;
      ImageView ivDemoLocationShip = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoLocationShip == null) {
        break missingId;
      }

      id = R.id.iv_locating;
      ImageView ivLocating = ViewBindings.findChildViewById(rootView, id);
      if (ivLocating == null) {
        break missingId;
      }

      id = R.id.iv_locating_ship;
      ImageView ivLocatingShip = ViewBindings.findChildViewById(rootView, id);
      if (ivLocatingShip == null) {
        break missingId;
      }

      id = R.id.mv_map;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_demo_location_phone;
      TextView tvDemoLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoLocationPhone == null) {
        break missingId;
      }

      id = R.id.tv_demo_location_ship;
      TextView tvDemoLocationShip = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoLocationShip == null) {
        break missingId;
      }

      // Views are passed in the order the constructor declares them; since several share a type,
      // swapping two ImageViews or TextViews here would compile yet bind the wrong view.
      return new ActivityMapLocatingBinding((ConstraintLayout) rootView, ivDemoLocationPhone,
          ivDemoLocationShip, ivLocating, ivLocatingShip, mvMap, tvBack, tvDemoLocationPhone,
          tvDemoLocationShip);
    }
    // getResourceName gives a package-qualified name, so if mv_map is absent the message ends in a
    // name of the form package:id/mv_map, and the four lookups before it have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout mismatch surface at bind time rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
