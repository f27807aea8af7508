/*
 * Serializable value object holding the shared fields of a schedule item: an id, a passlock order
 * id, ship name and class id, and two int scheduling values. ScheduleItemArrangeVO and
 * ScheduleItemSortingVO extend it and reach these private fields only through its getters and
 * setters.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd;

import java.io.Serializable;

public class ScheduleItemVO implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = 6118168286040299796L;
    private String id;
    private String passlockOrderId;
    private String shipName;
    private String shipClassId;
    /** 调度顺序 */
    private int    scheduleNumer;
    /** 船闸调度周期 */
    private int    scheduleCycle;

    public String getId() {
        return id;
    }

    public String getPasslockOrderId() {
        return passlockOrderId;
    }

    public int getScheduleCycle() {
        return scheduleCycle;
    }

    public int getScheduleNumer() {
        return scheduleNumer;
    }

    public String getShipClassId() {
        return shipClassId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }

    public void setScheduleCycle(int scheduleCycle) {
        this.scheduleCycle = scheduleCycle;
    }

    public void setScheduleNumer(int scheduleNumer) {
        this.scheduleNumer = scheduleNumer;
    }

    public void setShipClassId(String shipClassId) {
        this.shipClassId = shipClassId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    @Override
    public String toString() {
        // String fields that are null are left out with their separator, while scheduleNumer and
        // scheduleCycle are always appended, even when they are still 0.
        return "ScheduleItemVO [" + (id != null ? "id=" + id + ", " : "")
                + (passlockOrderId != null ? "passlockOrderId=" + passlockOrderId + ", " : "")
                + (shipName != null ? "shipName=" + shipName + ", " : "")
                + (shipClassId != null ? "shipClassId=" + shipClassId + ", " : "") + "scheduleNumer=" + scheduleNumer
                + ", scheduleCycle=" + scheduleCycle + "]";
    }
}
