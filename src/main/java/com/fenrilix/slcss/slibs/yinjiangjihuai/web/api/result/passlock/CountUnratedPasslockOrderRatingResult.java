/*
 * Holds an Integer count or an error message. The Integer and String constructors each take one
 * argument, so a bare null is ambiguous and must use the three-argument form.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

public class CountUnratedPasslockOrderRatingResult extends ApiDataResult<Integer> {

	
	public CountUnratedPasslockOrderRatingResult(boolean success, Integer data, String message) {
		super(success, data, message);
	}
	
	public CountUnratedPasslockOrderRatingResult(Integer data) {
		super(data);
	}
	
	public CountUnratedPasslockOrderRatingResult(String message) {
		super(message);
	}
}
