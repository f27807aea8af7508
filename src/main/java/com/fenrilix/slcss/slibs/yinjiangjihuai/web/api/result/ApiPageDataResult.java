/*
 * Wraps one page of query results as a list, together with the total record count. The count lets
 * a client work out how many pages exist beyond the one it received.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result;

import java.util.List;

/**
 * 分页查询
 *
 */
public class ApiPageDataResult<T> extends ApiDataResult<List<T>> {

	/**
	 * 总记录数
	 */
	private int totalCount;

	public ApiPageDataResult(boolean success, int totalCount, List<T> data, String message) {
		super(success, data, message);
		this.totalCount = totalCount;
	}

	public ApiPageDataResult(int totalCount, List<T> data) {
		super(data);
		this.totalCount = totalCount;
	}

	/**
	 * Leaves totalCount at its default of 0, since only the message is passed to the parent.
	 */
	public ApiPageDataResult(String message) {
		super(message);
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
