/*
 * Carries the full details of one lock-passage declaration in four groups: the order, the ship,
 * the declared cargo with payment and dispatch status, and the declaration status with its dates
 * and audit note. It is a plain Serializable data holder: setters store values unchanged and
 * getters return them unchanged. Nothing here computes or checks one field from another, such as
 * amount from tonnage and feeRate. The status-like fields are primitive and read as 0 when unset,
 * while the measurement fields are boxed and read as null.
 */
package com.fenrilix.yinjiangjihuai.core.service.report.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 申报查询 详情业务Bean
 */
public class ReportDetailBean implements Serializable {

    //region 申报单信息

    /**
     * 申报单ID
     */
    private String orderId;

    /**
     * 申报单号
     */
    private String orderNumber;

    /**
     * 过闸船闸ID
     */
    private String shipLockId;

    /**
     * 过闸船闸
     */
    private String shipLockName;

    /**
     * 航道（上游、下游）
     */
    private short direction;

    //endregion

    //region 船舶信息

    /**
     * 船舶id
     */
    private String shipId;

    /**
     * 船名
     */
    private String shipName;

    /**
     * 识别码
     */
    private String shipIdentificationNumber;

    /**
     * 过闸时船舶载况（空船、载货）
     */
    private short shipLoadState;

    /**
     * 吨级ID
     */
    private String weighttonClassId;

    /**
     * 吨级名
     */
    private String weighttonClassName;

    /**
     * 预留净空
     */
    private Double reservedFreeboard;

    /**
     * 吨位
     */
    private Integer tonnage;

    /**
     * 费率
     */
    private Double feeRate;

    /**
     * 过闸费用
     */
    private BigDecimal amount;

    /**
     * 排档
     */
    private Integer scheduleNumber;

    //endregion

    //region 申报货物信息

    /**
     * 类型代码
     */
    private String cargoTypeCode;

    /**
     * 货物种类
     */
    private String cargoTypeName;

    /**
     * 付款状态
     */
    private int paymentStatus;

    /**
     * 发船状态
     */
    private int scheduleStatus;

    //endregion

    //region 申报状态信息

    /**
     * 申报ID
     */
    private String reportId;

    /**
     * 申报状态
     */
    private short reportStatus;

    /**
     * 申报日期
     */
    private Date createTime;

    /**
     * 提交日期
     */
    private Date submitTime;

    /**
     * 审核日期
     */
    private Date auditTime;

    /**
     * 审核意见
     */
    private String auditNote;


    //endregion

    //region getter

    public BigDecimal getAmount() {
        // BigDecimal keeps the passage fee as an exact decimal, e.g. 12.30 stays 12.30 rather than
        // becoming a binary approximation; the value is null when never set.
        return amount;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public Date getAuditTime() {
        // Returns the held Date object itself; it is null until set.
        return auditTime;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public String getCargoTypeName() {
        // Display name paired with cargoTypeCode; the two are set independently and are not kept
        // in sync here.
        return cargoTypeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public short getDirection() {
        // Primitive short, so an unset direction reads as 0, unlike the boxed Short in
        // NewReportBean.
        return direction;
    }

    public Double getFeeRate() {
        // Boxed Double, so a missing rate reads as null; callers doing arithmetic with it must
        // handle null before unboxing.
        return feeRate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPaymentStatus() {
        // Primitive int that reads 0 both when unset and when the status is 0, so the two cases
        // cannot be told apart here.
        return paymentStatus;
    }

    public String getReportId() {
        return reportId;
    }

    public short getReportStatus() {
        // Primitive short that reads 0 when unset; the bean defines no named constants for status
        // values.
        return reportStatus;
    }

    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public Integer getScheduleNumber() {
        // Boxed Integer; null means no schedule number was set.
        return scheduleNumber;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }

    public short getShipLoadState() {
        // Primitive short, unlike the boxed Short with the same name in NewReportBean.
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

    public Integer getTonnage() {
        // Boxed Integer, so unboxing a null tonnage, e.g. int t = getTonnage(), throws
        // NullPointerException.
        return tonnage;
    }

    public String getWeighttonClassId() {
        return weighttonClassId;
    }

    public String getWeighttonClassName() {
        // Name paired with weighttonClassId; it is set separately, so either may be null while the
        // other is present.
        return weighttonClassName;
    }

    //endregion

    //region setter

    public void setAmount(BigDecimal amount) {
        // Stores the reference as given, with no scale or rounding applied.
        this.amount = amount;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDirection(short direction) {
        // Takes a primitive short; passing a null Short auto-unboxes and throws
        // NullPointerException.
        this.direction = direction;
    }

    public void setFeeRate(Double feeRate) {
        this.feeRate = feeRate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportStatus(short reportStatus) {
        // Any short value is stored as is; there is no range check.
        this.reportStatus = reportStatus;
    }

    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    public void setScheduleNumber(Integer scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    public void setScheduleStatus(int scheduleStatus) {
        // Plain int store, with no check against paymentStatus or scheduleNumber.
        this.scheduleStatus = scheduleStatus;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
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
        // Keeps the given Date reference, so later changes to that Date object show through
        // getSubmitTime.
        this.submitTime = submitTime;
    }

    public void setTonnage(Integer tonnage) {
        this.tonnage = tonnage;
    }

    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }

    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

    //endregion

    @Override
    public String toString() {
        // Builds its text from the getters in declaration order. Null references print as null,
        // Dates print via Date.toString, and primitive statuses print their numbers, e.g.
        // direction=0 when never set.
        return "ReportDetailBean(orderId=" + this.getOrderId() + ", orderNumber=" + this.getOrderNumber() + ", shipLockId=" + this.getShipLockId() + ", shipLockName=" + this.getShipLockName() + ", direction=" + this.getDirection() + ", shipId=" + this.getShipId() + ", shipName=" + this.getShipName() + ", shipIdentificationNumber=" + this.getShipIdentificationNumber() + ", shipLoadState=" + this.getShipLoadState() + ", weighttonClassId=" + this.getWeighttonClassId() + ", weighttonClassName=" + this.getWeighttonClassName() + ", reservedFreeboard=" + this.getReservedFreeboard() + ", tonnage=" + this.getTonnage() + ", feeRate=" + this.getFeeRate() + ", amount=" + this.getAmount() + ", scheduleNumber=" + this.getScheduleNumber() + ", cargoTypeCode=" + this.getCargoTypeCode() + ", cargoTypeName=" + this.getCargoTypeName() + ", paymentStatus=" + this.getPaymentStatus() + ", scheduleStatus=" + this.getScheduleStatus() + ", reportId=" + this.getReportId() + ", reportStatus=" + this.getReportStatus() + ", createTime=" + this.getCreateTime() + ", submitTime=" + this.getSubmitTime() + ", auditTime=" + this.getAuditTime() + ", auditNote=" + this.getAuditNote() + ")";
    }
}
