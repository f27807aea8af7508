/*
 * Callback contract for a repayment list row: a general tap plus detail, pay and view-invoice
 * actions, each given the row position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment.listener;

import android.view.View;

public interface OnRepaymentListItemClickListener {
    void onClick(View v, int position);

    void onDetail(View v, int position);

    void onPay(View v, int position);

    void onViewInvoice(View v, int position);
}
