/*
 * Callbacks for an invoice list row's click and download actions, each given the view and
 * position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.listener;

import android.view.View;

public interface OnPasslockOrderInvoiceListItemClickListener {

    void onClick(View view, int position);

    void onDownload(View view, int position);
}
