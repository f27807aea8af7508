/*
 * Holds one lock's id, name and code as strings, with plain accessors and a toString that skips
 * nulls.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * APP用户船闸调度信息包含的船闸VO
 *
 *
 */
public class ShipLockSelectVO implements Serializable {
    @Override
    public String toString() {
        // Skips null fields; for example, id "L1" with the rest unset gives "ShipLockSelectVO
        // [shipLockId=L1, ]".
        return "ShipLockSelectVO [" + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
                + (shipLockCode != null ? "shipLockCode=" + shipLockCode : "") + "]";
    }

    /**
     * Lock code, kept apart from shipLockId.
     */
    public String getShipLockCode() {
        return shipLockCode;
    }

    /**
     * 船闸ID
     * 
     * @return 船闸ID
     */
    public String getShipLockId() {
        return shipLockId;
    }

    /**
     * 船闸名称
     * 
     * @return the shipLockName
     */
    public String getShipLockName() {
        return shipLockName;
    }

    /**
     * 设置船闸编码
     * 
     * @param shipLockCode
     *            船闸编码
     */
    public void setShipLockCode(String shipLockCode) {
        this.shipLockCode = shipLockCode;
    }

    /**
     * 设置船闸ID
     * 
     * @param shipLockId
     *            船闸ID
     */
    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    /**
     * 船闸名称
     * 
     * @param shipLockName
     *            the shipLockName
     */
    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = 7584568368679643833L;

    /**
     * Lock key; name and code are separate descriptive fields.
     */
    private String shipLockId;

    private String shipLockName;

    /**
     * The three fields are independent; nothing here keeps them consistent.
     */
    private String shipLockCode;

}
