/*
 * Holds one row of a declaration list: the declaration's status and times, the pass-lock order,
 * the ship lock, the ship, its tonnage class, the fee and the order states. It is a serializable
 * bean with plain accessors and no checks. Short codes are primitives that read 0 until set, while
 * strings, dates, the amount and closed start as null. toString prints only the non-null reference
 * fields but always prints the primitive ones.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReportListVO implements Serializable {

    /**
     * Fixed serial identifier. Changing it stops instances serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1081366510076349583L;

    private String reportId; // 申报ID

    private String passlockOrderId; // 过闸订单ID

    /**
     * Primitive short, so 0 is both the default and a possible real code.
     */
    private short reportStatus; // 申报状态

    private Date createTime; // 创建时间

    private Date submitTime; // 提交时间

    private String passlockOrderNumber; // 过闸订单编号

    private String shipLockId; // 船闸ID

    private String shipLockName; // 船闸名称

    private short direction; // 方向

    private String shipId; // 船舶ID

    private String shipName; // 船舶名称

    private short shipLoadState; // 船舶载货（舱）状态

    private String weighttonClassId; // 吨级ID

    private String weighttonClassName; // 吨级名称

    /**
     * BigDecimal holds the fee exactly. Its equals also compares scale, so use compareTo to
     * compare amounts.
     */
    private BigDecimal amount; // 费用

    /**
     * A String here, unlike the Integer field of the same name in ReportDetailVO, so values moving
     * between the two need conversion and a null check.
     */
    private String scheduleNumber; // 锁次

    private short paymentStatus; // 支付状态

    private short scheduleStatus; // 调度计划状态

    /**
     * Boxed Short, so a null value is left out of toString and stays distinct from any value that
     * has been set.
     */
    private Short closed; // 是否结单

    @Override
    public String toString() {
        // Each non-null reference field adds "name=value, " and null ones are skipped.
        // reportStatus, direction, shipLoadState, paymentStatus and scheduleStatus always appear.
        // The closed entry, when present, ends without a comma. Example: an empty object gives
        // "ReportListVO [reportStatus=0, direction=0, shipLoadState=0, paymentStatus=0,
        // scheduleStatus=0, ]". With closed set to 1, the end becomes "scheduleStatus=0,
        // closed=1]".
        return "ReportListVO [" + (reportId != null ? "reportId=" + reportId + ", " : "")
                + (passlockOrderId != null
                ? "passlockOrderId=" + passlockOrderId + ", "
                : "")
                + "reportStatus=" + reportStatus + ", "
                + (createTime != null ? "createTime=" + createTime + ", " : "")
                + (submitTime != null ? "submitTime=" + submitTime + ", " : "")
                + (passlockOrderNumber != null
                ? "passlockOrderNumber=" + passlockOrderNumber + ", "
                : "")
                + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + (shipLockName != null ? "shipLockName=" + shipLockName + ", "
                : "")
                + "direction=" + direction + ", "
                + (shipId != null ? "shipId=" + shipId + ", " : "")
                + (shipName != null ? "shipName=" + shipName + ", " : "")
                + "shipLoadState=" + shipLoadState + ", "
                + (weighttonClassId != null
                ? "weighttonClassId=" + weighttonClassId + ", "
                : "")
                + (weighttonClassName != null
                ? "weighttonClassName=" + weighttonClassName + ", "
                : "")
                + (amount != null ? "amount=" + amount + ", " : "")
                + (scheduleNumber != null
                ? "scheduleNumber=" + scheduleNumber + ", "
                : "")
                + "paymentStatus=" + paymentStatus + ", scheduleStatus="
                + scheduleStatus + ", " + (closed != null ? "closed=" + closed : "")
                + "]";
    }
    public BigDecimal getAmount() {
        return amount;
    }
    public Short getClosed() {
        return closed;
    }
    /**
     * Returns the stored Date object itself, so changing it changes this row.
     */
    public Date getCreateTime() {
        return createTime;
    }
    public short getDirection() {
        return direction;
    }
    public String getPasslockOrderId() {
        return passlockOrderId;
    }
    public String getPasslockOrderNumber() {
        return passlockOrderNumber;
    }
    public short getPaymentStatus() {
        return paymentStatus;
    }
    public String getReportId() {
        return reportId;
    }
    public short getReportStatus() {
        return reportStatus;
    }
    public String getScheduleNumber() {
        return scheduleNumber;
    }
    public short getScheduleStatus() {
        return scheduleStatus;
    }
    public String getShipId() {
        return shipId;
    }
    public short getShipLoadState() {
        return shipLoadState;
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
    public Date getSubmitTime() {
        return submitTime;
    }
    public String getWeighttonClassId() {
        return weighttonClassId;
    }
    public String getWeighttonClassName() {
        return weighttonClassName;
    }
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    public void setClosed(Short closed) {
        this.closed = closed;
    }
    /**
     * Keeps the given Date reference rather than a copy, so later changes to that object show
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setDirection(short direction) {
        this.direction = direction;
    }
    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }
    public void setPasslockOrderNumber(String passlockOrderNumber) {
        this.passlockOrderNumber = passlockOrderNumber;
    }
    public void setPaymentStatus(short paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
    public void setReportStatus(short reportStatus) {
        this.reportStatus = reportStatus;
    }
    public void setScheduleNumber(String scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }
    public void setScheduleStatus(short scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }
    public void setShipId(String shipId) {
        this.shipId = shipId;
    }
    public void setShipLoadState(short shipLoadState) {
        this.shipLoadState = shipLoadState;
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
    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }
    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }
    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

}
