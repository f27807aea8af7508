/*
 * Records one payment attempt on an order: its transaction number, time, amount and outcome code.
 * There are getters only, so the values arrive through deserialization or reflection.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单支付交易记录VO
 * 
 */
public class OrderTransactionVO implements Serializable {
	/**
	 * Fixed serialization version. Changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -8102094051433800595L;
	
	private String transactionNumber;//支付交易号
	private Date transactionTime;//支付交易时间
	/**
	 * BigDecimal keeps the exact decimal amount, so adding amounts picks up none of the binary
	 * rounding error a double would.
	 */
	private BigDecimal amount;//支付金额
	/**
	 * Boxed, so the result may be null.
	 */
	private Short result;//支付交易结果：0 未知，-1 失败，1 成功
	
	@Override
	public String toString() {
		// Skips null fields.
		StringBuilder builder = new StringBuilder();
		builder.append("OrderTransactionVO [");
		if (transactionNumber != null) {
			builder.append("transactionNumber=").append(transactionNumber).append(", ");
		}
		if (transactionTime != null) {
			builder.append("transactionTime=").append(transactionTime).append(", ");
		}
		if (amount != null) {
			builder.append("amount=").append(amount).append(", ");
		}
		// result is appended last with no separator, so with all four fields set the text ends
		// "result=1]". With result null it ends ", ]".
		if (result != null) {
			builder.append("result=").append(result);
		}
		builder.append("]");
		return builder.toString();
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public Short getResult() {
		return result;
	}
	public String getTransactionNumber() {
		return transactionNumber;
	}
	public Date getTransactionTime() {
		return transactionTime;
	}
}
