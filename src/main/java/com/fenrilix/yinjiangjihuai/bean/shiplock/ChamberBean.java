/*
 * Carries one chamber's identity, its owning ship lock, its dimensions and an in-use value as a
 * mutable holder whose setters and getters pass values through unchanged.
 */
package com.fenrilix.yinjiangjihuai.bean.shiplock;

public class ChamberBean {
    private String chamberId;
    private String chamberName;
    private String shipLockId;
    private String shipLockName;
    /**
     * Dimensions use boxed Double, so null marks an unknown value apart from 0.0; unboxing a null
     * into double arithmetic throws NullPointerException.
     */
    private Double length;
    private Double width;
    private Double depth;
    /**
     * Boxed Short like the dimensions; the class attaches no meaning to its values and accepts any
     * number or null.
     */
    private Short inuse;

    @Override
    public String toString() {
        // Concatenates all eight properties through the getters; unset ones appear as null, and
        // doubles print in Java's default form, such as 12.5.
        return "ChamberBean(chamberId=" + this.getChamberId() + ", chamberName=" + this.getChamberName() + ", shipLockId=" + this.getShipLockId() + ", shipLockName=" + this.getShipLockName() + ", length=" + this.getLength() + ", width=" + this.getWidth() + ", depth=" + this.getDepth() + ", inuse=" + this.getInuse() + ")";
    }

    public String getChamberId() {
        return this.chamberId;
    }

    public String getChamberName() {
        return this.chamberName;
    }

    public Double getDepth() {
        return this.depth;
    }

    public Short getInuse() {
        return this.inuse;
    }

    public Double getLength() {
        return this.length;
    }

    public String getShipLockId() {
        return this.shipLockId;
    }

    public String getShipLockName() {
        return this.shipLockName;
    }

    public Double getWidth() {
        return this.width;
    }

    public void setChamberId(String chamberId) {
        this.chamberId = chamberId;
    }

    public void setChamberName(String chamberName) {
        this.chamberName = chamberName;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public void setInuse(Short inuse) {
        this.inuse = inuse;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    public void setWidth(Double width) {
        this.width = width;
    }
}
