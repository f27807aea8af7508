/*
 * Binds the activity_payment_result layout: a CircleProgressView timer, a result TextView and an
 * included toolbar that gets its own ToolbarTitleActionBinding. inflate creates the tree and
 * defers to bind. bind finds the three children in order and creates the binding only when all are
 * found. Otherwise it throws with the resource name of the missing id.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.circleprogressview.CircleProgressView;
import com.fenrilix.yinjiangjihuai.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView cpvTimer;

  /**
   * Bound through ToolbarTitleActionBinding rather than ToolbarTitleBinding; the two nested types
   * are not interchangeable in this field.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvPaymentResult;

  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView cpvTimer, @NonNull ToolbarTitleActionBinding toolbar,
      @NonNull TextView tvPaymentResult) {
    this.rootView = rootView;
    this.cpvTimer = cpvTimer;
    this.toolbar = toolbar;
    this.tvPaymentResult = tvPaymentResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attachment, when asked for, happens only through the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cpv_timer;
      CircleProgressView cpvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpvTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar view is known to be non-null, and before the
      // result text lookup.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_payment_result;
      TextView tvPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResult == null) {
        break missingId;
      }

      return new ActivityPaymentResultBinding((LinearLayout) rootView, cpvTimer, binding_toolbar,
          tvPaymentResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
