/*
 * Assembles the fragment_main_my layout, a ScrollView root, into one object that exposes three
 * included sections as their own binding objects plus the ll_my_header LinearLayout. bind finds
 * each included section's root view by id and hands it to that section's bind. It builds this
 * object only after all four lookups succeed, while inflate just creates the tree and calls bind.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class FragmentMainMyBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind requires the layout root to be a ScrollView and getRoot returns
   * it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeMyCorrelationBinding includeMyCorrelation;

  @NonNull
  public final IncludeMyItemBinding includeMyItem;

  @NonNull
  public final IncludeMyPortraitBinding includeMyPortrait;

  @NonNull
  public final LinearLayout llMyHeader;

  private FragmentMainMyBinding(@NonNull ScrollView rootView,
      @NonNull IncludeMyCorrelationBinding includeMyCorrelation,
      @NonNull IncludeMyItemBinding includeMyItem,
      @NonNull IncludeMyPortraitBinding includeMyPortrait, @NonNull LinearLayout llMyHeader) {
    this.rootView = rootView;
    this.includeMyCorrelation = includeMyCorrelation;
    this.includeMyItem = includeMyItem;
    this.includeMyPortrait = includeMyPortrait;
    this.llMyHeader = llMyHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the ScrollView itself, never the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    int id;
    // The order is include_my_correlation, includeMyItem, include_my_portrait, ll_my_header; each
    // step sets id first, so a break reports the first absent one.
    missingId: {
      id = R.id.include_my_correlation;
      View includeMyCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (includeMyCorrelation == null) {
        break missingId;
      }
      // The nested bind runs on the included view right away, so any exception it throws surfaces
      // before includeMyItem is searched.
      IncludeMyCorrelationBinding binding_includeMyCorrelation = IncludeMyCorrelationBinding.bind(includeMyCorrelation);

      id = R.id.includeMyItem;
      View includeMyItem = ViewBindings.findChildViewById(rootView, id);
      if (includeMyItem == null) {
        break missingId;
      }
      IncludeMyItemBinding binding_includeMyItem = IncludeMyItemBinding.bind(includeMyItem);

      id = R.id.include_my_portrait;
      View includeMyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (includeMyPortrait == null) {
        break missingId;
      }
      IncludeMyPortraitBinding binding_includeMyPortrait = IncludeMyPortraitBinding.bind(includeMyPortrait);

      id = R.id.ll_my_header;
      LinearLayout llMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMyHeader == null) {
        break missingId;
      }

      // The three include fields hold these nested binding objects, not the raw Views found above.
      return new FragmentMainMyBinding((ScrollView) rootView, binding_includeMyCorrelation,
          binding_includeMyItem, binding_includeMyPortrait, llMyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
