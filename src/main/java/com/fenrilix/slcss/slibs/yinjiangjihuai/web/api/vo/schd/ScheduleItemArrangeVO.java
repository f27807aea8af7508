/*
 * Serializable value object that adds a schedule id and a position name and value pair to the
 * fields inherited from ScheduleItemVO. The subclass's own fields are plain accessors with no
 * checks, and toString merges them with the inherited values read through the parent's getters.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd;

public class ScheduleItemArrangeVO extends ScheduleItemVO {

    private static final long serialVersionUID = -8193912513933577292L;

    /**
     * Stored as given, so it can be null, and toString then leaves it out.
     */
    private String scheduleId;

    private String positionName;
    private String positionValue;

    public String getPositionName() {
        return positionName;
    }

    public String getPositionValue() {
        return positionValue;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionValue(String positionValue) {
        this.positionValue = positionValue;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    public String toString() {
        // Null string fields, own or inherited, are skipped together with their separator, while
        // the two int values are always printed. For example, with only id "A" set the output is
        // "ScheduleItemArrangeVO [getId()=A, getScheduleNumer()=0, getScheduleCycle()=0]".
        return "ScheduleItemArrangeVO [" + (scheduleId != null ? "scheduleId=" + scheduleId + ", " : "")
                + (positionName != null ? "positionName=" + positionName + ", " : "")
                + (positionValue != null ? "positionValue=" + positionValue + ", " : "")
                + (getId() != null ? "getId()=" + getId() + ", " : "")
                + (getPasslockOrderId() != null ? "getPasslockOrderId()=" + getPasslockOrderId() + ", " : "")
                + (getShipName() != null ? "getShipName()=" + getShipName() + ", " : "")
                + (getShipClassId() != null ? "getShipClassId()=" + getShipClassId() + ", " : "")
                + "getScheduleNumer()=" + getScheduleNumer() + ", getScheduleCycle()=" + getScheduleCycle() + "]";
    }
}
