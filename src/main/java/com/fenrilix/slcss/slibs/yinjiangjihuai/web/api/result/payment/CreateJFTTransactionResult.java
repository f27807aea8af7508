/*
 * Returns a JFTTransactionVO payload or a failure message. All three constructors forward straight
 * to the data-result base, and the first one lets the caller set the flag itself.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.JFTTransactionVO;

public class CreateJFTTransactionResult extends ApiDataResult<JFTTransactionVO> {

	
	public CreateJFTTransactionResult(boolean success, JFTTransactionVO data, String message) {
		super(success, data, message);
	}
	
	public CreateJFTTransactionResult(JFTTransactionVO data) {
		super(data);
	}
	
	public CreateJFTTransactionResult(String message) {
		super(message);
	}
}
