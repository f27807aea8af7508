/*
 * Binds the include_my_correlation layout to final fields: its LinearLayout root, three
 * LinearLayouts for one, two and three, and six TextViews named as key and value for each of
 * those. It can be created standalone through inflate, or through bind on a view already in a
 * larger tree, as FragmentMainMyBinding does, so bind is where every child is resolved. bind
 * searches for nine ids in a fixed order and either returns a fully filled instance or throws for
 * the first id it could not find.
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

public final class IncludeMyCorrelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyOne;

  @NonNull
  public final LinearLayout llMyThree;

  @NonNull
  public final LinearLayout llMyTwo;

  @NonNull
  public final TextView tvMyOneKey;

  @NonNull
  public final TextView tvMyOneValue;

  @NonNull
  public final TextView tvMyThreeKey;

  @NonNull
  public final TextView tvMyThreeValue;

  @NonNull
  public final TextView tvMyTwoKey;

  @NonNull
  public final TextView tvMyTwoValue;

  private IncludeMyCorrelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyOne, @NonNull LinearLayout llMyThree,
      @NonNull LinearLayout llMyTwo, @NonNull TextView tvMyOneKey, @NonNull TextView tvMyOneValue,
      @NonNull TextView tvMyThreeKey, @NonNull TextView tvMyThreeValue,
      @NonNull TextView tvMyTwoKey, @NonNull TextView tvMyTwoValue) {
    this.rootView = rootView;
    this.llMyOne = llMyOne;
    this.llMyThree = llMyThree;
    this.llMyTwo = llMyTwo;
    this.tvMyOneKey = tvMyOneKey;
    this.tvMyOneValue = tvMyOneValue;
    this.tvMyThreeKey = tvMyThreeKey;
    this.tvMyThreeValue = tvMyThreeValue;
    this.tvMyTwoKey = tvMyTwoKey;
    this.tvMyTwoValue = tvMyTwoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's LinearLayout root,
    // which bind casts. Adding it to parent happens only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_correlation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCorrelationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order ll_my_one, ll_my_three, ll_my_two, then the key and value texts for
    // one, three and two, with id set before each search. If both ll_my_two and tv_my_three_key
    // were absent, the block would break at ll_my_two, since it comes first, and the message would
    // name only that id.
    missingId: {
      id = R.id.ll_my_one;
      LinearLayout llMyOne = ViewBindings.findChildViewById(rootView, id);
      if (llMyOne == null) {
        break missingId;
      }

      id = R.id.ll_my_three;
      LinearLayout llMyThree = ViewBindings.findChildViewById(rootView, id);
      if (llMyThree == null) {
        break missingId;
      }

      id = R.id.ll_my_two;
      LinearLayout llMyTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMyTwo == null) {
        break missingId;
      }

      id = R.id.tv_my_one_key;
      TextView tvMyOneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOneKey == null) {
        break missingId;
      }

      id = R.id.tv_my_one_value;
      TextView tvMyOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOneValue == null) {
        break missingId;
      }

      id = R.id.tv_my_three_key;
      TextView tvMyThreeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMyThreeKey == null) {
        break missingId;
      }

      id = R.id.tv_my_three_value;
      TextView tvMyThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyThreeValue == null) {
        break missingId;
      }

      id = R.id.tv_my_two_key;
      TextView tvMyTwoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTwoKey == null) {
        break missingId;
      }

      id = R.id.tv_my_two_value;
      TextView tvMyTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTwoValue == null) {
        break missingId;
      }

      // Only reached with all nine children non-null; the cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new IncludeMyCorrelationBinding((LinearLayout) rootView, llMyOne, llMyThree, llMyTwo,
          tvMyOneKey, tvMyOneValue, tvMyThreeKey, tvMyThreeValue, tvMyTwoKey, tvMyTwoValue);
    }
    // getResourceName maps the int id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
