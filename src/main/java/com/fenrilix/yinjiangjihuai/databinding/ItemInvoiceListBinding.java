/*
 * Collects the thirteen views of an item_invoice_list row, rooted in a LinearLayout: a download
 * Button, two ConstraintLayouts and ten TextViews. Either inflate overload creates the row and
 * passes its root to bind. Bind searches for each id in a fixed sequence and builds the holder
 * only when all are present. On the first absent view the search stops and a NullPointerException
 * carrying that view's resource name is thrown. A layout edit that drops or renames any of these
 * ids therefore shows up when the row is bound, not later as a null field.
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

public final class ItemInvoiceListBinding implements ViewBinding {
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
  public final TextView tvInvoiceIssueTime;

  @NonNull
  public final TextView tvInvoiceIssueTimeLabel;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNameLabel;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberLabel;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * The constructor is private, so callers can only get a binding through bind or inflate, after
   * each view has been found. Every reference stays final afterwards.
   */
  private ItemInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceDownload, @NonNull ConstraintLayout clInvoiceDetail,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceContentLabel, @NonNull TextView tvInvoiceIssueTime,
      @NonNull TextView tvInvoiceIssueTimeLabel, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNameLabel, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberLabel, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.btnInvoiceDownload = btnInvoiceDownload;
    this.clInvoiceDetail = clInvoiceDetail;
    this.itemHead = itemHead;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceContentLabel = tvInvoiceContentLabel;
    this.tvInvoiceIssueTime = tvInvoiceIssueTime;
    this.tvInvoiceIssueTimeLabel = tvInvoiceIssueTimeLabel;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNameLabel = tvInvoiceNameLabel;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberLabel = tvInvoiceNumberLabel;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; parent only lends layout params. addView below
    // attaches the row when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen steps assigns id before its lookup, so when a lookup returns null and
    // breaks out, id still identifies that view. For instance, if the button and both
    // ConstraintLayouts are found but tv_invoice_content is missing, the remaining nine lookups
    // are skipped and the message names tv_invoice_content.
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

      id = R.id.item_head;
      ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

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

      id = R.id.tv_invoice_issue_time;
      TextView tvInvoiceIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issue_time_label;
      TextView tvInvoiceIssueTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIssueTimeLabel == null) {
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

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemInvoiceListBinding((LinearLayout) rootView, btnInvoiceDownload,
          clInvoiceDetail, itemHead, tvInvoiceContent, tvInvoiceContentLabel, tvInvoiceIssueTime,
          tvInvoiceIssueTimeLabel, tvInvoiceName, tvInvoiceNameLabel, tvInvoiceNumber,
          tvInvoiceNumberLabel, tvInvoiceStatus, tvInvoiceType);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
