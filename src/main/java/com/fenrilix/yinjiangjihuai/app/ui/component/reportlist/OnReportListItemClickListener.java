/*
 * Callback contract for a report list row; every method gets the tapped view and the row's adapter
 * position at tap time, one method per row action.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.reportlist;

import android.view.View;

public interface OnReportListItemClickListener {

    void onClick(View view, int position);

    void onRefresh(View view, int position);

    void onDelete(View view, int position);

    void onPay(View view, int position);

    void onDetail(View view, int position);

    void onCancel(View view, int position);

}
