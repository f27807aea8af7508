/*
 * Wraps the item_app_button_group_title layout, whose root is a single TextView that is also
 * exposed as text, so bind needs no child lookups and never reports a missing id.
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

public final class ItemAppButtonGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemAppButtonGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppButtonGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppButtonGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the TextView the parent's layout params;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_app_button_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppButtonGroupTitleBinding bind(@NonNull View rootView) {
    // A null view is reported here as a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a TextView; the same object becomes both
    // rootView and text.
    TextView text = (TextView) rootView;

    return new ItemAppButtonGroupTitleBinding((TextView) rootView, text);
  }
}
