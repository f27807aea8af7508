/*
 * Wraps one ReportListVO in ApiDataResult and can be built only through its two static factories,
 * because the sole constructor is private.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;

public class GetReportResult extends ApiDataResult<ReportListVO> {

	private GetReportResult(ReportListVO data) {
		super(data);
	}

	public static GetReportResult successed(ReportListVO data) {
		return new GetReportResult(data);
	}

	/**
	 * Reuses the data constructor with null, then sets success and message afterwards, so the
	 * failure state comes from these setters rather than from that constructor.
	 */
	public static GetReportResult failed(String message) {
		GetReportResult result = new GetReportResult(null);
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

}
