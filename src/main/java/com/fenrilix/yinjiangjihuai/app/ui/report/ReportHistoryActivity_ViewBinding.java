/*
 * Looks up the history screen's views by resource ID in a root view, stores them into the
 * activity's fields, and sends taps on the back control to the activity's onClick. The
 * one-argument constructor uses the activity's window decor view as the root, so it can only
 * succeed after the activity's content is in place. unbind reverses this work: it clears the
 * fields and detaches the click listener, and it can run only once per binding.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as released.
   */
  private ReportHistoryActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View headBackClickable;

  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportHistoryActivity_ViewBinding(final ReportHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    headBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.emptyRecordsImgIV = Utils.findRequiredViewAsType(source, R.id.iv_empty_records_img, "field 'emptyRecordsImgIV'", ImageView.class);
    target.emptyRecordsTipsTV = Utils.findRequiredViewAsType(source, R.id.tv_empty_records_tips, "field 'emptyRecordsTipsTV'", TextView.class);
    target.reportHistoryRLV = Utils.findRequiredViewAsType(source, R.id.rlv_report_history, "field 'reportHistoryRLV'", RecyclerView.class);
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportHistoryActivity target = this.target;
    // A second unbind finds the field already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.emptyRecordsImgIV = null;
    target.emptyRecordsTipsTV = null;
    target.reportHistoryRLV = null;
    target.loadMoreTV = null;

    headBackClickable.setOnClickListener(null);
    headBackClickable = null;
  }
}
