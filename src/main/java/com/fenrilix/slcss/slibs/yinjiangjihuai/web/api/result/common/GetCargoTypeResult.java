/*
 * Carries the list of cargo types. Its three constructors mirror the parent's: a full form with
 * success flag, data and message, a data-only form, and a message-only form.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.CargoTypeVO;

import java.util.List;

/**
 * 获取货类
 *
 */
public class GetCargoTypeResult extends ApiDataResult<List<CargoTypeVO>> {

	public GetCargoTypeResult(boolean success, List<CargoTypeVO> data, String message) {
		super(success, data, message);
	}
	
	public GetCargoTypeResult(List<CargoTypeVO> data) {
		super(data);
	}

	public GetCargoTypeResult(String message) {
		super(message);
	}
	

	
}
