/*
 * Gives typed access to the app center layout: a LinearLayout root holding a HorizontalScrollView,
 * a tab RadioGroup, two RecyclerViews and a note TextView. inflate creates the layout detached and
 * hands its root to bind, which looks up the five views by id in a fixed order. The first missing
 * view stops the lookup, and bind throws a NullPointerException with that view's resource name, so
 * a built binding always holds all five views.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityAppCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hvSelectedAppButtonsGroup;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rlvAllAppButtons;

  @NonNull
  public final RecyclerView rvSelectedAppButtons;

  @NonNull
  public final TextView tvMyMenuNote;

  private ActivityAppCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hvSelectedAppButtonsGroup, @NonNull RadioGroup rgTab,
      @NonNull RecyclerView rlvAllAppButtons, @NonNull RecyclerView rvSelectedAppButtons,
      @NonNull TextView tvMyMenuNote) {
    this.rootView = rootView;
    this.hvSelectedAppButtonsGroup = hvSelectedAppButtonsGroup;
    this.rgTab = rgTab;
    this.rlvAllAppButtons = rlvAllAppButtons;
    this.rvSelectedAppButtons = rvSelectedAppButtons;
    this.tvMyMenuNote = tvMyMenuNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root itself, not parent. A requested
    // attach is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failure, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.hv_selected_app_buttons_group;
      HorizontalScrollView hvSelectedAppButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (hvSelectedAppButtonsGroup == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rlv_all_app_buttons;
      RecyclerView rlvAllAppButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlvAllAppButtons == null) {
        break missingId;
      }

      id = R.id.rv_selected_app_buttons;
      RecyclerView rvSelectedAppButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAppButtons == null) {
        break missingId;
      }

      id = R.id.tv_my_menu_note;
      TextView tvMyMenuNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMenuNote == null) {
        break missingId;
      }

      // The cast requires the top element of activity_app_center to be a LinearLayout.
      return new ActivityAppCenterBinding((LinearLayout) rootView, hvSelectedAppButtonsGroup, rgTab,
          rlvAllAppButtons, rvSelectedAppButtons, tvMyMenuNote);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.fenrilix.yinjiangjihuai:id/rg_tab, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
