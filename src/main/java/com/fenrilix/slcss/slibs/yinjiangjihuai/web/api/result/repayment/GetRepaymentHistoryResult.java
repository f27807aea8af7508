/*
 * Carries one page of RepaymentListVO rows plus a recordsTotal count through ApiPageDataResult,
 * and adds no fields of its own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiPageDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentListVO;

import java.util.List;

public class GetRepaymentHistoryResult extends ApiPageDataResult<RepaymentListVO> {

	/**
	 * Nothing here ties recordsTotal to the size of data; both values reach the superclass as
	 * given.
	 */
	public GetRepaymentHistoryResult(boolean success, int recordsTotal, List<RepaymentListVO> data, String message) {
		super(success, recordsTotal, data, message);
	}

	public GetRepaymentHistoryResult(int recordsTotal, List<RepaymentListVO> data) {
		super(recordsTotal, data);
	}

	public GetRepaymentHistoryResult(String message) {
		super(message);
	}

}
