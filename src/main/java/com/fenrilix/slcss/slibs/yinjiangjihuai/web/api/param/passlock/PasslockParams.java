/*
 * Holds the request parameter name for a lock passage order id.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.passlock;

public class PasslockParams {
	/**
	 * 过闸订单ID
	 */
	public static final String PASSLOCK_ORDER_ID = "passlockOrderId";
}
