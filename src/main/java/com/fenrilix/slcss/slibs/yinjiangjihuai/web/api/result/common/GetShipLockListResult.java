/*
 * Carries the list of ship lock options for selection. Its constructors pass straight through to
 * the parent's three forms: success flag with data and message, data alone, or message alone.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

/**
 * 获取船闸选项列表
 *
 */
public class GetShipLockListResult extends ApiDataResult<List<ShipLockSelectVO>> {

	public GetShipLockListResult(boolean success, List<ShipLockSelectVO> data, String message) {
		super(success, data, message);
	}
	
	public GetShipLockListResult(List<ShipLockSelectVO> data) {
		super(data);
	}

	public GetShipLockListResult(String message) {
		super(message);
	}
	

	
}
