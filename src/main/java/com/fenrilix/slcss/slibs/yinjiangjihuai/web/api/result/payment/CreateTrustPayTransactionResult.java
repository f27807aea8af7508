/*
 * Same shape as the other transaction results: a TrustPayTransactionVO payload, a message, or both
 * with an explicit flag, each handed unchanged to the data-result base.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.TrustPayTransactionVO;

public class CreateTrustPayTransactionResult extends ApiDataResult<TrustPayTransactionVO> {

	
	public CreateTrustPayTransactionResult(boolean success, TrustPayTransactionVO data, String message) {
		super(success, data, message);
	}
	
	public CreateTrustPayTransactionResult(String message) {
		super(message);
	}
	
	public CreateTrustPayTransactionResult(TrustPayTransactionVO data) {
		super(data);
	}
	
}
