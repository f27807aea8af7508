/*
 * Binds the header back text, the title, the empty-records image and tip, the history list and a
 * load-more text of a PasslockHistoryActivity into its fields, and sends clicks on the back text
 * to the activity's onClick. Only the back view gets a listener, so it is the only view the binder
 * holds for unbind.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class PasslockHistoryActivity_ViewBinding implements Unbinder
{
    private PasslockHistoryActivity target;
    private View headBackView;

    /**
     * Uses the decor view of the activity's window as the search root. findRequiredView throws an
     * IllegalStateException naming the field when an id is absent from that tree.
     */
    public PasslockHistoryActivity_ViewBinding(PasslockHistoryActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public PasslockHistoryActivity_ViewBinding(final PasslockHistoryActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        // Kept so unbind can remove the listener even after the activity's own field has been
        // cleared.
        headBackView = view;
        this.headBackView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);

        target.emptyRecordsImgIV = Utils.findRequiredViewAsType(source, R.id.iv_empty_records_img, "field 'emptyRecordsImgIV'", ImageView.class);

        target.emptyRecordsTipsTV = Utils.findRequiredViewAsType(source, R.id.tv_empty_records_tips, "field 'emptyRecordsTipsTV'", TextView.class);

        target.passlockHistoryRLV = Utils.findRequiredViewAsType(source, R.id.rlv_passlock_history, "field 'passlockHistoryRLV'", RecyclerView.class);

        target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
    }

    /**
     * Clears the activity's fields, then removes the back listener. A second call finds target
     * null and throws instead of repeating the work.
     */
    public void unbind()
    {
        PasslockHistoryActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.headBackTV = null;

        target.headTitleTV = null;

        target.emptyRecordsImgIV = null;

        target.emptyRecordsTipsTV = null;

        target.passlockHistoryRLV = null;

        target.loadMoreTV = null;

        this.headBackView.setOnClickListener(null);
        this.headBackView = null;
    }
}
