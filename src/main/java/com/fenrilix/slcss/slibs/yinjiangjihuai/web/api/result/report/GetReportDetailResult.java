/*
 * Wraps one ReportDetailVO in the ApiDataResult envelope; each of the three constructors hands its
 * arguments straight to the matching superclass constructor.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;

public class GetReportDetailResult extends ApiDataResult<ReportDetailVO> {

	public GetReportDetailResult(boolean success, ReportDetailVO data, String message) {
		super(success, data, message);
	}

	public GetReportDetailResult(ReportDetailVO data) {
		super(data);
	}

	public GetReportDetailResult(String message) {
		super(message);
	}

}
