/*
 * Carries a pass-lock order's status summary, linking the order to its ship lock and its ship, as
 * a serializable bean with plain accessors and a one-line toString. The four code fields are
 * primitive shorts, so they can never be null and read as 0 until set. The identifier and name
 * strings start as null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report;

import java.io.Serializable;

public class PasslockOrderStatusVO implements Serializable {

    /**
     * Fixed stream identifier. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3867984693537601511L;

    private String passlockOrderId; // 过闸订单ID

    private String orderNumber; // 过闸订单编号

    /**
     * Primitive, so a caller cannot tell an unset source from an explicit 0.
     */
    private short orderSource; // 订单来源

    private String shipLockId; // 船闸ID

    private String shipLockName; // 船闸名称

    private short direction; // 方向

    private String shipId; // 船舶ID

    private String shipName; // 船舶名称

    private short paymentStatus; // 支付状态

    private short scheduleStatus; // 调度计划状态

    @Override
    public String toString() {
        // Null strings are skipped, but the short fields are always printed. An empty object gives
        // "PasslockOrderStatusVO [orderSource=0, direction=0, paymentStatus=0, scheduleStatus=0]".
        // Setting only shipName "A" inserts "shipName=A, " just before "paymentStatus".
        return "PasslockOrderStatusVO [" + (passlockOrderId != null
                ? "passlockOrderId=" + passlockOrderId + ", " : "")
                + (orderNumber != null ? "orderNumber=" + orderNumber + ", " : "")
                + "orderSource=" + orderSource + ", "
                + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
                + "direction=" + direction + ", "
                + (shipId != null ? "shipId=" + shipId + ", " : "")
                + (shipName != null ? "shipName=" + shipName + ", " : "")
                + "paymentStatus=" + paymentStatus + ", scheduleStatus=" + scheduleStatus + "]";
    }

    public short getDirection() {
        return direction;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
    public short getOrderSource() {
        return orderSource;
    }
    public String getPasslockOrderId() {
        return passlockOrderId;
    }
    public short getPaymentStatus() {
        return paymentStatus;
    }
    public short getScheduleStatus() {
        return scheduleStatus;
    }
    public String getShipId() {
        return shipId;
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
    public void setDirection(short direction) {
        this.direction = direction;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public void setOrderSource(short orderSource) {
        this.orderSource = orderSource;
    }
    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }
    public void setPaymentStatus(short paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
    public void setScheduleStatus(short scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }
    public void setShipId(String shipId) {
        this.shipId = shipId;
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

}
