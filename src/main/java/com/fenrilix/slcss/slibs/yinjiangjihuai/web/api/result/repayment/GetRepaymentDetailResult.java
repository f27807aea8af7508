/*
 * Wraps a single RepaymentDetailVO in the shared ApiDataResult envelope and adds no state of its
 * own; each constructor only forwards its arguments to the matching superclass constructor.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;

public class GetRepaymentDetailResult extends ApiDataResult<RepaymentDetailVO> {

	public GetRepaymentDetailResult(boolean success, RepaymentDetailVO data, String message) {
		super(success, data, message);
	}

	public GetRepaymentDetailResult(RepaymentDetailVO data) {
		super(data);
	}

	public GetRepaymentDetailResult(String message) {
		super(message);
	}

}
