/*
 * Single callback for a tapped taxpayer choice row, given the view and position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.listener;

import android.view.View;

public interface OnTaxPayerChooseListItemClickListener {
    void onClick(View view, int pos);
}
