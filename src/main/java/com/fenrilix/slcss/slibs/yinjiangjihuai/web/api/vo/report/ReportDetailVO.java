/*
 * Gathers everything shown for one declaration in detail: the order, the ship, fee figures, the
 * declaration's own status and times, and the last successful payment transactions. It is a
 * serializable bean whose plain getters and setters neither validate nor convert values. Fields
 * mix primitives, which default to 0, with boxed types and strings, which default to null, so only
 * the boxed ones can signal "not set". toString prints every field, nulls included.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.OrderTransactionVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ReportDetailVO implements Serializable {

    /**
     * Fixed serial identifier. Changing it breaks deserialization of data written with the old
     * value. Adding fields without changing it leaves the new fields at their defaults when old
     * data is read.
     */
    private static final long serialVersionUID = -8174424724917240273L;

    /**订单相关***********/

    private String orderId;     // 订单ID

    private String orderNumber; // 订单编号

    private String shipLockId; // 船闸ID

    private String shipLockName; // 船闸名称

    /**
     * Primitive short, so it reads 0 until set and can never be null.
     */
    private short direction; // 方向

    private String origin;      // 起点

    private String destination; // 终点

    /**船舶相关***********/
    private String shipId; // 船舶ID

    private String shipName; // 船舶名称

    private String shipIdentificationNumber; // 船舶识别号

    private short shipLoadState; // 船舶载货（舱）状态

    private String weighttonClassId; // 吨级ID

    private String weighttonClassName; // 吨级名称

    /**
     * Boxed Double, so null means no value. Assigning a null result from the getter to a primitive
     * double throws NullPointerException.
     */
    private Double reservedFreeboard; // 预留干舷

    private Integer tonnage; // 吨位

    /**费用相关***********/

    private Double feeRate; // 费率

    /**
     * BigDecimal keeps the fee exact, unlike the Double rate beside it. Its equals also compares
     * scale, so 2.0 and 2.00 are not equal while compareTo returns 0.
     */
    private BigDecimal amount; // 费用

    /**
     * Integer here, whereas ReportListVO holds the same-named field as a String, so copying
     * between the two needs a conversion.
     */
    private Integer scheduleNumber; // 锁次

    private String cargoTypeCode; // 货种代码

    private String cargoTypeName; // 货种名称

    /**
     * int here, while PasslockOrderStatusVO and ReportListVO use short for the same-named field,
     * so copying this value into them needs a narrowing cast.
     */
    private int paymentStatus; // 支付状态

    private int scheduleStatus; // 调度计划状态

    /**
     * Boxed Short, unlike the other codes, so null stays distinct from any value that has been
     * set.
     */
    private Short closed; // 是否结单

    /**申报相关***********/

    private String reportId; // 申报ID

    /**
     * Primitive, so 0 is both the default and a possible real status.
     */
    private short reportStatus; // 申报状态

    /**
     * Date is mutable. The setter keeps the given object and the getter hands back that same
     * object, so changing it outside also changes this one.
     */
    private Date createTime; // 创建时间

    private Date submitTime; // 提交时间

    private Date auditTime; // 审核时间

    private String auditNote; // 审核意见

    // 【最后一条成功的支付交易列表】
    private List<OrderTransactionVO> lastSuccededTransactions;

    /**********Get And Set***************/

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public Short getClosed() {
        return closed;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public String getDestination() {
        return destination;
    }
    public short getDirection() {
        return direction;
    }
    public Double getFeeRate() {
        return feeRate;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<OrderTransactionVO> getLastSuccededTransactions() {
        return lastSuccededTransactions;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrigin() {
        return origin;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getReportId() {
        return reportId;
    }

    public short getReportStatus() {
        return reportStatus;
    }

    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public Integer getScheduleNumber() {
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
        return tonnage;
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
    public void setClosed(Short closed) {
        this.closed = closed;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setDestination(String destination) {
        this.destination = destination;
    }
    public void setDirection(short direction) {
        this.direction = direction;
    }
    public void setFeeRate(Double feeRate) {
        this.feeRate = feeRate;
    }

    /**
     * Keeps the caller's list reference as it is and accepts null.
     */
    public void setLastSuccededTransactions(List<OrderTransactionVO> lastSuccededTransactions)
    {
        this.lastSuccededTransactions = lastSuccededTransactions;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
    public void setReportStatus(short reportStatus) {
        this.reportStatus = reportStatus;
    }
    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }
    public void setScheduleNumber(Integer scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }
    public void setScheduleStatus(int scheduleStatus) {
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
    @Override
    public String toString() {
        // Concatenates all fields in declaration order with no null checks. A null string or boxed
        // field prints as "null", and primitives print their number. Dates use Date's own
        // toString. The transaction list prints through the list's toString, which calls each
        // element's toString. A new object starts "ReportDetailVO [orderId=null, orderNumber=null,
        // ..." and shows "direction=0".
        return "ReportDetailVO [orderId=" + orderId + ", orderNumber="
                + orderNumber + ", shipLockId="
                + shipLockId + ", shipLockName=" + shipLockName
                + ", direction=" + direction
                + ", origin=" + origin + ", destination=" + destination
                + ", shipId=" + shipId + ", shipName=" + shipName
                + ", shipIdentificationNumber=" + shipIdentificationNumber
                + ", shipLoadState="
                + shipLoadState + ", weighttonClassId=" + weighttonClassId
                + ", weighttonClassName=" + weighttonClassName
                + ", reservedFreeboard="
                + reservedFreeboard + ", tonnage=" + tonnage + ", feeRate="
                + feeRate + ", amount=" + amount + ", scheduleNumber="
                + scheduleNumber
                + ", cargoTypeCode=" + cargoTypeCode + ", cargoTypeName=" + cargoTypeName
                + ", paymentStatus=" + paymentStatus
                + ", scheduleStatus=" + scheduleStatus + ", closed=" + closed + ", reportId=" + reportId
                + ", reportStatus=" + reportStatus + ", createTime=" + createTime + ", submitTime=" + submitTime
                + ", auditTime="
                + auditTime + ", auditNote=" + auditNote + ", lastSuccededTransactions=" + lastSuccededTransactions + "]";
    }


}
