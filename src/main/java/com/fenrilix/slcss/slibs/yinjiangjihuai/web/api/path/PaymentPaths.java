/*
 * Builds payment transaction paths on the private payment prefix.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class PaymentPaths
{
    private static final String PAYMENT = "payment";

    /**
     * This path and the next have no trailing slash, so they resolve to exactly
     * payment/createjfttran and payment/createtrustpaytran.
     */
    public static final String CREATE_JFT_TRAN = PAYMENT + "/createjfttran";
    public static final String CREATE_TRUSTPAY_TRAN = PAYMENT + "/createtrustpaytran";
    public static final String CREATE_WFT_TRAN = PAYMENT + "/createwfttran/";
    public static final String TRAN_QUERY_RESULT= PAYMENT + "/tran/query/result/";
    public static final String TRAN_CANCELLED= PAYMENT + "/cancelled/";
    public static final String GET_UNPAID_PAYMENT_ORDER= PAYMENT + "/getUnpaidPaymentOrder/";
}
