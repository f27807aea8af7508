/*
 * Binds item_tax_payer_list, a LinearLayout row with delete, type and update images and identity
 * and name texts, to typed final fields. Inflation goes through the inflate overloads into bind.
 * bind resolves the five children in order, images first, and throws on the first missing one.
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

public final class ItemTaxPayerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaxPayerDelete;

  @NonNull
  public final ImageView ivTaxPayerType;

  @NonNull
  public final ImageView ivTaxPayerUpdate;

  @NonNull
  public final TextView tvTaxPayerIdentity;

  @NonNull
  public final TextView tvTaxPayerName;

  private ItemTaxPayerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaxPayerDelete, @NonNull ImageView ivTaxPayerType,
      @NonNull ImageView ivTaxPayerUpdate, @NonNull TextView tvTaxPayerIdentity,
      @NonNull TextView tvTaxPayerName) {
    this.rootView = rootView;
    this.ivTaxPayerDelete = ivTaxPayerDelete;
    this.ivTaxPayerType = ivTaxPayerType;
    this.ivTaxPayerUpdate = ivTaxPayerUpdate;
    this.tvTaxPayerIdentity = tvTaxPayerIdentity;
    this.tvTaxPayerName = tvTaxPayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxPayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxPayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the row. addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tax_payer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxPayerListBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first miss. For example, if the row lacks both iv_tax_payer_update
    // and tv_tax_payer_name, the thrown message names iv_tax_payer_update.
    missingId: {
      id = R.id.iv_tax_payer_delete;
      ImageView ivTaxPayerDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxPayerDelete == null) {
        break missingId;
      }

      id = R.id.iv_tax_payer_type;
      ImageView ivTaxPayerType = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxPayerType == null) {
        break missingId;
      }

      id = R.id.iv_tax_payer_update;
      ImageView ivTaxPayerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxPayerUpdate == null) {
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

      // Reached only when all five lookups succeed. The cast needs the root to be a LinearLayout,
      // or a ClassCastException is thrown.
      return new ItemTaxPayerListBinding((LinearLayout) rootView, ivTaxPayerDelete, ivTaxPayerType,
          ivTaxPayerUpdate, tvTaxPayerIdentity, tvTaxPayerName);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a package:id/name
    // string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
