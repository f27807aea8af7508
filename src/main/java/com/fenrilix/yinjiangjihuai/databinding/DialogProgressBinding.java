/*
 * Binds the dialog_progress layout, a LinearLayout holding a NumberProgressBar and two TextViews,
 * to final fields so callers can update the bar, the load-size text and the title without looking
 * them up again. inflate creates the tree and defers to bind, which finds the three children in a
 * fixed order and throws if one is missing.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenrilix.yinjiangjihuai.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvLoadSize;

  @NonNull
  public final TextView tvShowDialogTitle;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvLoadSize,
      @NonNull TextView tvShowDialogTitle) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvLoadSize = tvLoadSize;
    this.tvShowDialogTitle = tvShowDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and added by hand, because inflating with attachToRoot true would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: a failed lookup breaks out with id still set to
    // that child. For example, a layout lacking tv_load_size stops here with id =
    // R.id.tv_load_size, and tv_show_dialog_title is never searched.
    missingId: {
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_size;
      TextView tvLoadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSize == null) {
        break missingId;
      }

      id = R.id.tv_show_dialog_title;
      TextView tvShowDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDialogTitle == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, numberProgressBar, tvLoadSize,
          tvShowDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
