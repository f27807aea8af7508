/*
 * Names the repayment request parameters as string constants: a payment order id and a source
 * object's id and type code.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.repayment;

public final class RepaymentParams
{
    public static final String PAYMENT_ORDER_ID = "paymentOrderId";
    public static final String SOURCE_OBJECT_ID = "sourceObjectId";
    public static final String SOURCE_OBJECT_TYPE_CODE = "sourceObjectTypeCode";
}
