/*
 * Carries one page of finished-passlock entries plus a separate total through the paged result
 * base, or only a message on failure.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiPageDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.ShipFinishedPasslockListVO;

import java.util.List;

public class GetShipFinishedPasslockHistoryResult extends ApiPageDataResult<ShipFinishedPasslockListVO> {

	public GetShipFinishedPasslockHistoryResult(boolean success, int total, List<ShipFinishedPasslockListVO> data,
			String message) {
		super(success, total, data, message);
	}
	
	/**
	 * total travels separately from the list and is not checked against it, so its value need not
	 * match data.size().
	 */
	public GetShipFinishedPasslockHistoryResult(int total, List<ShipFinishedPasslockListVO> data) {
		super(total, data);
	}

	public GetShipFinishedPasslockHistoryResult(String message) {
		super(message);
	}
	
	
}
