/*
 * Binds the invoice management layout, whose RelativeLayout root holds three LinearLayout
 * sections, a button, a RecyclerView and an included toolbar. inflate loads the layout and always
 * ends in bind. bind looks each view up by id in a fixed order and builds the binding only when
 * all six are present. Otherwise it throws with the name of the first id that was not found.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityInvoiceManageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnAddGeneralInvoiceInfo;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView rlvInvoiceList;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this field, not
   * directly from the root.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  private ActivityInvoiceManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnAddGeneralInvoiceInfo,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout middleLayout,
      @NonNull RecyclerView rlvInvoiceList, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAddGeneralInvoiceInfo = btnAddGeneralInvoiceInfo;
    this.headLayout = headLayout;
    this.middleLayout = middleLayout;
    this.rlvInvoiceList = rlvInvoiceList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root rather than the parent. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and identifies the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Each lookup returns null when no descendant of the root has the id, and any null jumps
      // past the return to the exception.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_general_invoice_info;
      Button btnAddGeneralInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGeneralInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.rlv_invoice_list;
      RecyclerView rlvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rlvInvoiceList == null) {
        break missingId;
      }

      // The toolbar is checked for null before its nested binding is built, so
      // ToolbarTitleBinding.bind never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityInvoiceManageBinding((RelativeLayout) rootView, bottomLayout,
          btnAddGeneralInvoiceInfo, headLayout, middleLayout, rlvInvoiceList, binding_toolbar);
    }
    // getResourceName turns the int id into "package:type/name" form, for example
    // com.fenrilix.yinjiangjihuai:id/rlv_invoice_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
