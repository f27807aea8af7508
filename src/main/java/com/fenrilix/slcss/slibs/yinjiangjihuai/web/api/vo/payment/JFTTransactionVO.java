/*
 * Adds the raw JSON of a pre-created order to the shared transaction fields for one payment
 * channel. Its toString prints that JSON first and then the inherited fields, skipping any that
 * are null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

/**
 * 金服堂支付交易记录VO
 * 
 */
public class JFTTransactionVO extends AbstractTransactionVO {
	private static final long serialVersionUID = 7164865656012277794L;
	
	/**
	 * The JSON is held as a plain string; nothing here parses or validates it.
	 */
	private String jsonPreOrderInfo;//金服堂预创建订单json数据
	
	/*
	 * (非 Javadoc)
	 * @see com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.AbstractTransactionVO#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("JFTTransactionVO [");
		if (jsonPreOrderInfo != null) {
			builder.append("jsonPreOrderInfo=").append(jsonPreOrderInfo).append(", ");
		}
		// The inherited fields are private, so they are read through the getters, and the labels
		// carry the getter names, such as "getId()=".
		if (getId() != null) {
			builder.append("getId()=").append(getId()).append(", ");
		}
		if (getTransactionNumber() != null) {
			builder.append("getTransactionNumber()=").append(getTransactionNumber()).append(", ");
		}
		if (getTransactionTime() != null) {
			builder.append("getTransactionTime()=").append(getTransactionTime()).append(", ");
		}
		if (getTransactionResult() != null) {
			builder.append("getTransactionResult()=").append(getTransactionResult());
		}
		builder.append("]");
		return builder.toString();
	}
	public String getJsonPreOrderInfo() {
		return jsonPreOrderInfo;
	}
	public void setJsonPreOrderInfo(String jsonPreOrderInfo) {
		this.jsonPreOrderInfo = jsonPreOrderInfo;
	}
}
