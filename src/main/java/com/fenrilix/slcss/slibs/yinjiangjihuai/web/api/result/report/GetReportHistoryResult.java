/*
 * Returns a page of ReportListVO rows with a recordsTotal count through ApiPageDataResult; the
 * class only forwards constructor arguments and adds no state.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiPageDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;

import java.util.List;

public class GetReportHistoryResult extends ApiPageDataResult<ReportListVO> {

	public GetReportHistoryResult(boolean success, int recordsTotal, List<ReportListVO> data, String message) {
		super(success, recordsTotal, data, message);
	}

	/**
	 * recordsTotal and data reach the superclass unchecked, so keeping them consistent is up to
	 * the caller.
	 */
	public GetReportHistoryResult(int recordsTotal, List<ReportListVO> data) {
		super(recordsTotal, data);
	}

	public GetReportHistoryResult(String message) {
		super(message);
	}

}
