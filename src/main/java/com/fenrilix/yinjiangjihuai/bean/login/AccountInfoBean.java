/*
 * Holds one account's login details and ship particulars as nullable strings, filled through
 * setters and read through getters; being Serializable, an instance can be written into serialized
 * form as a whole.
 */
package com.fenrilix.yinjiangjihuai.bean.login;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    /**
     * Every field starts null until its setter runs, and no setter checks, trims or rejects its
     * input.
     */
    private String accountId;
    private String mobile;
    private String shipId;
    private String boaterName;
    private String shipName;
    private String shipIdentificationNumber;

    @Override
    public String toString() {
        // Builds its text through the getters rather than the fields, and prints the word null for
        // any field never set.
        return "AccountInfoBean(accountId=" + this.getAccountId() + ", mobile=" + this.getMobile() + ", shipId=" + this.getShipId() + ", boaterName=" + this.getBoaterName() + ", shipName=" + this.getShipName() + ", shipIdentificationNumber=" + this.getShipIdentificationNumber() + ")";
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getBoaterName() {
        return this.boaterName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getShipId() {
        return this.shipId;
    }

    public String getShipIdentificationNumber() {
        return this.shipIdentificationNumber;
    }

    public String getShipName() {
        return this.shipName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBoaterName(String boaterName) {
        this.boaterName = boaterName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
