/*
 * Returns a PaymentOrderVO or an error message through the data-result base. To report success
 * with no order, pass true and a null order through the three-argument constructor.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;

public class GetUnpaidPaymentOrderResult extends ApiDataResult<PaymentOrderVO> {

	
	public GetUnpaidPaymentOrderResult(boolean success, PaymentOrderVO data, String message) {
		super(success, data, message);
	}
	
	public GetUnpaidPaymentOrderResult(PaymentOrderVO data) {
		super(data);
	}
	
	public GetUnpaidPaymentOrderResult(String message) {
		super(message);
	}
}
