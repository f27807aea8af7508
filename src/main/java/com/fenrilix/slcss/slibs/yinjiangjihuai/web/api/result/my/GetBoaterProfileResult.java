/*
 * Envelope for a profile payload or an error text. Callers can use successed and failed as
 * readable aliases, and each of them only calls the constructor that takes the same argument type.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.my;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.my.BoaterProfileVO;

public class GetBoaterProfileResult extends ApiDataResult<BoaterProfileVO> {

	
	public GetBoaterProfileResult(BoaterProfileVO data) {
		super(data);
	}
	
	public GetBoaterProfileResult(String message) {
		super(message);
	}
	
	public static GetBoaterProfileResult failed(String message) {
		return new GetBoaterProfileResult(message);
	}
	
	public static GetBoaterProfileResult successed(BoaterProfileVO data) {
		return new GetBoaterProfileResult(data);
	}
}
