/*
 * Holds direct references to the six text views of the include_my_item layout, whose root is a
 * LinearLayout, so callers can reach them without repeated id lookups. Either inflate overload
 * builds the view tree and hands its root to bind. Bind looks up each required child by id and
 * either returns a new holder or throws when one is absent. All fields are final and set once in
 * the private constructor, so a binding keeps the views it was bound to.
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

import com.fenrilix.yinjiangjihuai.R;

public final class IncludeMyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyHelp;

  @NonNull
  public final TextView tvMyPasslockRating;

  @NonNull
  public final TextView tvMyShipCredit;

  @NonNull
  public final TextView tvOnlineRegister;

  @NonNull
  public final TextView tvSetting;

  private IncludeMyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogout,
      @NonNull TextView tvMyHelp, @NonNull TextView tvMyPasslockRating,
      @NonNull TextView tvMyShipCredit, @NonNull TextView tvOnlineRegister,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
    this.tvMyHelp = tvMyHelp;
    this.tvMyPasslockRating = tvMyPasslockRating;
    this.tvMyShipCredit = tvMyShipCredit;
    this.tvOnlineRegister = tvOnlineRegister;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it. The add happens below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // absent view. For example, if tv_logout and tv_my_help are found but tv_my_passlock_rating is
    // not, the message names tv_my_passlock_rating and the later lookups never run.
    missingId: {
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_help;
      TextView tvMyHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHelp == null) {
        break missingId;
      }

      id = R.id.tv_my_passlock_rating;
      TextView tvMyPasslockRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPasslockRating == null) {
        break missingId;
      }

      id = R.id.tv_my_ship_credit;
      TextView tvMyShipCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShipCredit == null) {
        break missingId;
      }

      id = R.id.tv_online_register;
      TextView tvOnlineRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRegister == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new IncludeMyItemBinding((LinearLayout) rootView, tvLogout, tvMyHelp,
          tvMyPasslockRating, tvMyShipCredit, tvOnlineRegister, tvSetting);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
