/*
 * Gives typed access to the views of the activity_vhf_intercom layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * fetches twelve children by id, then the toolbar child, which it wraps in a ToolbarTitleBinding,
 * and hands all of them to the private constructor. An instance is produced only when every lookup
 * succeeds; the first missing id aborts bind with an exception naming it.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.fenrilix.yinjiangjihuai.R;

/**
 * A view binding class for the layout activity_vhf_intercom.xml.
 */
public final class ActivityVhfIntercomBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChannelList;

  @NonNull
  public final Button btnPtt;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBodyMiddle;

  @NonNull
  public final ConstraintLayout clBodyRight;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAbc;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Typed as the WheelView class from com.contrarywind.view. bind assigns the lookup result
   * straight to this type, so a view of another class under rlv_list would fail there with
   * ClassCastException.
   */
  @NonNull
  public final WheelView rlvList;

  /**
   * A SwitchCompat from androidx.appcompat, not the platform Switch, so the layout must use that
   * class under sw_login for bind's assignment to succeed.
   */
  @NonNull
  public final SwitchCompat swLogin;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Stores references only; bind is its sole caller and null-checks each view first.
   */
  private ActivityVhfIntercomBinding(@NonNull LinearLayout rootView, @NonNull Button btnChannelList,
      @NonNull Button btnPtt, @NonNull Button btnVoice, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clBodyMiddle, @NonNull ConstraintLayout clBodyRight,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivAbc, @NonNull ImageView ivVolume, @NonNull WheelView rlvList,
      @NonNull SwitchCompat swLogin, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.btnChannelList = btnChannelList;
    this.btnPtt = btnPtt;
    this.btnVoice = btnVoice;
    this.clBody = clBody;
    this.clBodyMiddle = clBodyMiddle;
    this.clBodyRight = clBodyRight;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.ivAbc = ivAbc;
    this.ivVolume = ivVolume;
    this.rlvList = rlvList;
    this.swLogin = swLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVhfIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVhfIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the new root rather than the
    // parent. The parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_vhf_intercom, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVhfIntercomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first absent id; with btn_ptt and iv_volume both
      // missing, the error names btn_ptt only.
      id = R.id.btn_channel_list;
      Button btnChannelList = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelList == null) {
        break missingId;
      }

      id = R.id.btn_ptt;
      Button btnPtt = ViewBindings.findChildViewById(rootView, id);
      if (btnPtt == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      Button btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_body_middle;
      ConstraintLayout clBodyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clBodyMiddle == null) {
        break missingId;
      }

      id = R.id.cl_body_right;
      ConstraintLayout clBodyRight = ViewBindings.findChildViewById(rootView, id);
      if (clBodyRight == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_abc;
      ImageView ivAbc = ViewBindings.findChildViewById(rootView, id);
      if (ivAbc == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      WheelView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.sw_login;
      SwitchCompat swLogin = ViewBindings.findChildViewById(rootView, id);
      if (swLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last and as a plain View; its binding is built only after the
      // null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // The root cast happens after all lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ActivityVhfIntercomBinding((LinearLayout) rootView, btnChannelList, btnPtt,
          btnVoice, clBody, clBodyMiddle, clBodyRight, clFooter, clHeader, ivAbc, ivVolume, rlvList,
          swLogin, binding_toolbar);
    }
    // Converts the id into its package:id/entry name so the message reads as the layout id, for
    // example ending in id/btn_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
