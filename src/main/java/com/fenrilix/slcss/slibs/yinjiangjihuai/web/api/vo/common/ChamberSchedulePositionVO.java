/*
 * Holds one chamber scheduling position: its own id, the chamber id, a position name and a
 * position value, all as strings. Only plain get/set accessors, a toString and a serialVersionUID
 * are shown, with no checks or derived values.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * APP用户船闸调度信息包含的闸室调度信息VO
 *
 *
 */
public class ChamberSchedulePositionVO implements Serializable {
    @Override
    public String toString() {
        // Every field is printed, null ones as the word null, under the label SchedulePositionDTO
        // rather than the class name.
        return "SchedulePositionDTO [schedulePositionId=" + schedulePositionId + ", chamberId=" + chamberId
                + ", positionName=" + positionName + ", positionValue=" + positionValue + "]";
    }

    public String getChamberId() {
        return chamberId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionValue() {
        return positionValue;
    }

    public String getSchedulePositionId() {
        return schedulePositionId;
    }

    /**
     * 闸室ID
     * 
     * @param chamberId
     *            闸室ID
     */
    public void setChamberId(String chamberId) {
        this.chamberId = chamberId;
    }

    /**
     * 位置标识名称
     * 
     * @param positionName
     *            位置标识名称
     */
    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Stored as a String; nothing here parses or checks its contents.
     */
    public void setPositionValue(String positionValue) {
        this.positionValue = positionValue;
    }

    /**
     * 主键编号
     * 
     * @param schedulePositionId
     *            主键编号
     */
    public void setSchedulePositionId(String schedulePositionId) {
        this.schedulePositionId = schedulePositionId;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = 6099349295087309370L;

    /**
     * Links this position to a chamber by id; nothing here checks that the id resolves.
     */
    private String chamberId;

    private String positionName;

    private String positionValue;

    /**
     * Primary key of the position record, as its setter states.
     */
    private String schedulePositionId;


}
