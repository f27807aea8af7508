/*
 * Plain mutable record of a group's name, number, id, owner id, priority, system id and type,
 * populated only through setters. With only the default constructor, unset strings read as null
 * and unset ints as 0.
 */
package com.priverel.poc.bean;

public class GroupBean {

    /**
     * Fields prefixed c are Strings and fields prefixed n are ints, and the accessors keep the
     * lowercase prefix, giving names such as getcName and setnId.
     */
    private String cName;
    private String cNumber;
    private int nId;
    private int nOwnerId;
    private int nPriority;
    private int nSystemID;
    private int nType;

    public String getcName() {
        return cName;
    }

    public String getcNumber() {
        return cNumber;
    }

    public int getnId() {
        return nId;
    }

    public int getnOwnerId() {
        return nOwnerId;
    }

    public int getnPriority() {
        return nPriority;
    }

    public int getnSystemID() {
        return nSystemID;
    }

    public int getnType() {
        return nType;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setcNumber(String cNumber) {
        this.cNumber = cNumber;
    }

    public void setnId(int nId) {
        this.nId = nId;
    }

    public void setnOwnerId(int nOwnerId) {
        this.nOwnerId = nOwnerId;
    }

    public void setnPriority(int nPriority) {
        this.nPriority = nPriority;
    }

    public void setnSystemID(int nSystemID) {
        this.nSystemID = nSystemID;
    }

    public void setnType(int nType) {
        this.nType = nType;
    }
}
