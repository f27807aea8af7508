/*
 * Binds item_schedule_ship, a LinearLayout row with three texts for an index, a ship name and a
 * sort number, to typed final fields. Both inflate overloads funnel into bind. bind resolves the
 * three children by id and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class ItemScheduleShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScheduleShipIndex;

  @NonNull
  public final TextView tvScheduleShipName;

  @NonNull
  public final TextView tvScheduleShipSortNumber;

  private ItemScheduleShipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScheduleShipIndex, @NonNull TextView tvScheduleShipName,
      @NonNull TextView tvScheduleShipSortNumber) {
    this.rootView = rootView;
    this.tvScheduleShipIndex = tvScheduleShipIndex;
    this.tvScheduleShipName = tvScheduleShipName;
    this.tvScheduleShipSortNumber = tvScheduleShipSortNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleShipBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, giving a detached row with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, and addView then attaches it only
    // on request. Because of that, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleShipBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup. The only normal exit is the return, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.tv_schedule_ship_index;
      TextView tvScheduleShipIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleShipIndex == null) {
        break missingId;
      }

      id = R.id.tv_schedule_ship_name;
      TextView tvScheduleShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleShipName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_ship_sort_number;
      TextView tvScheduleShipSortNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleShipSortNumber == null) {
        break missingId;
      }

      // Every field is non-null once constructed, so callers can set text on the three views
      // without null checks.
      return new ItemScheduleShipBinding((LinearLayout) rootView, tvScheduleShipIndex,
          tvScheduleShipName, tvScheduleShipSortNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
