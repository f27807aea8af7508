/*
 * Binds header texts, a function list, a latest-report container and list, and a map view of a
 * PasslockReportActivity into its fields. No click handler is attached here, not even to the back
 * text. The binder therefore keeps no view references, and unbind only nulls the six fields.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenrilix.yinjiangjihuai.R;

public class PasslockReportActivity_ViewBinding implements Unbinder
{
    private PasslockReportActivity target;

    public PasslockReportActivity_ViewBinding(PasslockReportActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and type-checked. A missing id or the wrong view class throws
     * IllegalStateException with the quoted field name.
     */
    public PasslockReportActivity_ViewBinding(PasslockReportActivity target, View source)
    {
        this.target = target;

        target.headBackTV = Utils.findRequiredViewAsType(source, R.id.tv_head_back, "field 'headBackTV'", TextView.class);

        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);

        target.functionRLV = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'functionRLV'", RecyclerView.class);

        target.latestReportContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_latest_report_container, "field 'latestReportContainerCL'", ConstraintLayout.class);

        target.latestReportRLV = Utils.findRequiredViewAsType(source, R.id.rlv_latest_report, "field 'latestReportRLV'", RecyclerView.class);

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    }

    /**
     * The null check on target makes a second unbind throw rather than silently succeed.
     */
    public void unbind()
    {
        PasslockReportActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.headBackTV = null;

        target.headTitleTV = null;

        target.functionRLV = null;
        
        target.latestReportContainerCL = null;

        target.latestReportRLV = null;

        target.mapView = null;
    }
}
