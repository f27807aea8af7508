/*
 * Carries a list of ships waiting at a ship lock. Its constructors pass straight through to the
 * parent's three forms: success flag with data and message, data alone, or message alone, adding
 * no fields of its own.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockWaitingShipDataVO;

import java.util.List;

/**
 * 获取船闸等待船舶
 *
 */
public class GetShipLockWaitingShipDataResult extends ApiDataResult<List<ShipLockWaitingShipDataVO>> {

	public GetShipLockWaitingShipDataResult(boolean success, List<ShipLockWaitingShipDataVO> data, String message) {
		super(success, data, message);
	}
	
	public GetShipLockWaitingShipDataResult(List<ShipLockWaitingShipDataVO> data) {
		super(data);
	}

	public GetShipLockWaitingShipDataResult(String message) {
		super(message);
	}
	

	
}
