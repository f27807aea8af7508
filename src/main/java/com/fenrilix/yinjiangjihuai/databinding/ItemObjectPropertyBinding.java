/*
 * Wraps one inflated item_object_property view tree and exposes its two TextViews and its
 * LinearLayout root as final fields. Both inflate overloads build the tree from the layout
 * resource and pass the root to bind, which can also be called on an existing view. bind builds an
 * instance only when every child id is found; otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

// 属性名+值
public final class ItemObjectPropertyBinding implements ViewBinding {
  /**
   * Holds the same object as itemObjectProperty, because bind passes the root view for both
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemObjectProperty;

  @NonNull
  public final TextView tvObjectPropertyName;

  @NonNull
  public final TextView tvObjectPropertyValue;

  private ItemObjectPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemObjectProperty, @NonNull TextView tvObjectPropertyName,
      @NonNull TextView tvObjectPropertyValue) {
    this.rootView = rootView;
    this.itemObjectProperty = itemObjectProperty;
    this.tvObjectPropertyName = tvObjectPropertyName;
    this.tvObjectPropertyValue = tvObjectPropertyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout_ attributes
    // against parent while still returning the inflated root itself, which bind needs. Attaching
    // is then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_object_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout itemObjectProperty = (LinearLayout) rootView;

      id = R.id.tv_object_property_name;
      TextView tvObjectPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_object_property_value;
      TextView tvObjectPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectPropertyValue == null) {
        break missingId;
      }

      return new ItemObjectPropertyBinding((LinearLayout) rootView, itemObjectProperty,
          tvObjectPropertyName, tvObjectPropertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
