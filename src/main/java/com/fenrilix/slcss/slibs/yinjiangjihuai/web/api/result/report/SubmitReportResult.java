/*
 * Returns the identifiers produced by a report submission: a report id plus a passlock order's id
 * and number, carried as extra fields on top of ApiResult. Callers build it through the two static
 * factories. One sets success true and fills all three ids; the other sets success false with a
 * message and leaves the ids null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;

public class SubmitReportResult extends ApiResult {

	private String reportId;
	private String passlockOrderId;
	private String passlockOrderNumber;

	public static SubmitReportResult successed(String reportId,
			String passlockOrderId, String passlockOrderNumber) {
		SubmitReportResult result = new SubmitReportResult();
		result.setSuccess(true);
		result.setReportId(reportId);
		result.setPasslockOrderId(passlockOrderId);
		result.setPasslockOrderNumber(passlockOrderNumber);
		return result;
	}

	public static SubmitReportResult failed(String message) {
		SubmitReportResult result = new SubmitReportResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	/**
	 * Prints only the non-null ids and leaves out success and message; with only reportId "R1"
	 * set, the output is "SubmitReportResult [reportId=R1, ]", because the separator is appended
	 * before the absent fields are checked.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SubmitReportResult [");
		if (reportId != null) {
			builder.append("reportId=").append(reportId).append(", ");
		}
		if (passlockOrderId != null) {
			builder.append("passlockOrderId=").append(passlockOrderId)
					.append(", ");
		}
		if (passlockOrderNumber != null) {
			builder.append("passlockOrderNumber=").append(passlockOrderNumber);
		}
		builder.append("]");
		return builder.toString();
	}

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public String getPasslockOrderNumber() {
		return passlockOrderNumber;
	}

	public String getReportId() {
		return reportId;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public void setPasslockOrderNumber(String passlockOrderNumber) {
		this.passlockOrderNumber = passlockOrderNumber;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

}
