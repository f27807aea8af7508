/*
 * Binds an item_pay_method row: an ImageView and a TextView under a LinearLayout root, found by id
 * in bind after inflate creates the tree. If either child is missing, bind throws a
 * NullPointerException with that id's resource name instead of returning a partly filled binding.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayMethodLogo;

  @NonNull
  public final TextView tvPayMethodName;

  /**
   * Private, so bind is the only path that creates an instance, and it passes the three views only
   * after both lookups succeeded.
   */
  private ItemPayMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayMethodLogo,
      @NonNull TextView tvPayMethodName) {
    this.rootView = rootView;
    this.ivPayMethodLogo = ivPayMethodLogo;
    this.tvPayMethodName = tvPayMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are two lookups, in order. If iv_pay_method_logo is absent, tv_pay_method_name is
    // never searched and the message names the logo's id.
    missingId: {
      id = R.id.iv_pay_method_logo;
      ImageView ivPayMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_name;
      TextView tvPayMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodName == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found.
      return new ItemPayMethodBinding((LinearLayout) rootView, ivPayMethodLogo, tvPayMethodName);
    }
    // The resource name of the failed id, e.g. com.fenrilix.yinjiangjihuai:id/tv_pay_method_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
