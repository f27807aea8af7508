/*
 * Wraps one RepaymentOrderVO in the ApiDataResult envelope; the constructors pass their arguments
 * straight to the superclass, and the class keeps no state of its own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentOrderVO;

public class GetUnpaidRepaymentOrderResult extends ApiDataResult<RepaymentOrderVO> {

	public GetUnpaidRepaymentOrderResult(boolean success, RepaymentOrderVO data, String message) {
		super(success, data, message);
	}

	public GetUnpaidRepaymentOrderResult(RepaymentOrderVO data) {
		super(data);
	}

	public GetUnpaidRepaymentOrderResult(String message) {
		super(message);
	}

}
