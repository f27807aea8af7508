/*
 * Binds the popup_pay_methods layout, whose ConstraintLayout root holds a cancel Button, a
 * LinearLayout and a ListView. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by ID in order, casts the root, and wraps them all in one binding whose
 * fields never change.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class PopupPayMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayCancel;

  @NonNull
  public final LinearLayout llPayMethods;

  @NonNull
  public final ListView lvPayMethods;

  private PopupPayMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPayCancel,
      @NonNull LinearLayout llPayMethods, @NonNull ListView lvPayMethods) {
    this.rootView = rootView;
    this.btnPayCancel = btnPayCancel;
    this.llPayMethods = llPayMethods;
    this.lvPayMethods = lvPayMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and the root is attached afterwards, so the
    // returned view is the layout's own root. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_pay_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayMethodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it on the first missing child. For
    // example, if only lvPayMethods is absent, the button and the LinearLayout pass and the
    // message names lv_pay_methods.
    missingId: {
      id = R.id.btn_pay_cancel;
      Button btnPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCancel == null) {
        break missingId;
      }

      id = R.id.ll_pay_methods;
      LinearLayout llPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethods == null) {
        break missingId;
      }

      id = R.id.lv_pay_methods;
      ListView lvPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (lvPayMethods == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      return new PopupPayMethodsBinding((ConstraintLayout) rootView, btnPayCancel, llPayMethods,
          lvPayMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
