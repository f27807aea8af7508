/*
 * Binds item_tax_payer_choose_list, a LinearLayout row with an arrow image and identity and name
 * texts, to typed final fields. The inflate overloads build the view tree and defer to bind. bind
 * finds the three children by id in field order, then returns a binding or throws naming the first
 * missing id.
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

public final class ItemTaxPayerChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaxPayerTipArrow;

  @NonNull
  public final TextView tvTaxPayerIdentity;

  @NonNull
  public final TextView tvTaxPayerName;

  private ItemTaxPayerChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaxPayerTipArrow, @NonNull TextView tvTaxPayerIdentity,
      @NonNull TextView tvTaxPayerName) {
    this.rootView = rootView;
    this.ivTaxPayerTipArrow = ivTaxPayerTipArrow;
    this.tvTaxPayerIdentity = tvTaxPayerIdentity;
    this.tvTaxPayerName = tvTaxPayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxPayerChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate yields a row that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxPayerChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself, which bind needs as its root. With true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_tax_payer_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxPayerChooseListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it holds exactly the id that
    // returned null.
    missingId: {
      id = R.id.iv_tax_payer_tip_arrow;
      ImageView ivTaxPayerTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxPayerTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_tax_payer_identity;
      TextView tvTaxPayerIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPayerIdentity == null) {
        break missingId;
      }

      id = R.id.tv_tax_payer_name;
      TextView tvTaxPayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPayerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The found views are stored by
      // reference in the final fields.
      return new ItemTaxPayerChooseListBinding((LinearLayout) rootView, ivTaxPayerTipArrow,
          tvTaxPayerIdentity, tvTaxPayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
