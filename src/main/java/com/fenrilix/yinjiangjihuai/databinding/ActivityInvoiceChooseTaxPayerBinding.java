/*
 * Binds the tax-payer chooser layout: inflate loads it and passes the root to bind. bind finds a
 * RecyclerView, an included toolbar and two TextViews by id and stores them in final fields.
 * Lookups run in a fixed order, and the first missing view stops binding with an exception naming
 * its id, so a returned binding always has every field set.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityInvoiceChooseTaxPayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvTaxPayerList;

  /**
   * Nested binding of type ToolbarTitleBinding, not the ToolbarTitleActionBinding used by the
   * invoice-entry binding; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvInvoiceTypeGeneral;

  @NonNull
  public final TextView tvInvoiceTypeSpecial;

  private ActivityInvoiceChooseTaxPayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTaxPayerList, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView tvInvoiceTypeGeneral, @NonNull TextView tvInvoiceTypeSpecial) {
    this.rootView = rootView;
    this.rlvTaxPayerList = rlvTaxPayerList;
    this.toolbar = toolbar;
    this.tvInvoiceTypeGeneral = tvInvoiceTypeGeneral;
    this.tvInvoiceTypeSpecial = tvInvoiceTypeSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceChooseTaxPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceChooseTaxPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root itself. The parent only supplies
    // layout params, and addView below does the attaching when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invoice_choose_tax_payer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceChooseTaxPayerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the message after the block names the first view not found. For
    // example, it names tv_invoice_type_special if the other three were found.
    int id;
    missingId: {
      id = R.id.rlv_tax_payer_list;
      RecyclerView rlvTaxPayerList = ViewBindings.findChildViewById(rootView, id);
      if (rlvTaxPayerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always gets the found toolbar
      // view.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_invoice_type_general;
      TextView tvInvoiceTypeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeGeneral == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_special;
      TextView tvInvoiceTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeSpecial == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInvoiceChooseTaxPayerBinding((LinearLayout) rootView, rlvTaxPayerList,
          binding_toolbar, tvInvoiceTypeGeneral, tvInvoiceTypeSpecial);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
