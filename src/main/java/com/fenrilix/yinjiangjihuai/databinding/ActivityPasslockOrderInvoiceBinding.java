/*
 * Binds the activity_passlock_order_invoice layout: a RecyclerView, a message TextView and an
 * included toolbar wrapped in a ToolbarTitleBinding. The inflate overloads build the view tree and
 * hand its root to bind. bind checks the three children in order and constructs the binding only
 * once all are present, so every public field of a returned instance is set.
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

public final class ActivityPasslockOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvPasslockOrderInvoice;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvPasslockOrderInvoiceMessage;

  private ActivityPasslockOrderInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPasslockOrderInvoice, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView tvPasslockOrderInvoiceMessage) {
    this.rootView = rootView;
    this.rlvPasslockOrderInvoice = rlvPasslockOrderInvoice;
    this.toolbar = toolbar;
    this.tvPasslockOrderInvoiceMessage = tvPasslockOrderInvoiceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasslockOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the combination in which the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasslockOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passlock_order_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasslockOrderInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if the toolbar view is absent, id was last set to R.id.toolbar, the break skips the
    // message lookup, and the exception names the toolbar even if the message view is missing too.
    missingId: {
      id = R.id.rlv_passlock_order_invoice;
      RecyclerView rlvPasslockOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlvPasslockOrderInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_passlock_order_invoice_message;
      TextView tvPasslockOrderInvoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockOrderInvoiceMessage == null) {
        break missingId;
      }

      // Casting to LinearLayout makes the root element type part of the contract; a different root
      // in the XML fails at bind time with ClassCastException.
      return new ActivityPasslockOrderInvoiceBinding((LinearLayout) rootView, rlvPasslockOrderInvoice,
          binding_toolbar, tvPasslockOrderInvoiceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
