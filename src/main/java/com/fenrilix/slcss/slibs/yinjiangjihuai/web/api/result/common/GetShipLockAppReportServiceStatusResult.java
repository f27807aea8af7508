/*
 * Carries the status of the ship lock app's reporting service, as one object rather than a list.
 * Its constructors pass straight through to the parent's three forms: success flag with data and
 * message, data alone, or message alone.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportServiceStatusVO;

/**
 * 获取船闸APP上报功能服务状态
 *
 */
public class GetShipLockAppReportServiceStatusResult extends ApiDataResult<ShipLockAppReportServiceStatusVO> {

	public GetShipLockAppReportServiceStatusResult(boolean success, ShipLockAppReportServiceStatusVO data, String message) {
		super(success, data, message);
	}
	
	public GetShipLockAppReportServiceStatusResult(ShipLockAppReportServiceStatusVO data) {
		super(data);
	}

	public GetShipLockAppReportServiceStatusResult(String message) {
		super(message);
	}
	

	
}
