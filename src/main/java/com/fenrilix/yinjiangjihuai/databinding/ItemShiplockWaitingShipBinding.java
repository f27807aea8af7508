/*
 * Binds item_shiplock_waiting_ship, a LinearLayout row with three TextViews, to typed final
 * fields: tvShiplockWaitingshipItemShiplock and the Downwaitingshipnumber and Upwaitingshipnumber
 * texts. inflate creates the view tree and passes it to bind. bind resolves the three texts in
 * field order and constructs the binding only when all of them are present.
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

public final class ItemShiplockWaitingShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShiplockWaitingshipItemDownwaitingshipnumber;

  @NonNull
  public final TextView tvShiplockWaitingshipItemShiplock;

  @NonNull
  public final TextView tvShiplockWaitingshipItemUpwaitingshipnumber;

  private ItemShiplockWaitingShipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShiplockWaitingshipItemDownwaitingshipnumber,
      @NonNull TextView tvShiplockWaitingshipItemShiplock,
      @NonNull TextView tvShiplockWaitingshipItemUpwaitingshipnumber) {
    this.rootView = rootView;
    this.tvShiplockWaitingshipItemDownwaitingshipnumber = tvShiplockWaitingshipItemDownwaitingshipnumber;
    this.tvShiplockWaitingshipItemShiplock = tvShiplockWaitingshipItemShiplock;
    this.tvShiplockWaitingshipItemUpwaitingshipnumber = tvShiplockWaitingshipItemUpwaitingshipnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiplockWaitingShipBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, producing a detached row with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiplockWaitingShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is the inflated row itself. With
    // true, the inflater would return the parent instead. A true attachToParent needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_shiplock_waiting_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiplockWaitingShipBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is down number, shiplock, up number. If the shiplock text and the up text are
    // both missing, id ends as tv_shiplock_waitingship_item_shiplock, and that is the name
    // reported.
    missingId: {
      id = R.id.tv_shiplock_waitingship_item_downwaitingshipnumber;
      TextView tvShiplockWaitingshipItemDownwaitingshipnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShiplockWaitingshipItemDownwaitingshipnumber == null) {
        break missingId;
      }

      id = R.id.tv_shiplock_waitingship_item_shiplock;
      TextView tvShiplockWaitingshipItemShiplock = ViewBindings.findChildViewById(rootView, id);
      if (tvShiplockWaitingshipItemShiplock == null) {
        break missingId;
      }

      id = R.id.tv_shiplock_waitingship_item_upwaitingshipnumber;
      TextView tvShiplockWaitingshipItemUpwaitingshipnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShiplockWaitingshipItemUpwaitingshipnumber == null) {
        break missingId;
      }

      return new ItemShiplockWaitingShipBinding((LinearLayout) rootView,
          tvShiplockWaitingshipItemDownwaitingshipnumber, tvShiplockWaitingshipItemShiplock,
          tvShiplockWaitingshipItemUpwaitingshipnumber);
    }
    // Converts the stored id to its resource name, such as one ending in
    // id/tv_shiplock_waitingship_item_upwaitingshipnumber, and throws NullPointerException with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
