package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index;

import java.io.Serializable;

/**
 * Serializable carrier for one account and the ship linked to it. Every field is a nullable
 * String, and the setters store values without checking them.
 */
public class AccountInfoVO implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2312030290518797980L;

    private String accountId;
    
    private String mobile;
    
    private String shipId;
    
    private String boaterName;
    
    private String shipName;
    
    private String shipIdentificationNumber;
    
    @Override
    public String toString() {
        // Every field is appended in declaration order, and a null is written as the text "null"
        // rather than skipped. The output always lists all six keys, e.g. "AccountInfoVO
        // [accountId=null, mobile=null, ...]".
        StringBuilder builder = new StringBuilder();
        builder.append("AccountInfoVO [accountId=");
        builder.append(accountId);
        builder.append(", mobile=");
        builder.append(mobile);
        builder.append(", shipId=");
        builder.append(shipId);
        builder.append(", boaterName=");
        builder.append(boaterName);
        builder.append(", shipName=");
        builder.append(shipName);
        builder.append(", shipIdentificationNumber=");
        builder.append(shipIdentificationNumber);
        builder.append("]");
        return builder.toString();
    }
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }
    
    /**
     * @return the boaterName
     */
    public String getBoaterName() {
        return boaterName;
    }
    
    /**
     * @return the mobile
     */
    public String getMobile() {
        return mobile;
    }
    
    /**
     * @return the shipId
     */
    public String getShipId() {
        return shipId;
    }
    
    /**
     * @return the shipIdentificationNumber
     */
    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }
    
    /**
     * @return the shipName
     */
    public String getShipName() {
        return shipName;
    }
    
    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    /**
     * @param boaterName the boaterName to set
     */
    public void setBoaterName(String boaterName) {
        this.boaterName = boaterName;
    }
    
    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    /**
     * @param shipId the shipId to set
     */
    public void setShipId(String shipId) {
        this.shipId = shipId;
    }
    
    /**
     * @param shipIdentificationNumber the shipIdentificationNumber to set
     */
    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }
    
    /**
     * @param shipName the shipName to set
     */
    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
    
}
