/*
 * Adds a map of pre-created order details to the shared transaction fields for one payment
 * channel. Its toString prints only that map, capped at ten entries, and leaves the inherited
 * fields out.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * 威富通支付交易记录VO
 * 
 */
public class WFTTransactionVO extends AbstractTransactionVO {
	private static final long serialVersionUID = 1418680332404012427L;
	
	private Map<String, String> preOrderInfo;//预创建订单信息
	
	/*
	 * (非 Javadoc)
	 * @see com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.AbstractTransactionVO#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WFTTransactionVO [");
		if (preOrderInfo != null) {
			builder.append("preOrderInfo=").append(toString(preOrderInfo.entrySet(), 10));
		}
		builder.append("]");
		return builder.toString();
	}
	/**
	 * Walks the collection until it runs out or maxLen items have been printed, separating them
	 * with commas. With twelve entries and maxLen 10, the first ten in the map's iteration order
	 * appear, and maxLen 0 yields "[]".
	 */
	private String toString(Collection<?> collection, int maxLen) {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		int i = 0;
		for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && i < maxLen; i++) {
			if (i > 0) {
				builder.append(", ");
			}
			builder.append(iterator.next());
		}
		builder.append("]");
		return builder.toString();
	}
	public Map<String, String> getPreOrderInfo() {
		return preOrderInfo;
	}
	public void setPreOrderInfo(Map<String, String> preOrderInfo) {
		this.preOrderInfo = preOrderInfo;
	}
}
