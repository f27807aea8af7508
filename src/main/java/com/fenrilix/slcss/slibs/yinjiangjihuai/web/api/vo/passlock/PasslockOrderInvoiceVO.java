/*
 * Carries the outcome of issuing an invoice for a lock-passage order: identifiers, type and status
 * codes, timestamps, invoice code and number, PDF location and purchaser name. It is a plain
 * serializable bean that is filled and read through setters and getters with no checks, and its
 * toString builds a one-line text of the fields for logs.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock;

import java.io.Serializable;
import java.util.Date;

/**
 * 过闸订单开具发票结果VO
 * 
 */
public class PasslockOrderInvoiceVO implements Serializable {
	/**
	 * An explicit serialVersionUID keeps serialized instances readable after compatible edits to
	 * the class; changing it makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -6837248647497524583L;
	
	private String passlockOrderId;//过闸订单ID
	private String invoiceId;//发票ID（FPID）
	private String transactionNumber;//交易流水号（SPBH）
	/**
	 * The code fields use boxed Short, so an unset value stays null instead of defaulting to 0.
	 */
	private Short invoiceTypeCode;//发票类型代码（FPLXDM）
	private Short issueStatus;//开具状态
	private Date createTime;//创建时间
	private Date issueTime;//开具时间
	private String invoiceCode;//发票代码
	private String invoiceNumber;//发票号码
	private String invoicePdfUrl;//发票PDF URL
	private String purchaserName;//客户单位名称
	
	@Override
	public String toString() {
		// Each field appended here is printed even when it is null, because
		// StringBuilder.append(Object) writes null as the text "null". Dates are rendered with
		// Date.toString, so their text follows the JVM default time zone.
		StringBuilder builder = new StringBuilder();
		builder.append("PasslockOrderInvoiceVO [passlockOrderId=").append(passlockOrderId)
			.append(", invoiceId=").append(invoiceId).append(", transactionNumber=").append(transactionNumber)
			.append(", invoiceTypeCode=").append(invoiceTypeCode).append(", issueStatus=").append(issueStatus)
			.append(", createTime=").append(createTime).append(", issueTime=").append(issueTime)
			.append(", invoiceCode=").append(invoiceCode).append(", invoiceNumber=").append(invoiceNumber)
			.append(", invoicePdfUrl=").append(invoicePdfUrl)
			.append("]");
		return builder.toString();
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public String getInvoiceId() {
		return invoiceId;
	}
	public String getInvoiceNumber() {
		return invoiceNumber;
	}
	public String getInvoicePdfUrl() {
		return invoicePdfUrl;
	}
	public Short getInvoiceTypeCode() {
		return invoiceTypeCode;
	}
	public Short getIssueStatus() {
		return issueStatus;
	}
	public Date getIssueTime() {
		return issueTime;
	}
	public String getPasslockOrderId() {
		return passlockOrderId;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public String getTransactionNumber() {
		return transactionNumber;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	public void setInvoicePdfUrl(String invoicePdfUrl) {
		this.invoicePdfUrl = invoicePdfUrl;
	}
	public void setInvoiceTypeCode(Short invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}
	public void setIssueStatus(Short issueStatus) {
		this.issueStatus = issueStatus;
	}
	public void setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
	}
	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
}
