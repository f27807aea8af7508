/*
 * Holds a ship lock's code, ID and name as plain mutable fields with matching getters and setters;
 * nothing here validates the values or ties the three together.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.bean;

/**
 * 船闸实体
 */
public class ShipLockBean {

    /** 船闸代码 */
    private String shipLockCode;
    /** 船闸ID */
    private String shipLockId;
    /** 船闸名称 */
    private String shipLockName;

    public String getShipLockCode() {
        return shipLockCode;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public void setShipLockCode(String shipLockCode) {
        this.shipLockCode = shipLockCode;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }
}
