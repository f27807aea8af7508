/*
 * Row callbacks for invoice lists, for click and download, each given the view and position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.listener;

import android.view.View;

public interface OnInvoiceListItemClickListener {
    void onClick(View view, int pos);

    void onDownload(View view, int pos);
}
