/*
 * Adds a WeChat payment parameter string to the shared transaction fields. toString always prints
 * wxPayReq, even as "null", and embeds the base text, e.g. "TrustPayTransactionVO [wxPayReq=null,
 * toString()=AbstractTransactionVO [...]]".
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

/**
 * TrustPay支付交易记录VO
 * 
 */
public class TrustPayTransactionVO extends AbstractTransactionVO {
	private static final long serialVersionUID = -2559669910888635959L;
	
	private String wxPayReq;//微信支付参数
	
	/*
	 * (非 Javadoc)
	 * @see com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.AbstractTransactionVO#toString()
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("TrustPayTransactionVO [").append("wxPayReq=").append(wxPayReq)
			.append(", ").append("toString()=").append(super.toString()).append("]").toString();
	}
	public String getWxPayReq() {
		return wxPayReq;
	}
	public void setWxPayReq(String wxPayReq) {
		this.wxPayReq = wxPayReq;
	}
}
