/*
 * Carries an Integer count or a message.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.notify;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

public class CountUnreadedNotifyMessageResult extends ApiDataResult<Integer> {

	/**
	 * This form marks success explicitly while leaving both the count and the message null.
	 */
	public CountUnreadedNotifyMessageResult() {
		super(true, null, null);
	}
	
	public CountUnreadedNotifyMessageResult(Integer data) {
		super(data);
	}
	
	public CountUnreadedNotifyMessageResult(String message) {
		super(message);
	}
	
}
