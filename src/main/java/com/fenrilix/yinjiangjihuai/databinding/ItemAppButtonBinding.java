/*
 * Exposes the icon, mark, text and inner layout views of the item_app_button layout, plus the
 * RelativeLayout root under two names, item and getRoot(). The inflate overloads create the tree
 * and delegate to bind. Bind walks the required ids in a fixed order and stops at the first one
 * missing, throwing with its resource name; if none is missing it builds the holder.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ItemAppButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * Same object as rootView, since bind assigns the root itself here rather than a looked-up
   * child.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView text;

  private ItemAppButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull RelativeLayout item, @NonNull ImageView iv, @NonNull LinearLayout layout,
      @NonNull ImageView mark, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.item = item;
    this.iv = iv;
    this.layout = layout;
    this.mark = mark;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It gets the child through addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // No id lookup is made for item, so it cannot cause the missing-view error. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemAppButtonBinding((RelativeLayout) rootView, btn, item, iv, layout, mark, text);
    }
    // Reached only by a break, when id holds the first absent child among btn, iv, layout, mark
    // and text, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
