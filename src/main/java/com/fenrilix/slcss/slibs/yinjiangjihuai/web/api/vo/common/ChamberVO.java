/*
 * Holds one lock chamber: its id, the id of the owning lock, a name, three measurements and an
 * in-use marker. Every field is a boxed type, so null marks an unset value distinct from zero.
 * Only plain get/set accessors and a toString are shown, with no range or unit checks.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 闸室信息VO<br>
 * <br>
 * <b>对应“闸室”</b>
 *
 *
 */
public class ChamberVO implements Serializable {
    @Override
    public String toString() {
        // Skips every null field; for example, chamberId "c1" and length 12.5 with the rest unset
        // give "ChamberVO [chamberId=c1, length=12.5, ]".
        return "ChamberVO [" + (chamberId != null ? "chamberId=" + chamberId + ", " : "")
                + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + (chamberName != null ? "chamberName=" + chamberName + ", " : "")
                + (length != null ? "length=" + length + ", " : "") + (width != null ? "width=" + width + ", " : "")
                + (depth != null ? "depth=" + depth + ", " : "") + (inuse != null ? "inuse=" + inuse : "") + "]";
    }

    public String getChamberId() {
        return chamberId;
    }

    public String getChamberName() {
        return chamberName;
    }

    public Double getDepth() {
        return depth;
    }

    /**
     * Short may be null; the code gives no meaning to particular values.
     */
    public Short getInuse() {
        return inuse;
    }

    public Double getLength() {
        return length;
    }

    /**
     * 所属船闸ID
     * 
     * @return 所属船闸ID
     */
    public String getShipLockId() {
        return shipLockId;
    }

    public Double getWidth() {
        return width;
    }

    public void setChamberId(String chamberId) {
        this.chamberId = chamberId;
    }

    /**
     * 闸室名称
     *
     * @param chamberName
     *            闸室名称
     */
    public void setChamberName(String chamberName) {
        this.chamberName = chamberName;
    }

    /**
     * 设置闸首处门槛水深
     *
     * @param depth
     *            闸首处门槛水深
     */
    public void setDepth(Double depth) {
        this.depth = depth;
    }

    /**
     * 是否生效
     *
     * @param inuse
     *            是否生效
     */
    public void setInuse(Short inuse) {
        this.inuse = inuse;
    }

    /**
     * 设置闸室长度
     *
     * @param length
     *            闸室长度
     */
    public void setLength(Double length) {
        this.length = length;
    }

    /**
     * 设置所属船闸ID
     * 
     * @param shipLockId
     *            所属船闸ID
     */
    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    /**
     * 设置闸室宽度
     *
     * @param width
     *            闸室宽度
     */
    public void setWidth(Double width) {
        this.width = width;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = 4756332646277476652L;

    /**
     * Chamber key; nothing here ties it to shipLockId.
     */
    private String chamberId;

    private String shipLockId;

    private String chamberName;

    /**
     * Boxed Double, so null means no length was given; no unit is fixed here.
     */
    private Double length;

    private Double width;

    /**
     * Sill water depth at the lock head, as setDepth states; may be null.
     */
    private Double depth;

    /**
     * Boxed Short, so it may be null as well as hold a numeric value.
     */
    private Short inuse;

}
