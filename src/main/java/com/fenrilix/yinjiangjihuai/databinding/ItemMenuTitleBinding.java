/*
 * Wraps the item_menu_title layout, whose only view is a TextView root that doubles as the text
 * field, so binding needs no child lookups.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilix.yinjiangjihuai.R;

public final class ItemMenuTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemMenuTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent adds the view through addView and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTitleBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; rootView and text end up as the same
    // object.
    TextView text = (TextView) rootView;

    return new ItemMenuTitleBinding((TextView) rootView, text);
  }
}
