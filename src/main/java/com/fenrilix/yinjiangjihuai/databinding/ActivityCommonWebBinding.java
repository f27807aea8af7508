/*
 * Binds the common web layout: a LinearLayout root holding the llWebview LinearLayout and an
 * included toolbar wrapped in ToolbarTitleActionCloseBinding. bind throws a NullPointerException
 * naming the first view it cannot find, and inflate creates the layout detached before binding it.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ToolbarTitleActionCloseBinding toolbar;

  private ActivityCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebview, @NonNull ToolbarTitleActionCloseBinding toolbar) {
    this.rootView = rootView;
    this.llWebview = llWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout's root; a requested attach happens in addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an included layout; the next step wraps it in its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleActionCloseBinding binding_toolbar = ToolbarTitleActionCloseBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCommonWebBinding((LinearLayout) rootView, llWebview, binding_toolbar);
    }
    // Reached only when a lookup breaks out, with id set to that lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
