/*
 * Carries a list of ship lock location records. Its constructors pass straight through to the
 * parent's three forms: success flag with data and message, data alone, or message alone, adding
 * no fields of its own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockLocationDataVO;

import java.util.List;

/**
 * 获取船闸位置数据
 *
 */
public class GetShipLockLocationDataResult extends ApiDataResult<List<ShipLockLocationDataVO>> {

	public GetShipLockLocationDataResult(boolean success, List<ShipLockLocationDataVO> data, String message) {
		super(success, data, message);
	}
	
	public GetShipLockLocationDataResult(List<ShipLockLocationDataVO> data) {
		super(data);
	}

	public GetShipLockLocationDataResult(String message) {
		super(message);
	}
	

	
}
