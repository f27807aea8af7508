/*
 * Taxpayer list row callbacks for plain click, detail, update and delete, each receiving the
 * tapped view and position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.listener;

import android.view.View;

public interface OnTaxPayerListItemClickListener {
    void onClick(View view, int pos);

    void onDetail (View view, int pos);

    void onUpdate (View view, int pos);

    void onDelete (View view, int pos);
}
