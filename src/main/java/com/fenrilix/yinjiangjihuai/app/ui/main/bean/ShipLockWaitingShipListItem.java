/*
 * Holds one ship lock's id and name together with its counts of ships waiting upstream and
 * downstream, as a plain mutable bean read and written through getters and setters.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.bean;

public class ShipLockWaitingShipListItem {
    private String shipLockId;
    private String shipLockName;
    /**
     * The counts are boxed Integer, so they stay null until set; callers that unbox them must
     * check for null first.
     */
    private Integer upWaitingShipNumber;
    private Integer downWaitingShipNumber;

    public ShipLockWaitingShipListItem(String shipLockId, String shipLockName,
                                       Integer upWaitingShipNumber,
                                       Integer downWaitingShipNumber) {
        this.shipLockId = shipLockId;
        this.shipLockName = shipLockName;
        this.upWaitingShipNumber = upWaitingShipNumber;
        this.downWaitingShipNumber = downWaitingShipNumber;
    }

    /**
     * Leaves every field null, for code that fills the bean through the setters afterwards.
     */
    public ShipLockWaitingShipListItem() {
    }

    public Integer getDownWaitingShipNumber() {
        return downWaitingShipNumber;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public Integer getUpWaitingShipNumber() {
        return upWaitingShipNumber;
    }

    public void setDownWaitingShipNumber(Integer downWaitingShipNumber) {
        this.downWaitingShipNumber = downWaitingShipNumber;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    public void setUpWaitingShipNumber(Integer upWaitingShipNumber) {
        this.upWaitingShipNumber = upWaitingShipNumber;
    }
}
