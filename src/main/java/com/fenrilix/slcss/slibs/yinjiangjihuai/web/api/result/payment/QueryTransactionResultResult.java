/*
 * Carries a boxed Short code or a message. With no three-argument constructor, a null code can
 * only be passed with a cast such as (Short) null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

public class QueryTransactionResultResult extends ApiDataResult<Short> {

	
	public QueryTransactionResultResult(Short data) {
		super(data);
	}
	
	public QueryTransactionResultResult(String message) {
		super(message);
	}
	
}
