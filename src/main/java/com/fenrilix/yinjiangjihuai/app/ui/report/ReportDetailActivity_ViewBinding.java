/*
 * Binds the header of a ReportDetailActivity and four sections (info, audit, payment and
 * schedule), each made of a ConstraintLayout container and a RecyclerView list. The back and
 * header action texts get debouncing listeners that forward to the activity's onClick, and the
 * binder keeps those two views so unbind can detach them. The containers and lists are only stored
 * in fields; nothing here fills or shows them. Construction needs every id to be present in the
 * activity's layout, and unbind may run once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class ReportDetailActivity_ViewBinding implements Unbinder
{
    private ReportDetailActivity target;
    private View headBackView;
    private View headActionView;

    /**
     * Uses the activity window's decor view as the search root, so it must run after the content
     * view is set.
     */
    public ReportDetailActivity_ViewBinding(ReportDetailActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        headBackView = view;
        // Both listeners call the same onClick, which has to tell back from action by the view it
        // is handed.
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

        // Each section is bound as container, then list, in the order info, audit, payment,
        // schedule. unbind clears them in that same order.
        target.reportInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_info, "field 'reportInfoContainerCL'", ConstraintLayout.class);

        target.reportInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_info, "field 'reportInfoRLV'", RecyclerView.class);

        target.reportAuditInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_audit_info, "field 'reportAuditInfoContainerCL'", ConstraintLayout.class);
        
        target.reportAuditInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_audit_info, "field 'reportAuditInfoRLV'", RecyclerView.class);

        target.reportPaymentInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_payment_info, "field 'reportPaymentInfoContainerCL'", ConstraintLayout.class);

        target.reportPaymentInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_payment_info, "field 'reportPaymentInfoRLV'", RecyclerView.class);

        target.reportScheduleInfoContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_report_schedule_info, "field 'reportScheduleInfoContainerCL'", ConstraintLayout.class);

        target.reportScheduleInfoRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_schedule_info, "field 'reportScheduleInfoRLV'", RecyclerView.class);
    }

    /**
     * Clears the activity's eleven view fields, then the two listeners. target is nulled first, so
     * a repeated call throws IllegalStateException.
     */
    public void unbind()
    {
        ReportDetailActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.headBackTV = null;

        target.headTitleTV = null;

        target.headActionTV = null;

        target.reportInfoContainerCL = null;

        target.reportInfoRLV = null;

        target.reportAuditInfoContainerCL = null;

        target.reportAuditInfoRLV = null;

        target.reportPaymentInfoContainerCL = null;

        target.reportPaymentInfoRLV = null;
        
        target.reportScheduleInfoContainerCL = null;
        
        target.reportScheduleInfoRLV = null;

        // The listeners are removed through the binder's own references, because the activity's
        // headBackTV and headActionTV fields are already null by this point.
        this.headBackView.setOnClickListener(null);
        this.headBackView = null;

        this.headActionView.setOnClickListener(null);
        this.headActionView = null;
    }
}
