/*
 * Callback for a report list row click, given the clicked view and its adapter position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

import android.view.View;

public interface OnReportListItemClickListener {

    void onItemClick(View view, int position);

}
