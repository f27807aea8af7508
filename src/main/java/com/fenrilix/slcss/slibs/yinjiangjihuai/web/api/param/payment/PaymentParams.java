/*
 * Holds request parameter names for a payment order id, amount, payment channel code and
 * transaction number.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.payment;

public class PaymentParams {
	public static final String PAYMENT_ORDER_ID = "paymentOrderId";
	public static final String AMOUNT = "amount";
    public static final String PAYMENT_CHANNEL_CODE = "paymentChannelCode";
    public static final String TRANSACTION_NUMBER = "transactionNumber";
}
