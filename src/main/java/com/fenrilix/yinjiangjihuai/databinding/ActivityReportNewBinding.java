/*
 * Gives typed, non-null references to the views of the activity_report_new layout: three text
 * inputs, two radio groups with four radio buttons and two wrapping rows, two spinners, a nested
 * toolbar binding and a set of text views. Both inflate variants inflate the layout and hand the
 * root to bind. bind looks up every required child by id and throws if any is absent, so an
 * instance exists only once all its views were found. bind can also be called directly on a view
 * inflated elsewhere, as long as that root is a LinearLayout, and getRoot returns that root.
 */
package com.fenrilix.yinjiangjihuai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilix.yinjiangjihuai.R;

public final class ActivityReportNewBinding implements ViewBinding {
  /**
   * The layout's root, private and exposed through getRoot; bind casts the supplied view to
   * LinearLayout before it ends up here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etReservedFreeboard;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llShiploadstate;

  @NonNull
  public final RadioButton rbDirectionDown;

  @NonNull
  public final RadioButton rbDirectionUp;

  @NonNull
  public final RadioButton rbShiploadstateEmpty;

  @NonNull
  public final RadioButton rbShiploadstateFull;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RadioGroup rgShiploadstate;

  @NonNull
  public final Spinner spinnerCargotype;

  @NonNull
  public final Spinner spinnerShiplock;

  /**
   * Not a view but the binding of the included toolbar layout, built by
   * ToolbarTitleActionBinding.bind from the child with id toolbar; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  @NonNull
  public final TextView tvButtonChooseDestination;

  @NonNull
  public final TextView tvButtonChooseOrigin;

  @NonNull
  public final TextView tvLabelCargotype;

  @NonNull
  public final TextView tvLabelDestination;

  @NonNull
  public final TextView tvLabelDirection;

  @NonNull
  public final TextView tvLabelOrigin;

  @NonNull
  public final TextView tvLabelReservedFreeboard;

  @NonNull
  public final TextView tvLabelReservedFreeboardUnit;

  @NonNull
  public final TextView tvLabelShiploadstate;

  @NonNull
  public final TextView tvLabelShiplock;

  private ActivityReportNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etDestination,
      @NonNull EditText etOrigin, @NonNull EditText etReservedFreeboard,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llShiploadstate,
      @NonNull RadioButton rbDirectionDown, @NonNull RadioButton rbDirectionUp,
      @NonNull RadioButton rbShiploadstateEmpty, @NonNull RadioButton rbShiploadstateFull,
      @NonNull RadioGroup rgDirection, @NonNull RadioGroup rgShiploadstate,
      @NonNull Spinner spinnerCargotype, @NonNull Spinner spinnerShiplock,
      @NonNull ToolbarTitleActionBinding toolbar, @NonNull TextView tvButtonChooseDestination,
      @NonNull TextView tvButtonChooseOrigin, @NonNull TextView tvLabelCargotype,
      @NonNull TextView tvLabelDestination, @NonNull TextView tvLabelDirection,
      @NonNull TextView tvLabelOrigin, @NonNull TextView tvLabelReservedFreeboard,
      @NonNull TextView tvLabelReservedFreeboardUnit, @NonNull TextView tvLabelShiploadstate,
      @NonNull TextView tvLabelShiplock) {
    this.rootView = rootView;
    this.etDestination = etDestination;
    this.etOrigin = etOrigin;
    this.etReservedFreeboard = etReservedFreeboard;
    this.llDirection = llDirection;
    this.llShiploadstate = llShiploadstate;
    this.rbDirectionDown = rbDirectionDown;
    this.rbDirectionUp = rbDirectionUp;
    this.rbShiploadstateEmpty = rbShiploadstateEmpty;
    this.rbShiploadstateFull = rbShiploadstateFull;
    this.rgDirection = rgDirection;
    this.rgShiploadstate = rgShiploadstate;
    this.spinnerCargotype = spinnerCargotype;
    this.spinnerShiplock = spinnerShiplock;
    this.toolbar = toolbar;
    this.tvButtonChooseDestination = tvButtonChooseDestination;
    this.tvButtonChooseOrigin = tvButtonChooseOrigin;
    this.tvLabelCargotype = tvLabelCargotype;
    this.tvLabelDestination = tvLabelDestination;
    this.tvLabelDirection = tvLabelDirection;
    this.tvLabelOrigin = tvLabelOrigin;
    this.tvLabelReservedFreeboard = tvLabelReservedFreeboard;
    this.tvLabelReservedFreeboardUnit = tvLabelReservedFreeboardUnit;
    this.tvLabelShiploadstate = tvLabelShiploadstate;
    this.tvLabelShiplock = tvLabelShiplock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so after inflate it is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself rather than
    // parent; parent only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_report_new, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one reached: if both et_origin and tv_label_shiplock were absent, the message would
      // cite et_origin. Each lookup searches the root's descendants, not the root itself.
      id = R.id.et_destination;
      EditText etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.et_origin;
      EditText etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.et_reserved_freeboard;
      EditText etReservedFreeboard = ViewBindings.findChildViewById(rootView, id);
      if (etReservedFreeboard == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_shiploadstate;
      LinearLayout llShiploadstate = ViewBindings.findChildViewById(rootView, id);
      if (llShiploadstate == null) {
        break missingId;
      }

      id = R.id.rb_direction_down;
      RadioButton rbDirectionDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDirectionDown == null) {
        break missingId;
      }

      id = R.id.rb_direction_up;
      RadioButton rbDirectionUp = ViewBindings.findChildViewById(rootView, id);
      if (rbDirectionUp == null) {
        break missingId;
      }

      id = R.id.rb_shiploadstate_empty;
      RadioButton rbShiploadstateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbShiploadstateEmpty == null) {
        break missingId;
      }

      id = R.id.rb_shiploadstate_full;
      RadioButton rbShiploadstateFull = ViewBindings.findChildViewById(rootView, id);
      if (rbShiploadstateFull == null) {
        break missingId;
      }

      id = R.id.rg_direction;
      RadioGroup rgDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgDirection == null) {
        break missingId;
      }

      id = R.id.rg_shiploadstate;
      RadioGroup rgShiploadstate = ViewBindings.findChildViewById(rootView, id);
      if (rgShiploadstate == null) {
        break missingId;
      }

      id = R.id.spinner_cargotype;
      Spinner spinnerCargotype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCargotype == null) {
        break missingId;
      }

      id = R.id.spinner_shiplock;
      Spinner spinnerShiplock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShiplock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so a failure inside the nested bind passes out of this
      // method unchanged.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      id = R.id.tv_button_choose_destination;
      TextView tvButtonChooseDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonChooseDestination == null) {
        break missingId;
      }

      id = R.id.tv_button_choose_origin;
      TextView tvButtonChooseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonChooseOrigin == null) {
        break missingId;
      }

      id = R.id.tv_label_cargotype;
      TextView tvLabelCargotype = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCargotype == null) {
        break missingId;
      }

      id = R.id.tv_label_destination;
      TextView tvLabelDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDestination == null) {
        break missingId;
      }

      id = R.id.tv_label_direction;
      TextView tvLabelDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDirection == null) {
        break missingId;
      }

      id = R.id.tv_label_origin;
      TextView tvLabelOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrigin == null) {
        break missingId;
      }

      id = R.id.tv_label_reserved_freeboard;
      TextView tvLabelReservedFreeboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReservedFreeboard == null) {
        break missingId;
      }

      id = R.id.tv_label_reserved_freeboard_unit;
      TextView tvLabelReservedFreeboardUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReservedFreeboardUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_shiploadstate;
      TextView tvLabelShiploadstate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShiploadstate == null) {
        break missingId;
      }

      id = R.id.tv_label_shiplock;
      TextView tvLabelShiplock = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShiplock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReportNewBinding((LinearLayout) rootView, etDestination, etOrigin,
          etReservedFreeboard, llDirection, llShiploadstate, rbDirectionDown, rbDirectionUp,
          rbShiploadstateEmpty, rbShiploadstateFull, rgDirection, rgShiploadstate, spinnerCargotype,
          spinnerShiplock, binding_toolbar, tvButtonChooseDestination, tvButtonChooseOrigin,
          tvLabelCargotype, tvLabelDestination, tvLabelDirection, tvLabelOrigin,
          tvLabelReservedFreeboard, tvLabelReservedFreeboardUnit, tvLabelShiploadstate,
          tvLabelShiplock);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable name of the form package:id/et_origin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the caller gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
