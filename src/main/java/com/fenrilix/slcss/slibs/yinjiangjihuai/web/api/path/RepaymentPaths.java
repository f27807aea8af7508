/*
 * Builds repayment history, detail and unpaid-order paths on the private repayment prefix; for
 * example, GET_REPAYMENT_HISTORY resolves to repayment/history/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class RepaymentPaths
{
    private static final String REPAYMENT = "repayment";
    
    public static final String GET_REPAYMENT_HISTORY        = REPAYMENT + "/history/";
    public static final String GET_REPAYMENT_DETAIL         = REPAYMENT + "/detail/";
    public static final String GET_UNPAID_REPAYMENT_ORDER   = REPAYMENT + "/getUnpaidRepaymentOrder/";
}
