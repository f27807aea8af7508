/*
 * Binds the invoice viewer layout: a RecyclerView, an included toolbar and a TextView are found by
 * id under a LinearLayout root and stored in final fields. inflate loads the layout and passes its
 * root to bind. bind throws at the first missing view instead of returning a partial binding.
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

public final class ActivityInvoiceViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvInvoiceViewer;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvInvoiceViewerEmptyPrompt;

  private ActivityInvoiceViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvInvoiceViewer, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView tvInvoiceViewerEmptyPrompt) {
    this.rootView = rootView;
    this.rlvInvoiceViewer = rlvInvoiceViewer;
    this.toolbar = toolbar;
    this.tvInvoiceViewerEmptyPrompt = tvInvoiceViewerEmptyPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, then attaches it by hand only
    // when asked. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_invoice_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceViewerBinding bind(@NonNull View rootView) {
    // Keeps the last id tried. If only tv_invoice_viewer_empty_prompt is missing, id still equals
    // it when the block breaks, and the message names it.
    int id;
    missingId: {
      id = R.id.rlv_invoice_viewer;
      RecyclerView rlvInvoiceViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlvInvoiceViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, from the included toolbar's own view.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_invoice_viewer_empty_prompt;
      TextView tvInvoiceViewerEmptyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceViewerEmptyPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInvoiceViewerBinding((LinearLayout) rootView, rlvInvoiceViewer,
          binding_toolbar, tvInvoiceViewerEmptyPrompt);
    }
    // Converts the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
