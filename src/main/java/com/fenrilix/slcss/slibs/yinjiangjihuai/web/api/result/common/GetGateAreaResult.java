/*
 * Carries the list of gate areas. Its constructors pass straight through to the parent's three
 * forms: success flag with data and message, data alone, or message alone.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.GateAreaVO;

import java.util.List;

/**
 * 获取闸区列表
 *
 */
public class GetGateAreaResult extends ApiDataResult<List<GateAreaVO>> {

	public GetGateAreaResult(boolean success, List<GateAreaVO> data, String message) {
		super(success, data, message);
	}
	
	public GetGateAreaResult(List<GateAreaVO> data) {
		super(data);
	}

	public GetGateAreaResult(String message) {
		super(message);
	}
	

	
}
