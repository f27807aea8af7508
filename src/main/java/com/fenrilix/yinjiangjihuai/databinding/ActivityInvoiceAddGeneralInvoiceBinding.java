/*
 * Binds the general-invoice entry layout to typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up six text inputs, their six labels and an included toolbar by id,
 * then passes them to the private constructor. Each public field is final and set once, so a
 * binding reflects the view tree it was built from and never changes afterwards. If any required
 * view is absent, bind stops at the first missing id and throws instead of returning a partial
 * binding.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityInvoiceAddGeneralInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a nested binding for the included toolbar rather than a View, so the toolbar's children
   * are reached through it and not directly from the root.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelBankAccount;

  @NonNull
  public final TextView tvLabelBankName;

  @NonNull
  public final TextView tvLabelIdentity;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPhone;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a constructed binding is null.
   */
  private ActivityInvoiceAddGeneralInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etBankAccount, @NonNull EditText etBankName,
      @NonNull EditText etIdentity, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ToolbarTitleActionBinding toolbar, @NonNull TextView tvLabelAddress,
      @NonNull TextView tvLabelBankAccount, @NonNull TextView tvLabelBankName,
      @NonNull TextView tvLabelIdentity, @NonNull TextView tvLabelName,
      @NonNull TextView tvLabelPhone) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelBankAccount = tvLabelBankAccount;
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelIdentity = tvLabelIdentity;
    this.tvLabelName = tvLabelName;
    this.tvLabelPhone = tvLabelPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is not attached anywhere and
   * gets no layout params from a container.
   */
  @NonNull
  public static ActivityInvoiceAddGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAddGeneralInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater.inflate returns the parent,
    // not the new layout, when it attaches. The parent is still passed so the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_invoice_add_general_invoice, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAddGeneralInvoiceBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed. For example, if et_address is found but et_bank_account is not, the message names
    // et_bank_account.
    int id;
    // Every failed lookup breaks out to the throw below, and only a run with all thirteen lookups
    // found reaches the return. The label and the later String share a name, which Java allows
    // because labels live apart from variables.
    missingId: {
      id = R.id.et_address;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which ends binding here.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View first, and is wrapped by
      // ToolbarTitleActionBinding.bind only after the null check, so that call never receives
      // null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_label_address;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_bank_account;
      TextView tvLabelBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_bank_name;
      TextView tvLabelBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankName == null) {
        break missingId;
      }

      id = R.id.tv_label_identity;
      TextView tvLabelIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIdentity == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvoiceAddGeneralInvoiceBinding((LinearLayout) rootView, etAddress,
          etBankAccount, etBankName, etIdentity, etName, etPhone, binding_toolbar, tvLabelAddress,
          tvLabelBankAccount, tvLabelBankName, tvLabelIdentity, tvLabelName, tvLabelPhone);
    }
    // Builds a message such as "Missing required view with ID:
    // com.fenrilix.yinjiangjihuai:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return, so callers never receive a binding with a field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
