/*
 * Defines the fields shared by the payment transaction records (record id, transaction number,
 * time and result), which the channel-specific subclasses extend. The fields are private, so
 * subclasses reach them only through the getters and setters here.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

import java.io.Serializable;
import java.util.Date;

/**
 * 交易记录VO抽象类
 * 
 */
public abstract class AbstractTransactionVO implements Serializable {
	private static final long serialVersionUID = 578112818617375383L;
	
	private String id;//交易记录ID
	private String transactionNumber;//支付交易号
	private Date transactionTime;//支付交易时间
	private Short transactionResult;//支付交易结果
	
	/*
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label stays "AbstractTransactionVO" even for a subclass instance because it is
		// hard-coded, and a subclass that calls super.toString() gets this text nested inside its
		// own. Null fields are left out: id "T1" and result 1 give "AbstractTransactionVO [id=T1,
		// transactionResult=1]".
		builder.append("AbstractTransactionVO [");
		if (id != null) {
			builder.append("id=").append(id).append(", ");
		}
		if (transactionNumber != null) {
			builder.append("transactionNumber=").append(transactionNumber).append(", ");
		}
		if (transactionTime != null) {
			builder.append("transactionTime=").append(transactionTime).append(", ");
		}
		if (transactionResult != null) {
			builder.append("transactionResult=").append(transactionResult);
		}
		builder.append("]");
		return builder.toString();
	}
	public String getId() {
		return id;
	}
	public String getTransactionNumber() {
		return transactionNumber;
	}
	public Short getTransactionResult() {
		return transactionResult;
	}
	public Date getTransactionTime() {
		return transactionTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
	public void setTransactionResult(Short transactionResult) {
		this.transactionResult = transactionResult;
	}
	public void setTransactionTime(Date transactionTime) {
		this.transactionTime = transactionTime;
	}
}
