/*
 * Gives typed access to R.layout.toolbar_title, which has only a back TextView and a title
 * TextView on a RelativeLayout root. inflate and bind follow one path: inflate, attach if asked,
 * then resolve both children. The holder keeps the views it was given in final fields and never
 * looks them up again.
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

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvHeadBack;

  @NonNull
  public final TextView tvHeadTitle;

  private ToolbarTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvHeadBack, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvHeadBack = tvHeadBack;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it yet.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      // Lookups run in declaration order, so when neither child exists the exception names
      // tv_head_back, and tv_head_title is never searched.
      id = R.id.tv_head_back;
      TextView tvHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((RelativeLayout) rootView, toolbarTitle, tvHeadBack,
          tvHeadTitle);
    }
    // This is reached only through a break, so id here is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
