/*
 * Holds a WFTTransactionVO on success or a message on failure. The three-argument constructor sets
 * success, data and message directly and adds no checks of its own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.WFTTransactionVO;

public class CreateWFTTransactionResult extends ApiDataResult<WFTTransactionVO> {

	
	public CreateWFTTransactionResult(boolean success, WFTTransactionVO data, String message) {
		super(success, data, message);
	}
	
	public CreateWFTTransactionResult(String message) {
		super(message);
	}
	
	public CreateWFTTransactionResult(WFTTransactionVO data) {
		super(data);
	}
	
}
