/*
 * Returns a Boolean payload through ApiDataResult, with a second constructor for an answer that
 * carries only a message.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

public class HasUnfinishedReportResult extends ApiDataResult<Boolean> {

	public HasUnfinishedReportResult(Boolean data) {
		super(data);
	}

	public HasUnfinishedReportResult(String message) {
		super(message);
	}

}
