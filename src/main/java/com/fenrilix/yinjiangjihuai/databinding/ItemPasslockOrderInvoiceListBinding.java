/*
 * Binds an item_passlock_order_invoice_list row, giving direct references to thirteen children of
 * its LinearLayout root: a Button, two ConstraintLayouts and ten TextViews. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and pass the root to
 * bind. bind checks each id in turn and keeps the id of the current lookup in a local, so a
 * missing child can be reported by resource name in the thrown NullPointerException. All fields
 * are final and non-null once construction succeeds.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ItemPasslockOrderInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceDownload;

  @NonNull
  public final ConstraintLayout clInvoiceDetail;

  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceContentLabel;

  @NonNull
  public final TextView tvInvoiceIssuetime;

  @NonNull
  public final TextView tvInvoiceIssuetimeLabel;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNameLabel;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberLabel;

  @NonNull
  public final TextView tvPasslockOrderInvoiceStatus;

  @NonNull
  public final TextView tvPasslockOrderInvoiceType;

  /**
   * Stores the references without checking them. The only caller, bind, passes views it has
   * already resolved, in the same order as these parameters.
   */
  private ItemPasslockOrderInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceDownload, @NonNull ConstraintLayout clInvoiceDetail,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceContentLabel, @NonNull TextView tvInvoiceIssuetime,
      @NonNull TextView tvInvoiceIssuetimeLabel, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNameLabel, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberLabel, @NonNull TextView tvPasslockOrderInvoiceStatus,
      @NonNull TextView tvPasslockOrderInvoiceType) {
    this.rootView = rootView;
    this.btnInvoiceDownload = btnInvoiceDownload;
    this.clInvoiceDetail = clInvoiceDetail;
    this.itemHead = itemHead;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceContentLabel = tvInvoiceContentLabel;
    this.tvInvoiceIssuetime = tvInvoiceIssuetime;
    this.tvInvoiceIssuetimeLabel = tvInvoiceIssuetimeLabel;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNameLabel = tvInvoiceNameLabel;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberLabel = tvInvoiceNumberLabel;
    this.tvPasslockOrderInvoiceStatus = tvPasslockOrderInvoiceStatus;
    this.tvPasslockOrderInvoiceType = tvPasslockOrderInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasslockOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination in which attachToParent cannot
    // reach addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasslockOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here because attachToRoot is false. Had it been
    // true, it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_passlock_order_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasslockOrderInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for every failure. A break skips the return at the end of
    // the block and falls through to the error code after it, which therefore runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.btn_invoice_download;
      Button btnInvoiceDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceDownload == null) {
        break missingId;
      }

      id = R.id.cl_invoice_detail;
      ConstraintLayout clInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceDetail == null) {
        break missingId;
      }

      // item_head is also the id used by the other list-row layouts. The search is limited to
      // children of this rootView, so those rows do not affect it.
      id = R.id.item_head;
      ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      // Each content/label pair uses two separate ids, so a layout that drops only the label still
      // fails, at the label's lookup and with the label's name.
      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content_label;
      TextView tvInvoiceContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issuetime;
      TextView tvInvoiceIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issuetime_label;
      TextView tvInvoiceIssuetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIssuetimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name_label;
      TextView tvInvoiceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_label;
      TextView tvInvoiceNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_passlock_order_invoice_status;
      TextView tvPasslockOrderInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockOrderInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_passlock_order_invoice_type;
      TextView tvPasslockOrderInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockOrderInvoiceType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments are
      // TextViews, so a swap would still compile and bind the wrong views.
      return new ItemPasslockOrderInvoiceListBinding((LinearLayout) rootView, btnInvoiceDownload,
          clInvoiceDetail, itemHead, tvInvoiceContent, tvInvoiceContentLabel, tvInvoiceIssuetime,
          tvInvoiceIssuetimeLabel, tvInvoiceName, tvInvoiceNameLabel, tvInvoiceNumber,
          tvInvoiceNumberLabel, tvPasslockOrderInvoiceStatus, tvPasslockOrderInvoiceType);
    }
    // id is the last value assigned before the break, i.e. the missing view, e.g.
    // com.fenrilix.yinjiangjihuai:id/tv_invoice_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
