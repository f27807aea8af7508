/*
 * Binds item_ship_location, whose root is a ConstraintLayout holding an icon image and a hint
 * text, to typed fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the icon and then the hint, and throws if either is absent.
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

import com.fenrilix.yinjiangjihuai.R;

public final class ItemShipLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShipLocationIcon;

  @NonNull
  public final TextView tvShipLocationHint;

  private ItemShipLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShipLocationIcon, @NonNull TextView tvShipLocationHint) {
    this.rootView = rootView;
    this.ivShipLocationIcon = ivShipLocationIcon;
    this.tvShipLocationHint = tvShipLocationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the ConstraintLayout root itself, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_ship_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipLocationBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the hint, so when both are missing the message names
    // iv_ship_location_icon.
    missingId: {
      id = R.id.iv_ship_location_icon;
      ImageView ivShipLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShipLocationIcon == null) {
        break missingId;
      }

      id = R.id.tv_ship_location_hint;
      TextView tvShipLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShipLocationHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Calling bind on a view of
      // another type throws ClassCastException here.
      return new ItemShipLocationBinding((ConstraintLayout) rootView, ivShipLocationIcon,
          tvShipLocationHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
