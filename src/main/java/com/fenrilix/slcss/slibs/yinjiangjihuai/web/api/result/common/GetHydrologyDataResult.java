/*
 * Carries a list of hydrology data records. Its constructors pass straight through to the parent's
 * three forms: success flag with data and message, data alone, or message alone.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.HydrologyDataVO;

import java.util.List;

/**
 * 获取水情数据
 *
 */
public class GetHydrologyDataResult extends ApiDataResult<List<HydrologyDataVO>> {

	public GetHydrologyDataResult(boolean success, List<HydrologyDataVO> data, String message) {
		super(success, data, message);
	}
	
	public GetHydrologyDataResult(List<HydrologyDataVO> data) {
		super(data);
	}

	public GetHydrologyDataResult(String message) {
		super(message);
	}
	

	
}
