/*
 * Holds a lock's id and name with its counts of ships waiting upstream and downstream. Only plain
 * accessors and a toString are shown, with no counts totalled or derived here.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 船闸待闸船舶数信息VO
 *
 *
 */
public class ShipLockWaitingShipDataVO implements Serializable {
    @Override
    public String toString() {
        // Every field is printed, null ones as the word null, so an unset count shows as
        // "upWaitingShipNumber=null" rather than 0.
        return "ShipLockWaitingShipDataVO [shipLockId=" + shipLockId + ", shipLockName=" + shipLockName
                + ", upWaitingShipNumber=" + upWaitingShipNumber + ", downWaitingShipNumber=" + downWaitingShipNumber
                + "]";
    }

    /**
     * Boxed Integer, so null means unknown and stays distinct from zero waiting ships.
     */
    public Integer getDownWaitingShipNumber() {
        return downWaitingShipNumber;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    /**
     * 获取船闸名称
     *
     * @return 船闸名称
     */
    public String getShipLockName() {
        return shipLockName;
    }

    public Integer getUpWaitingShipNumber() {
        return upWaitingShipNumber;
    }

    /**
     * 设置下行待闸的船舶数量
     * 
     * @param downWaitingShipNumber
     *            下行待闸的船舶数量
     */
    public void setDownWaitingShipNumber(Integer downWaitingShipNumber) {
        this.downWaitingShipNumber = downWaitingShipNumber;
    }

    /**
     * Nothing here checks that the id matches shipLockName.
     */
    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    /**
     * 设置船闸名称
     *
     * @param shipLockName
     *            船闸名称
     */
    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    /**
     * 设置上行待闸的船舶数量
     * 
     * @param upWaitingShipNumber
     *            上行待闸的船舶数量
     */
    public void setUpWaitingShipNumber(Integer upWaitingShipNumber) {
        this.upWaitingShipNumber = upWaitingShipNumber;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = -6829031874691490875L;

    private String shipLockId;

    private String shipLockName;

    /**
     * Integer, so negative values are not rejected here either.
     */
    private Integer upWaitingShipNumber;

    /**
     * Kept separate from the upstream count; no total is stored.
     */
    private Integer downWaitingShipNumber;

}
