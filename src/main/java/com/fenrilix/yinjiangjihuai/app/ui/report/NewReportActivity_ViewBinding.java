/*
 * Binds the form of a NewReportActivity: header texts, lock and cargo-type spinners, direction and
 * load-state radio groups, the origin, destination and reserved-freeboard edit fields, and two
 * choose buttons. Four of these views (back, header action, choose origin and choose destination)
 * get debouncing click listeners that all call the activity's onClick. The binder holds its own
 * reference to each of those four for unbind. The spinners, radio groups and edit texts are only
 * stored; this code sets no listeners, adapters or input handling on them. Construction requires
 * every id to exist in the layout, and unbind is allowed once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class NewReportActivity_ViewBinding implements Unbinder
{
    private NewReportActivity target;
    private View headBackView;
    private View headActionView;
    private View chooseOriginView;
    private View chooseDestinationView;

    /**
     * Binds against the activity window's decor view, so the activity's content view has to be set
     * before this runs.
     */
    public NewReportActivity_ViewBinding(final NewReportActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public NewReportActivity_ViewBinding(final NewReportActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        headBackView = view;
        // All four click listeners end in the same onClick, which must distinguish back, action,
        // choose-origin and choose-destination by the clicked view.
        this.headBackView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
        target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
        headActionView = view;
        this.headActionView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        target.shipLockListSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_shiplock, "field 'shipLockListSpinner'", Spinner.class);

        target.directionRG = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'directionRG'", RadioGroup.class);

        // Origin and destination are edit texts bound without listeners. The choose buttons bound
        // below are separate views with their own ids.
        target.originET = Utils.findRequiredViewAsType(source, R.id.et_origin, "field 'originET'", EditText.class);

        target.destinationET = Utils.findRequiredViewAsType(source, R.id.et_destination, "field 'destinationET'", EditText.class);

        // Lookups run in order, so if this id were missing the exception would leave the earlier
        // fields set and the later ones, such as shipLoadStateRG, unbound.
        view = Utils.findRequiredView(source, R.id.tv_button_choose_origin, "field 'chooseOriginButtonTV' and method 'onClick'");
        target.chooseOriginButtonTV = Utils.castView(view, R.id.tv_button_choose_origin, "field 'chooseOriginButtonTV'", TextView.class);
        chooseOriginView = view;
        this.chooseOriginView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_button_choose_destination, "field 'chooseDestinationButtonTV' and method 'onClick'");
        target.chooseDestinationButtonTV = Utils.castView(view, R.id.tv_button_choose_destination, "field 'chooseDestinationButtonTV'", TextView.class);
        chooseDestinationView = view;
        this.chooseDestinationView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        target.shipLoadStateRG = Utils.findRequiredViewAsType(source, R.id.rg_shiploadstate, "field 'shipLoadStateRG'", RadioGroup.class);

        target.cargoTypeListSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_cargotype, "field 'cargoTypeListSpinner'", Spinner.class);

        target.reservedFreeboardET = Utils.findRequiredViewAsType(source, R.id.et_reserved_freeboard, "field 'reservedFreeboardET'", EditText.class);
    }

    /**
     * Nulls twelve activity fields, then detaches the four listeners through the binder's own view
     * references. Calling it again throws because target is already null.
     */
    public void unbind()
    {
        NewReportActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        target.headBackTV = null;

        target.headTitleTV = null;

        target.headActionTV = null;

        target.shipLockListSpinner = null;

        target.directionRG = null;

        target.originET = null;

        target.destinationET = null;

        target.chooseOriginButtonTV = null;

        target.chooseDestinationButtonTV = null;

        target.shipLoadStateRG = null;

        target.cargoTypeListSpinner = null;

        target.reservedFreeboardET = null;

        this.headBackView.setOnClickListener(null);
        this.headBackView = null;

        this.headActionView.setOnClickListener(null);
        this.headActionView = null;
        
        this.chooseOriginView.setOnClickListener(null);
        this.chooseOriginView = null;
        
        this.chooseDestinationView.setOnClickListener(null);
        this.chooseDestinationView = null;
    }
}
