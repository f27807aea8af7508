/*
 * Callbacks for a pass-lock list row's click, delete and view-invoice actions, each given the view
 * and position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.listener;

import android.view.View;

public interface OnPasslockListItemClickListener {

    void onClick(View view, int position);

    void onDelete(View view, int position);

    void onViewInvoice(View view, int position);
}
