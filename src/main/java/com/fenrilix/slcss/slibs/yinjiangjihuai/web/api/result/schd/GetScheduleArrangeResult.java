/*
 * Bundles a schedule item, its schedule and the list of arranged items, optionally with a chamber
 * and that chamber's schedule positions, into one ApiResult. A caller builds it with succeed or
 * failed and may then chain withChamber and withChamberSchedulePositions on the same object, since
 * each of them stores its argument and returns this. The with-methods and the plain setters write
 * the same fields, so whichever call runs last decides the value.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ChamberSchedulePositionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ChamberVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleItemArrangeVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleVO;

import java.util.List;

public class GetScheduleArrangeResult extends ApiResult {

	private ScheduleItemArrangeVO scheduleItem;
	private ScheduleVO schedule;
	private List<ScheduleItemArrangeVO> arrangeList;
	private ChamberVO chamber;
	private List<ChamberSchedulePositionVO> schedulePositionList;

	/**
	 * Leaves all five payload fields null; only success and message are set.
	 */
	public static GetScheduleArrangeResult failed(String message) {
		GetScheduleArrangeResult result = new GetScheduleArrangeResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	/**
	 * Does not call setSuccess, so the success flag keeps whatever value the ApiResult no-argument
	 * constructor gives it; chamber and schedulePositionList stay null until a with-method or
	 * setter fills them.
	 */
	public static GetScheduleArrangeResult succeed(
			ScheduleItemArrangeVO scheduleItem, ScheduleVO schedule,
			List<ScheduleItemArrangeVO> arrangeList) {
		GetScheduleArrangeResult result = new GetScheduleArrangeResult();
		result.setScheduleItem(scheduleItem);
		result.setSchedule(schedule);
		result.setArrangeList(arrangeList);
		return result;
	}

	/**
	 * Skips null payload fields but always prints isSuccess(); a failed result with the message
	 * "busy" prints "GetScheduleArrangeResult [isSuccess()=false, getMessage()=busy]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetScheduleArrangeResult [");
		if (scheduleItem != null) {
			builder.append("scheduleItem=").append(scheduleItem).append(", ");
		}
		if (schedule != null) {
			builder.append("schedule=").append(schedule).append(", ");
		}
		if (arrangeList != null) {
			builder.append("arrangeList=").append(arrangeList).append(", ");
		}
		if (chamber != null) {
			builder.append("chamber=").append(chamber).append(", ");
		}
		if (schedulePositionList != null) {
			builder.append("schedulePositionList=")
					.append(schedulePositionList).append(", ");
		}
		builder.append("isSuccess()=").append(isSuccess()).append(", ");
		if (getMessage() != null) {
			builder.append("getMessage()=").append(getMessage());
		}
		builder.append("]");
		return builder.toString();
	}

	public List<ScheduleItemArrangeVO> getArrangeList() {
		return arrangeList;
	}

	public ChamberVO getChamber() {
		return chamber;
	}

	public ScheduleVO getSchedule() {
		return schedule;
	}

	public ScheduleItemArrangeVO getScheduleItem() {
		return scheduleItem;
	}

	public List<ChamberSchedulePositionVO> getSchedulePositionList() {
		return schedulePositionList;
	}

	public void setArrangeList(List<ScheduleItemArrangeVO> arrangeList) {
		this.arrangeList = arrangeList;
	}

	public void setChamber(ChamberVO chamber) {
		this.chamber = chamber;
	}

	public void setSchedule(ScheduleVO schedule) {
		this.schedule = schedule;
	}

	public void setScheduleItem(ScheduleItemArrangeVO scheduleItem) {
		this.scheduleItem = scheduleItem;
	}

	public void setSchedulePositionList(
			List<ChamberSchedulePositionVO> schedulePositionList) {
		this.schedulePositionList = schedulePositionList;
	}

	/**
	 * Changes this object instead of returning a copy, so every other reference to the same result
	 * sees the chamber as well.
	 */
	public GetScheduleArrangeResult withChamber(ChamberVO chamber) {
		this.chamber = chamber;
		return this;
	}

	public GetScheduleArrangeResult withChamberSchedulePositions(
			List<ChamberSchedulePositionVO> schedulePositionList) {
		this.schedulePositionList = schedulePositionList;
		return this;
	}

}
