/*
 * Gives typed access to the base frame layout, whose RelativeLayout root holds a background frame,
 * a content frame and a head frame. bind finds the three frames by id and throws a
 * NullPointerException naming the first one missing; inflate creates the layout and goes through
 * bind.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityBaseFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroudView;

  @NonNull
  public final FrameLayout fraLayoutContent;

  @NonNull
  public final FrameLayout fraLayoutHeadView;

  @NonNull
  public final RelativeLayout relLayoutBase;

  private ActivityBaseFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroudView, @NonNull FrameLayout fraLayoutContent,
      @NonNull FrameLayout fraLayoutHeadView, @NonNull RelativeLayout relLayoutBase) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.relLayoutBase = relLayoutBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the RelativeLayout root. Attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several frames are absent the error names only the
      // first, with backgroud_view checked before the others.
      id = R.id.backgroud_view;
      FrameLayout backgroudView = ViewBindings.findChildViewById(rootView, id);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      FrameLayout fraLayoutHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      // relLayoutBase is the root itself rather than a found child, so it needs no null check and
      // refers to the same object as rootView.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      return new ActivityBaseFrameBinding((RelativeLayout) rootView, backgroudView,
          fraLayoutContent, fraLayoutHeadView, relLayoutBase);
    }
    // id still holds the failed lookup, for example R.id.fraLayoutHeadView when only that frame is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
