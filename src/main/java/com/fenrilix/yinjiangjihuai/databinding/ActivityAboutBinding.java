/*
 * Holds typed references to the views of the about screen layout: a LinearLayout root, a title
 * toolbar and six text views. inflate creates the layout and passes its root to bind, which finds
 * each required child by id and wraps the toolbar in its own ToolbarTitleBinding. If any lookup
 * returns null, bind throws a NullPointerException naming that view, so a binding is only built
 * when every view is present.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final TextView tvAboutAppVersion;

  @NonNull
  public final TextView tvAboutCopyright;

  @NonNull
  public final TextView tvAboutIcp;

  @NonNull
  public final TextView tvAboutOwner;

  @NonNull
  public final TextView tvAboutPrivacyPolicy;

  @NonNull
  public final TextView tvAboutUserServiceAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView tvAboutAppVersion, @NonNull TextView tvAboutCopyright,
      @NonNull TextView tvAboutIcp, @NonNull TextView tvAboutOwner,
      @NonNull TextView tvAboutPrivacyPolicy, @NonNull TextView tvAboutUserServiceAgreement) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAboutAppVersion = tvAboutAppVersion;
    this.tvAboutCopyright = tvAboutCopyright;
    this.tvAboutIcp = tvAboutIcp;
    this.tvAboutOwner = tvAboutOwner;
    this.tvAboutPrivacyPolicy = tvAboutPrivacyPolicy;
    this.tvAboutUserServiceAgreement = tvAboutUserServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout's own root, which bind needs. parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its children are bound through its own binding class
      // rather than through fields here.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_about_app_version;
      TextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_copyright;
      TextView tvAboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCopyright == null) {
        break missingId;
      }

      id = R.id.tv_about_icp;
      TextView tvAboutIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIcp == null) {
        break missingId;
      }

      id = R.id.tv_about_owner;
      TextView tvAboutOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutOwner == null) {
        break missingId;
      }

      id = R.id.tv_about_privacy_policy;
      TextView tvAboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_about_user_service_agreement;
      TextView tvAboutUserServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUserServiceAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // follows.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_toolbar, tvAboutAppVersion,
          tvAboutCopyright, tvAboutIcp, tvAboutOwner, tvAboutPrivacyPolicy,
          tvAboutUserServiceAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.fenrilix.yinjiangjihuai:id/tv_about_icp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
