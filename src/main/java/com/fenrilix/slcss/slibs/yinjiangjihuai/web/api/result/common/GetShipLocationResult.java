/*
 * Carries a ship's position as a single point rather than a list. Its three constructors pass
 * straight through to the parent: full, data-only and message-only.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.PointVO;

/**
 * 获取船位
 *
 */
public class GetShipLocationResult extends ApiDataResult<PointVO> {

	public GetShipLocationResult(boolean success, PointVO data, String message) {
		super(success, data, message);
	}
	
	public GetShipLocationResult(PointVO data) {
		super(data);
	}

	public GetShipLocationResult(String message) {
		super(message);
	}
	

	
}
