/*
 * Gives typed access to the views of the toolbar_base layout: a RelativeLayout root containing a
 * search area, a dot ImageView and four TextViews. inflate produces the tree and passes its root
 * to bind. bind resolves eight child IDs in order, casts the root partway through, and throws on
 * the first absent ID. The root is kept both as the private field behind getRoot and as the public
 * toolbarBase.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.view.ClearEditText;

public final class ToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ClearEditText, so the view with ID et_search must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The root view itself, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout toolbarBase;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRightOne;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBaseBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivDot, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout toolbarBase, @NonNull TextView tvLeft, @NonNull TextView tvRightOne,
      @NonNull TextView tvRightTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDot = ivDot;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.toolbarBase = toolbarBase;
    this.tvLeft = tvLeft;
    this.tvRightOne = tvRightOne;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root instead of the parent.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports the first missing view. For
    // example, if tv_left is missing, the four search-area lookups pass, the root cast runs, and
    // the error names tv_left, leaving the three later TextViews untried.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Placed after the four search-area lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once those four are found.
      RelativeLayout toolbarBase = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_one;
      TextView tvRightOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOne == null) {
        break missingId;
      }

      id = R.id.tv_right_two;
      TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as toolbarBase, so getRoot and toolbarBase
      // return the same view.
      return new ToolbarBaseBinding((RelativeLayout) rootView, etSearch, ivDot, ivSearch, rlSearch,
          toolbarBase, tvLeft, tvRightOne, tvRightTwo, tvTitle);
    }
    // The missing ID is reported by its resource name, which is easier to match against the layout
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
