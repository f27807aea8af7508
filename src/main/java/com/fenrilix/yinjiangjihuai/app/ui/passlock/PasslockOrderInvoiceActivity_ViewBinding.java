/*
 * Fills the header back and title texts, the invoice list and a message text of a
 * PasslockOrderInvoiceActivity. It wires only the back text to the activity's onClick, through a
 * debouncing listener that drops rapid repeat clicks.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class PasslockOrderInvoiceActivity_ViewBinding implements Unbinder
{
    private PasslockOrderInvoiceActivity target;
    private View headBackView;

    public PasslockOrderInvoiceActivity_ViewBinding(PasslockOrderInvoiceActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class raises
     * IllegalStateException here, before any later field is bound, which leaves the activity only
     * partly bound.
     */
    public PasslockOrderInvoiceActivity_ViewBinding(final PasslockOrderInvoiceActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        headBackView = view;
        this.headBackView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);

        target.passlockOrderInvoiceRLV = Utils.findRequiredViewAsType(source, R.id.rlv_passlock_order_invoice, "field 'passlockOrderInvoiceRLV'", RecyclerView.class);

        target.messageTV = Utils.findRequiredViewAsType(source, R.id.tv_passlock_order_invoice_message, "field 'messageTV'", TextView.class);
    }

    /**
     * target is nulled before the fields so that a repeated call throws. The listener is removed
     * last, through headBackView, which is held separately from the cleared field.
     */
    public void unbind()
    {
        PasslockOrderInvoiceActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.headBackTV = null;

        target.headTitleTV = null;

        target.passlockOrderInvoiceRLV = null;

        target.messageTV = null;

        this.headBackView.setOnClickListener(null);
        this.headBackView = null;
    }
}
