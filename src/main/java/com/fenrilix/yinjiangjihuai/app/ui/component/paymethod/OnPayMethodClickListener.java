/*
 * Receives the PayMethodItem the user tapped in the payment list.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.paymethod;

public interface OnPayMethodClickListener {
    void onClick(PayMethodItem item);
}
