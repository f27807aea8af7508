/*
 * Binds the popup_report_pay layout: a ConstraintLayout root with a cancel Button, a LinearLayout
 * and a ListView, each field named with a report prefix. Either inflate overload produces the tree
 * and calls bind. bind resolves the three IDs in order and throws on the first one it cannot find,
 * so any binding it returns has every child field set.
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

public final class PopupReportPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReportPayCancel;

  @NonNull
  public final LinearLayout llReportPayMethods;

  @NonNull
  public final ListView lvReportPayMethods;

  private PopupReportPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReportPayCancel, @NonNull LinearLayout llReportPayMethods,
      @NonNull ListView lvReportPayMethods) {
    this.rootView = rootView;
    this.btnReportPayCancel = btnReportPayCancel;
    this.llReportPayMethods = llReportPayMethods;
    this.lvReportPayMethods = lvReportPayMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the inflated root. The optional parent only
    // shapes the root's layout params, and addView attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_report_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names that view. If btn_report_pay_cancel is missing, the other two lookups never run.
    missingId: {
      id = R.id.btn_report_pay_cancel;
      Button btnReportPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPayCancel == null) {
        break missingId;
      }

      id = R.id.ll_report_pay_methods;
      LinearLayout llReportPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (llReportPayMethods == null) {
        break missingId;
      }

      id = R.id.lv_report_pay_methods;
      ListView lvReportPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (lvReportPayMethods == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found.
      return new PopupReportPayBinding((ConstraintLayout) rootView, btnReportPayCancel,
          llReportPayMethods, lvReportPayMethods);
    }
    // The message carries the full resource name of the missing ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
