/*
 * Holds the image, mark, name text and inner LinearLayout of the item_function_button layout, with
 * the RelativeLayout root also exposed as itemFunctionButton. The inflate overloads build the tree
 * and pass the root to bind. Bind tries the four child ids in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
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

public final class ItemFunctionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind takes it from the root instead of searching by
   * id.
   */
  @NonNull
  public final RelativeLayout itemFunctionButton;

  @NonNull
  public final ImageView ivBtnImage;

  @NonNull
  public final ImageView ivBtnMark;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBtnName;

  private ItemFunctionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemFunctionButton, @NonNull ImageView ivBtnImage,
      @NonNull ImageView ivBtnMark, @NonNull LinearLayout layout, @NonNull TextView tvBtnName) {
    this.rootView = rootView;
    this.itemFunctionButton = itemFunctionButton;
    this.ivBtnImage = ivBtnImage;
    this.ivBtnMark = ivBtnMark;
    this.layout = layout;
    this.tvBtnName = tvBtnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false only shapes the root's layout params; addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.item_function_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and needs no lookup, so a non-RelativeLayout root fails with
      // ClassCastException before any id is checked.
      RelativeLayout itemFunctionButton = (RelativeLayout) rootView;

      id = R.id.iv_btn_image;
      ImageView ivBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnImage == null) {
        break missingId;
      }

      id = R.id.iv_btn_mark;
      ImageView ivBtnMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMark == null) {
        break missingId;
      }

      // For example, if iv_btn_image and iv_btn_mark are found but layout is not, id holds
      // R.id.layout when the block is left and tv_btn_name is never searched.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_btn_name;
      TextView tvBtnName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnName == null) {
        break missingId;
      }

      return new ItemFunctionButtonBinding((RelativeLayout) rootView, itemFunctionButton, ivBtnImage,
          ivBtnMark, layout, tvBtnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
