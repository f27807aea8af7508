/*
 * Pairs one ScheduleItemSortingVO with a list of them as ApiResult fields, which are filled
 * through the failed and succeed factories or through the setters.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleItemSortingVO;

import java.util.List;

public class GetScheduleSortingResult extends ApiResult {
	
	private ScheduleItemSortingVO scheduleItem;
	private List<ScheduleItemSortingVO> sortingList;
	
	/**
	 * Both payload fields stay null here; only success false and the message are set.
	 */
	public static GetScheduleSortingResult failed(String message) {
		GetScheduleSortingResult result = new GetScheduleSortingResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}
	
	/**
	 * Sets neither success nor message, so both keep the values left by the ApiResult no-argument
	 * constructor; the list is stored as the same reference, not copied.
	 */
	public static GetScheduleSortingResult succeed(ScheduleItemSortingVO scheduleItem,
			List<ScheduleItemSortingVO> sortingList) {
		GetScheduleSortingResult result = new GetScheduleSortingResult();
		result.setScheduleItem(scheduleItem);
		result.setSortingList(sortingList);
		return result;
	}

	public ScheduleItemSortingVO getScheduleItem() {
		return scheduleItem;
	}

	public List<ScheduleItemSortingVO> getSortingList() {
		return sortingList;
	}

	public void setScheduleItem(ScheduleItemSortingVO scheduleItem) {
		this.scheduleItem = scheduleItem;
	}

	public void setSortingList(List<ScheduleItemSortingVO> sortingList) {
		this.sortingList = sortingList;
	}

}
