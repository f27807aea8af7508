/*
 * Wraps one PasslockOrderStatusVO in ApiDataResult; besides the data form and the message form, it
 * offers a no-argument form that reports success with nothing attached.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.PasslockOrderStatusVO;

public class GetUnfinishedManRegPasslockOrderResult extends ApiDataResult<PasslockOrderStatusVO> {

	/**
	 * Passes success true with null data and null message, so callers can tell an empty successful
	 * answer from a failure.
	 */
	public GetUnfinishedManRegPasslockOrderResult() {
		super(true, null, null);
	}

	public GetUnfinishedManRegPasslockOrderResult(PasslockOrderStatusVO data) {
		super(data);
	}

	public GetUnfinishedManRegPasslockOrderResult(String message) {
		super(message);
	}

}
