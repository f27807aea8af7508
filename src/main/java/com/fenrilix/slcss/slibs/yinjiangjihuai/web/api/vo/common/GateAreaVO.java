/*
 * Holds one gate area: its id and name, the owning lock's id and name, a place code, a geometry
 * string and a nested list of points. Only plain get/set accessors and a toString are shown, so
 * geom and gateAreaPoints are never derived from each other or checked for agreement. Setters keep
 * the references they are given.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;
import java.util.List;

/**
 * 锚地对应的闸口信息VO<br>
 * <br>
 * <b>对应“闸口”</b>
 *
 *
 */
public class GateAreaVO implements Serializable {
    @Override
    public String toString() {
        // Null fields are skipped; gateAreaPoints prints through List.toString, so each PointVO
        // shows through its own toString.
        return "GateAreaVO [" + (gateAreaId != null ? "gateAreaId=" + gateAreaId + ", " : "")
                + (gateAreaName != null ? "gateAreaName=" + gateAreaName + ", " : "")
                + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
                + (place != null ? "place=" + place + ", " : "") + (geom != null ? "geom=" + geom + ", " : "")
                + (gateAreaPoints != null ? "gateAreaPoints=" + gateAreaPoints : "") + "]";
    }

    public String getGateAreaId() {
        return gateAreaId;
    }

    /**
     * 闸口名称
     *
     * @return 闸口名称
     */
    public String getGateAreaName() {
        return gateAreaName;
    }

    /**
     * Returns the stored nested list itself, so changes made through it change this object.
     */
    public List<List<PointVO>> getGateAreaPoints() {
        return gateAreaPoints;
    }

    /**
     * Geometry kept as an opaque string, apart from gateAreaPoints.
     */
    public String getGeom() {
        return geom;
    }

    /**
     * 锚地靠近位置
     */
    public Short getPlace() {
        return place;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public void setGateAreaId(String gateAreaId) {
        this.gateAreaId = gateAreaId;
    }

    /**
     * 闸口名称
     *
     * @param gateAreaName
     *            闸口名称
     */
    public void setGateAreaName(String gateAreaName) {
        this.gateAreaName = gateAreaName;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to it show up here.
     */
    public void setGateAreaPoints(List<List<PointVO>> gateAreaPoints) {
        this.gateAreaPoints = gateAreaPoints;
    }

    public void setGeom(String geom) {
        this.geom = geom;
    }

    /**
     * 锚地的位置
     */
    public void setPlace(Short place) {
        this.place = place;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = -8165194902201824268L;

    private String gateAreaId;

    private String gateAreaName;

    private String shipLockId;

    private String shipLockName;

    /**
     * Boxed Short, so it may be null; the code gives no meaning to particular values.
     */
    private Short place;

    private String geom;

    /**
     * Outer list of inner lists of PointVO; either level may be empty or null.
     */
    private List<List<PointVO>> gateAreaPoints;

}
