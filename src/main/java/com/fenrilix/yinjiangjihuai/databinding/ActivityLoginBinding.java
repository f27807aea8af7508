/*
 * Binds the login layout to fourteen typed views under a FrameLayout root: two buttons, a
 * checkbox, a ConstraintLayout, two text inputs, four images, two RelativeLayouts and two
 * TextViews. inflate loads the layout and passes its root to bind. bind looks the views up by id
 * one after another and constructs the binding only if all are found. The first missing id ends
 * binding with an exception, so callers get either every field set or no binding. Fields are
 * public and final, so the binding cannot be changed after bind returns.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginLoading;

  @NonNull
  public final CheckBox cbPwdIcon;

  @NonNull
  public final ConstraintLayout clLoginButton;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivAccountLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPwdLabel;

  /**
   * Declared as RelativeLayout, and bind assigns its lookup to that type, so the ll prefix in the
   * name does not reflect its class.
   */
  @NonNull
  public final RelativeLayout llContent1;

  @NonNull
  public final RelativeLayout llContent2;

  @NonNull
  public final TextView tvLoginGuest;

  @NonNull
  public final TextView tvOnlineRegister;

  /**
   * Private: only bind reaches it, once all fourteen lookups are non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLoginLoading, @NonNull CheckBox cbPwdIcon,
      @NonNull ConstraintLayout clLoginButton, @NonNull EditText etAccountInput,
      @NonNull EditText etPwdInput, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivAccountLabel, @NonNull ImageView ivLogo, @NonNull ImageView ivPwdLabel,
      @NonNull RelativeLayout llContent1, @NonNull RelativeLayout llContent2,
      @NonNull TextView tvLoginGuest, @NonNull TextView tvOnlineRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginLoading = btnLoginLoading;
    this.cbPwdIcon = cbPwdIcon;
    this.clLoginButton = clLoginButton;
    this.etAccountInput = etAccountInput;
    this.etPwdInput = etPwdInput;
    this.ivAccountIcon = ivAccountIcon;
    this.ivAccountLabel = ivAccountLabel;
    this.ivLogo = ivLogo;
    this.ivPwdLabel = ivPwdLabel;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.tvLoginGuest = tvLoginGuest;
    this.tvOnlineRegister = tvOnlineRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root instead of the parent; the parent
    // argument still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Outlives the labelled block so the throw can report which lookup failed. For example, if the
    // first nine views are found and iv_pwd_label is not, id equals R.id.iv_pwd_label at the
    // break.
    int id;
    // The label and the later String share the name missingId; Java keeps labels apart from
    // variables, so both are legal.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches below the root and returns null if no view has the id. The
      // assignment to Button relies on its generic return type, so a view of another class under
      // this id fails with ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_loading;
      Button btnLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLoading == null) {
        break missingId;
      }

      id = R.id.cb_pwd_icon;
      CheckBox cbPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdIcon == null) {
        break missingId;
      }

      id = R.id.cl_login_button;
      ConstraintLayout clLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (clLoginButton == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      EditText etAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.et_pwd_input;
      EditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_account_label;
      ImageView ivAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLabel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_label;
      ImageView ivPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdLabel == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      RelativeLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      RelativeLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.tv_login_guest;
      TextView tvLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuest == null) {
        break missingId;
      }

      id = R.id.tv_online_register;
      TextView tvOnlineRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRegister == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, btnLoginLoading, cbPwdIcon,
          clLoginButton, etAccountInput, etPwdInput, ivAccountIcon, ivAccountLabel, ivLogo,
          ivPwdLabel, llContent1, llContent2, tvLoginGuest, tvOnlineRegister);
    }
    // Gives a message like "Missing required view with ID:
    // com.fenrilix.yinjiangjihuai:id/tv_online_register". getResourceName itself throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no ActivityLoginBinding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
