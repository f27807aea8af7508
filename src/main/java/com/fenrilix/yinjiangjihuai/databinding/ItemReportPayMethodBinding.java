/*
 * Binds the item_report_pay_method layout, a LinearLayout holding a logo image and a name text, to
 * typed final fields so callers need no manual view lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already inflated. The
 * result exposes the root through getRoot and the two children as fields.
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

public final class ItemReportPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReportPayMethodLogo;

  @NonNull
  public final TextView tvReportPayMethodName;

  private ItemReportPayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReportPayMethodLogo, @NonNull TextView tvReportPayMethodName) {
    this.rootView = rootView;
    this.ivReportPayMethodLogo = ivReportPayMethodLogo;
    this.tvReportPayMethodName = tvReportPayMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false, so the parent only supplies layout params and the
    // returned view is the row itself. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_report_pay_method_logo;
      ImageView ivReportPayMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReportPayMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_report_pay_method_name;
      TextView tvReportPayMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPayMethodName == null) {
        break missingId;
      }

      return new ItemReportPayMethodBinding((LinearLayout) rootView, ivReportPayMethodLogo,
          tvReportPayMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
