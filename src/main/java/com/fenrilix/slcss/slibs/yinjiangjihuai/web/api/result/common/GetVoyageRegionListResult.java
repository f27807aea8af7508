/*
 * Carries the list of voyage regions. Its constructors pass straight through to the parent's three
 * forms: success flag with data and message, data alone, or message alone, adding no fields of its
 * own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.VoyageRegionVO;

import java.util.List;

/**
 * 获取航区列表
 *
 */
public class GetVoyageRegionListResult extends ApiDataResult<List<VoyageRegionVO>> {

	public GetVoyageRegionListResult(boolean success, List<VoyageRegionVO> data, String message) {
		super(success, data, message);
	}
	
	public GetVoyageRegionListResult(List<VoyageRegionVO> data) {
		super(data);
	}

	public GetVoyageRegionListResult(String message) {
		super(message);
	}
	

	
}
