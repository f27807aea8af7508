/*
 * Binds an inflated item_passlock_list row: one Button, two ConstraintLayouts and three TextViews
 * found under a LinearLayout root. inflate creates the tree and delegates to bind. bind looks up
 * the six children in a fixed order and builds the instance only if all of them are present;
 * otherwise it throws, naming the first missing id. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views.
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

// PassLock list items
public final class ItemPasslockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPasslockViewInvoice;

  @NonNull
  public final ConstraintLayout clPasslockActions;

  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvPasslockFinishTime;

  @NonNull
  public final TextView tvPasslockInfo;

  @NonNull
  public final TextView tvPasslockStatus;

  private ItemPasslockListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPasslockViewInvoice, @NonNull ConstraintLayout clPasslockActions,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvPasslockFinishTime,
      @NonNull TextView tvPasslockInfo, @NonNull TextView tvPasslockStatus) {
    this.rootView = rootView;
    this.btnPasslockViewInvoice = btnPasslockViewInvoice;
    this.clPasslockActions = clPasslockActions;
    this.itemHead = itemHead;
    this.tvPasslockFinishTime = tvPasslockFinishTime;
    this.tvPasslockInfo = tvPasslockInfo;
    this.tvPasslockStatus = tvPasslockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasslockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the returned root carries no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasslockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passlock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasslockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order and stop at the first null. For example, if both
    // tv_passlock_info and tv_passlock_status are absent, the break happens at tv_passlock_info
    // and only that name reaches the exception.
    missingId: {
      id = R.id.btn_passlock_view_invoice;
      Button btnPasslockViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPasslockViewInvoice == null) {
        break missingId;
      }

      id = R.id.cl_passlock_actions;
      ConstraintLayout clPasslockActions = ViewBindings.findChildViewById(rootView, id);
      if (clPasslockActions == null) {
        break missingId;
      }

      // item_head is resolved relative to rootView, so other layouts using the same id do not
      // interfere with this lookup.
      id = R.id.item_head;
      ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_passlock_finishTime;
      TextView tvPasslockFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_passlock_info;
      TextView tvPasslockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockInfo == null) {
        break missingId;
      }

      id = R.id.tv_passlock_status;
      TextView tvPasslockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasslockStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast happens here, after them, so a
      // non-LinearLayout root with every child present throws ClassCastException.
      return new ItemPasslockListBinding((LinearLayout) rootView, btnPasslockViewInvoice,
          clPasslockActions, itemHead, tvPasslockFinishTime, tvPasslockInfo, tvPasslockStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form package:type/entry, e.g.
    // com.fenrilix.yinjiangjihuai:id/tv_passlock_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
