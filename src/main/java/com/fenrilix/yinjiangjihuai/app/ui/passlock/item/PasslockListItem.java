/*
 * Holds one pass-lock order row as a mutable bean for a list layout. A full constructor fills all
 * fifteen fields at once, while the no-argument constructor plus setters let a caller fill them
 * one by one. Every accessor stores or returns the field reference unchanged, so the Date and
 * BigDecimal objects are shared with the caller. No field is validated.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.item;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 封装列表项, 用于绑定、刷新布局数据
 *
 */
public class PasslockListItem {

    /** 闸次主键ID, AutoId */
    private String passlockOrderId;

    /** 订单号(闸次订单编号) */
    private String passlockOrderNumber;

    /** 订单来源 */
    private Short orderSource;

    /** 过闸船闸主键ID, AutoId */
    private String shipLockId;

    /** 过闸船闸名称 */
    private String shipLockName;

    /** 方向 */
    private Short direction;

    /** 过闸船舶主键ID, AutoId */
    private String shipId;

    /** 过闸船舶名称 */
    private String shipName;

    /** 船舶载货状态 */
    private Short shipLoadState;

    /** 星级类主键ID, AutoId */
    private String weighttonClassId;

    /** 星级类名称 */
    private String weighttonClassName;

    /** 金额 */
    private BigDecimal amount;

    /** 创建时间 */
    private Date createTime;

    /** 完成时间 */
    private Date finishTime;

    /** 订单状态 */
    private Short cancelled;


    /**
     * Arguments are stored positionally with no checks, and nulls are kept. Many neighbouring
     * parameters share a type (String ids and names, Short codes), so swapped arguments still
     * compile and land in the wrong field.
     */
    public PasslockListItem(String passlockOrderId, String passlockOrderNumber, Short orderSource, String shipLockId, String shipLockName, Short direction, String shipId, String shipName, Short shipLoadState, String weighttonClassId, String weighttonClassName, BigDecimal amount, Date createTime, Date finishTime, Short cancelled) {
        this.passlockOrderId = passlockOrderId;
        this.passlockOrderNumber = passlockOrderNumber;
        this.orderSource = orderSource;
        this.shipLockId = shipLockId;
        this.shipLockName = shipLockName;
        this.direction = direction;
        this.shipId = shipId;
        this.shipName = shipName;
        this.shipLoadState = shipLoadState;
        this.weighttonClassId = weighttonClassId;
        this.weighttonClassName = weighttonClassName;
        this.amount = amount;
        this.createTime = createTime;
        this.finishTime = finishTime;
        this.cancelled = cancelled;
    }

    /**
     * Leaves every field null, including the Short and BigDecimal ones. Readers must null-check
     * before unboxing or doing arithmetic.
     */
    public PasslockListItem() {
    }

    /**
     * Returns the stored BigDecimal, or null if it was never set.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Returns a Short wrapper, so compare with equals after a null check rather than with ==
     * against another Short.
     */
    public Short getCancelled() {
        return cancelled;
    }

    /**
     * Returns the same Date instance the item holds, so mutating it changes this item too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Short getDirection() {
        return direction;
    }

    /**
     * Returns null when no finish time was given.
     */
    public Date getFinishTime() {
        return finishTime;
    }

    public Short getOrderSource() {
        return orderSource;
    }

    public String getPasslockOrderId() {
        return passlockOrderId;
    }

    public String getPasslockOrderNumber() {
        return passlockOrderNumber;
    }

    public String getShipId() {
        return shipId;
    }

    /**
     * Returns null when no load state was given; unboxing it directly would throw.
     */
    public Short getShipLoadState() {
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

    public String getWeighttonClassId() {
        return weighttonClassId;
    }

    public String getWeighttonClassName() {
        return weighttonClassName;
    }

    /**
     * Stores the caller's BigDecimal reference as is.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCancelled(Short cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Keeps the caller's Date object, so later changes to it show up here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public void setOrderSource(Short orderSource) {
        this.orderSource = orderSource;
    }

    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }

    public void setPasslockOrderNumber(String passlockOrderNumber) {
        this.passlockOrderNumber = passlockOrderNumber;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipLoadState(Short shipLoadState) {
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

    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }

    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

}
