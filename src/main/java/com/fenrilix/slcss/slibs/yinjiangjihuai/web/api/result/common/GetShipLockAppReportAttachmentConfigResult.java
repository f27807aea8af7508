/*
 * Carries the attachment configuration that the ship lock app uses for reports, as one object
 * rather than a list. Its constructors pass straight through to the parent's three forms: success
 * flag with data and message, data alone, or message alone.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;

/**
 * 获取船闸app报告附件配置信息
 *
 */
public class GetShipLockAppReportAttachmentConfigResult extends ApiDataResult<ShipLockAppReportAttachmentConfigVO> {

	public GetShipLockAppReportAttachmentConfigResult(boolean success, ShipLockAppReportAttachmentConfigVO data, String message) {
		super(success, data, message);
	}
	
	public GetShipLockAppReportAttachmentConfigResult(ShipLockAppReportAttachmentConfigVO data) {
		super(data);
	}

	public GetShipLockAppReportAttachmentConfigResult(String message) {
		super(message);
	}
	

	
}
