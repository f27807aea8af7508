/*
 * Holds references to the portrait image and three text views of the include_my_portrait layout,
 * rooted in a RelativeLayout. The inflate overloads build the tree and pass its root to bind. Bind
 * checks the four children in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMyPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserPortrait;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserRealname;

  @NonNull
  public final TextView tvUserShipname;

  private IncludeMyPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserPortrait, @NonNull TextView tvLogin,
      @NonNull TextView tvUserRealname, @NonNull TextView tvUserShipname) {
    this.rootView = rootView;
    this.ivUserPortrait = ivUserPortrait;
    this.tvLogin = tvLogin;
    this.tvUserRealname = tvUserRealname;
    this.tvUserShipname = tvUserShipname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_my_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyPortraitBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still set to that child's id,
    // skipping the constructor. For example, if iv_user_portrait and tv_login exist but
    // tv_user_realname does not, tv_user_shipname is never looked up and the error names
    // tv_user_realname.
    missingId: {
      id = R.id.iv_user_portrait;
      CircleImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_realname;
      TextView tvUserRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRealname == null) {
        break missingId;
      }

      id = R.id.tv_user_shipname;
      TextView tvUserShipname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShipname == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new IncludeMyPortraitBinding((RelativeLayout) rootView, ivUserPortrait, tvLogin,
          tvUserRealname, tvUserShipname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
