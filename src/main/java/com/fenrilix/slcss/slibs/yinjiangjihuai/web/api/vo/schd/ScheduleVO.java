/*
 * Serializable value object describing one schedule: its id, chamber id, direction, creation and
 * finish times, schedule number and status. Each field is a nullable reference type set and read
 * through plain accessors with no validation. toString lists only the fields that are non-null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd;

import java.io.Serializable;
import java.util.Date;

public class ScheduleVO implements Serializable {

	private static final long serialVersionUID = 4009722691270051081L;

	private String scheduleId;
	private String chamberId;
	/** 过闸方向 */
	private Short direction;
    /** 生成时间 */
    private Date   schedulingCreateTime;
    /** 完成时间 */
    private Date   finishedTime;
	/** 调度序号 */
	private String scheduleNumber;
	/** 状态 */
	private Short status;

    public String getChamberId() {
        return chamberId;
    }

    public Short getDirection() {
        return direction;
    }

    public Date getFinishedTime() {
        return finishedTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleNumber() {
        return scheduleNumber;
    }

    public Date getSchedulingCreateTime() {
        return schedulingCreateTime;
    }

    public Short getStatus() {
        return status;
    }

    public void setChamberId(String chamberId) {
        this.chamberId = chamberId;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    public void setFinishedTime(Date finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleNumber(String scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    public void setSchedulingCreateTime(Date schedulingCreateTime) {
        this.schedulingCreateTime = schedulingCreateTime;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The print order differs from the declaration order: status comes before the two dates,
        // and finishedTime is last with no separator after it. With only scheduleId "S1" and
        // finishedTime set, the output is "ScheduleVO [scheduleId=S1,
        // finishedTime=<Date.toString()>]".
        return "ScheduleVO [" + (scheduleId != null ? "scheduleId=" + scheduleId + ", " : "")
                + (chamberId != null ? "chamberId=" + chamberId + ", " : "")
                + (direction != null ? "direction=" + direction + ", " : "")
                + (scheduleNumber != null ? "scheduleNumber=" + scheduleNumber + ", " : "")
                + (status != null ? "status=" + status + ", " : "")
                + (schedulingCreateTime != null ? "schedulingCreateTime=" + schedulingCreateTime + ", " : "")
                + (finishedTime != null ? "finishedTime=" + finishedTime : "") + "]";
    }
}
