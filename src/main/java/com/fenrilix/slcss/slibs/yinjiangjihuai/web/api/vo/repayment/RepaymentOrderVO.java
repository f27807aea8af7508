/*
 * Holds one payment order's data, together with the ship and ship lock it belongs to, as a
 * serializable bean. Its fields are read and written only through plain getters and setters. No
 * method checks or converts a value, so every field can be null and any code or amount is stored
 * exactly as set. The only logic is toString, which builds a single-line text of the non-null
 * fields in declaration order.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RepaymentOrderVO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible when the class is recompiled. Changing it
     * makes streams written with the old value fail to deserialize. Adding a field without
     * changing it leaves that field at its default when old data is read.
     */
    private static final long serialVersionUID = 7281007427708573540L;

    private String shipId;   // 船舶ID

    private String shipName;  // 船舶名称

    private String shipIdentificationNumber; // 船舶识别号

    private String shipLockId;    // 船闸ID

    private String shipLockName;  // 船闸名称

    private String paymentOrderId; // 支付订单ID

    private String sourceObjectId; // 源对象ID

    private Short sourceObjectTypeCode; // 源类型代码

    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo rather than equals,
     * because equals also compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal paymentOrderAmount;  // 支付订单金额

    private Short scene;    // 支付场景

    private Short paymentOrderStatus; // 支付订单状态

    private Date createTime;  // 创建时间

    /**
     * Nested object that toString prints through its own toString. The getter returns this same
     * reference, so changes made through it show in this object.
     */
    private PasslockOrderAlterVO passlockOrderAlter;

    private Short paymentChannelCode;  // 支付渠道代码

    /**
     * Kept exactly as given: the setter stores the caller's list reference and the getter returns
     * it, so a caller that edits the returned list edits this object's list.
     */
    private List<Short> paymentMethodCodes;

    @Override
    public String toString() {
        // Each non-null field adds "name=value, " and null fields are left out entirely; the last
        // field adds no comma. Example: with only shipId "S1" and scene 2 set, the result is
        // "RepaymentOrderVO [shipId=S1, scene=2, ]". With nothing set it is "RepaymentOrderVO []".
        return "RepaymentOrderVO [" + (shipId != null ? "shipId=" + shipId + ", " : "")
                + (shipName != null ? "shipName=" + shipName + ", " : "")
                + (shipIdentificationNumber != null
                ? "shipIdentificationNumber=" + shipIdentificationNumber + ", "
                : "")
                + (shipLockId != null ? "shipLockId=" + shipLockId + ", "
                : "")
                + (shipLockName != null ? "shipLockName=" + shipLockName + ", "
                : "")
                + (paymentOrderId != null
                ? "paymentOrderId=" + paymentOrderId + ", "
                : "")
                + (sourceObjectId != null
                ? "sourceObjectId=" + sourceObjectId + ", "
                : "")
                + (sourceObjectTypeCode != null
                ? "sourceObjectTypeCode=" + sourceObjectTypeCode + ", "
                : "")
                + (paymentOrderAmount != null
                ? "paymentOrderAmount=" + paymentOrderAmount + ", "
                : "")
                + (scene != null ? "scene=" + scene + ", "
                : "")
                + (paymentOrderStatus != null
                ? "paymentOrderStatus=" + paymentOrderStatus + ", "
                : "")
                + (createTime != null ? "createTime=" + createTime + ", "
                : "")
                + (passlockOrderAlter != null
                ? "passlockOrderAlter=" + passlockOrderAlter + ", "
                : "")
                + (paymentChannelCode != null
                ? "paymentChannelCode=" + paymentChannelCode + ", "
                : "")
                + (paymentMethodCodes != null
                ? "paymentMethodCodes=" + paymentMethodCodes : "")
                + "]";
    }

    public Date getCreateTime() {
        return createTime;
    }
    public PasslockOrderAlterVO getPasslockOrderAlter() {
        return passlockOrderAlter;
    }
    public Short getPaymentChannelCode() {
        return paymentChannelCode;
    }
    public List<Short> getPaymentMethodCodes() {
        return paymentMethodCodes;
    }
    public BigDecimal getPaymentOrderAmount() {
        return paymentOrderAmount;
    }
    public String getPaymentOrderId() {
        return paymentOrderId;
    }
    public Short getPaymentOrderStatus() {
        return paymentOrderStatus;
    }
    public Short getScene() {
        return scene;
    }
    public String getShipId() {
        return shipId;
    }
    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }
    public String getShipLockId() {
        return shipLockId;
    }
    public String getShipLockName() {
        return shipLockName;
    }
    public String getShipName() {
        return shipName;
    }
    public String getSourceObjectId() {
        return sourceObjectId;
    }
    public Short getSourceObjectTypeCode() {
        return sourceObjectTypeCode;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setPasslockOrderAlter(PasslockOrderAlterVO passlockOrderAlter) {
        this.passlockOrderAlter = passlockOrderAlter;
    }
    public void setPaymentChannelCode(Short paymentChannelCode) {
        this.paymentChannelCode = paymentChannelCode;
    }
    public void setPaymentMethodCodes(List<Short> paymentMethodCodes) {
        this.paymentMethodCodes = paymentMethodCodes;
    }
    public void setPaymentOrderAmount(BigDecimal paymentOrderAmount) {
        this.paymentOrderAmount = paymentOrderAmount;
    }
    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }
    public void setPaymentOrderStatus(Short paymentOrderStatus) {
        this.paymentOrderStatus = paymentOrderStatus;
    }
    public void setScene(Short scene) {
        this.scene = scene;
    }
    public void setShipId(String shipId) {
        this.shipId = shipId;
    }
    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }
    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }
    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }
    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
    public void setSourceObjectId(String sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }
    public void setSourceObjectTypeCode(Short sourceObjectTypeCode) {
        this.sourceObjectTypeCode = sourceObjectTypeCode;
    }

}
