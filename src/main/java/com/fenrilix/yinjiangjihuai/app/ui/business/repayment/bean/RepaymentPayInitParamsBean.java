/*
 * Holds a payment order ID plus source object ID and type code, with Lombok-generated accessors
 * and toString.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RepaymentPayInitParamsBean {
    private String paymentOrderId;
    private String sourceObjectId;
    private Short sourceObjectTypeCode;
}
