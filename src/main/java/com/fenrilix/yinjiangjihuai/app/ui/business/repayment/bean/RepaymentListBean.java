/*
 * Holds one repayment order for the list, with Lombok generating getters, setters and toString.
 * The load state, weight class, tonnage and amount fields describe the original values, and their
 * new-prefixed counterparts hold the altered ones. The adapter shows newShipLoadState when
 * sourceObjectTypeCode is PASSLOCK_ORDER_ALTER.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment.bean;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RepaymentListBean {
    private String shipId;
    private String shipName;
    private String shipIdentificationNumber;
    private String shipLockId;
    private String shipLockName;
    private String paymentOrderId;
    private String sourceObjectId;
    private Short sourceObjectTypeCode;
    private BigDecimal paymentOrderAmount;
    private Short scene;
    private Short paymentOrderStatus;
    private Date createTime;
    private Short direction;
    private Short shipLoadState;
    private String weighttonClassId;
    private String weighttonClassName;
    private Integer tonnage;
    private BigDecimal amount;
    private Short newShipLoadState;
    private String newWeighttonClassId;
    private String newWeighttonClassName;
    private Integer newTonnage;
    private BigDecimal newAmount;
    private String passlockOrderAlterNote;
    private Short passlockOrderAlterStatus;
}
