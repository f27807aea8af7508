/*
 * Binds the home toolbar layout to typed fields: inflate loads R.layout.toolbar_home, can attach
 * it to a parent, and hands the root to bind. bind looks up each required TextView and builds a
 * holder whose fields are final. bind can also be called directly on a view that is already
 * inflated. A missing child aborts the whole binding with an exception naming that id, so a caller
 * never receives a partly filled object.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarHome;

  @NonNull
  public final TextView tvHomeAccount;

  @NonNull
  public final TextView tvHomeLogo;

  @NonNull
  public final TextView tvHomeMessage;

  @NonNull
  public final TextView tvHomeMessageBarge;

  @NonNull
  public final TextView tvTitle;

  private ToolbarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarHome, @NonNull TextView tvHomeAccount,
      @NonNull TextView tvHomeLogo, @NonNull TextView tvHomeMessage,
      @NonNull TextView tvHomeMessageBarge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbarHome = toolbarHome;
    this.tvHomeAccount = tvHomeAccount;
    this.tvHomeLogo = tvHomeLogo;
    this.tvHomeMessage = tvHomeMessage;
    this.tvHomeMessageBarge = tvHomeMessageBarge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the last lookup, so after a break the message below names the
    // first view that was not found. For example, if tv_home_logo is absent, the lookups stop
    // there and tv_title is never searched.
    missingId: {
      // The root is itself the toolbar container, so toolbarHome and rootView are the same object.
      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout toolbarHome = (RelativeLayout) rootView;

      id = R.id.tv_home_account;
      TextView tvHomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAccount == null) {
        break missingId;
      }

      id = R.id.tv_home_logo;
      TextView tvHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_message;
      TextView tvHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_message_barge;
      TextView tvHomeMessageBarge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessageBarge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((RelativeLayout) rootView, toolbarHome, tvHomeAccount,
          tvHomeLogo, tvHomeMessage, tvHomeMessageBarge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
