/*
 * Callback that receives the payment method item that was clicked.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

public interface OnReportPayMethodClickListener {

    /**
     * 支付方式条目点击事件监听
     * @param item
     */
    void onClick(ReportPayMethodItem item);

}
