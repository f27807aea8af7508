/*
 * Binds RepaymentHistoryActivity's header, empty-state image and tip, history list and load-more
 * text by resource id. Only the back view gets a click listener, which forwards to the activity's
 * onClick. That single clickable view is kept in a private field so unbind can remove its listener
 * after nulling every activity field it assigned.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class RepaymentHistoryActivity_ViewBinding implements Unbinder {
  private RepaymentHistoryActivity target;

  private View view7f090309;

  /**
   * Looks views up under the decor view, so the activity's layout must be set before binding.
   */
  public RepaymentHistoryActivity_ViewBinding(RepaymentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepaymentHistoryActivity_ViewBinding(final RepaymentHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, so every id bound below must exist in this activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090309 = view;
    // Debounced so rapid repeat taps on back are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    // The empty-state image and tip are bound alongside the list; the activity decides which to
    // show.
    target.emptyRecordsImgIV = Utils.findRequiredViewAsType(source, R.id.iv_empty_records_img, "field 'emptyRecordsImgIV'", ImageView.class);
    target.emptyRecordsTipsTV = Utils.findRequiredViewAsType(source, R.id.tv_empty_records_tips, "field 'emptyRecordsTipsTV'", TextView.class);
    target.repaymentHistoryRLV = Utils.findRequiredViewAsType(source, R.id.rlv_repayment_history, "field 'repaymentHistoryRLV'", RecyclerView.class);
    // loadMoreTV has no listener bound here, so any tap handling for it lives in the activity.
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RepaymentHistoryActivity target = this.target;
    // Throws on a second call, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.emptyRecordsImgIV = null;
    target.emptyRecordsTipsTV = null;
    target.repaymentHistoryRLV = null;
    target.loadMoreTV = null;

    // Detaching the listener removes the reference it held to the activity through target.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
  }
}
