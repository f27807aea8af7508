/*
 * Holds one invoice row's values for the invoice list as a mutable bean. The ten-argument
 * constructor fills every field at once, while the no-argument constructor and the setters let
 * callers fill fields one at a time. The getters return the stored values unchanged.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.item;

import java.util.Date;

public class InvoiceListItem {
    private String sourceObjectId;
    private String invoiceId;
    private String transactionNumber;
    /**
     * Boxed Short rather than short, so the type code and the issue status below can be null when
     * not set, including after the no-argument constructor; unboxing a null one into a short
     * throws NullPointerException.
     */
    private Short invoiceTypeCode;
    private Short issueStatus;
    private String purchaserName;
    private Date issueTime;
    private String invoiceCode;
    private String invoiceNumber;
    private String invoicePdfUrl;

    /**
     * Arguments are taken in field declaration order, and no value is checked, so nulls are stored
     * as given.
     */
    public InvoiceListItem(String sourceObjectId, String invoiceId, String transactionNumber, Short invoiceTypeCode, Short issueStatus, String purchaserName, Date issueTime, String invoiceCode, String invoiceNumber, String invoicePdfUrl) {
        this.sourceObjectId = sourceObjectId;
        this.invoiceId = invoiceId;
        this.transactionNumber = transactionNumber;
        this.invoiceTypeCode = invoiceTypeCode;
        this.issueStatus = issueStatus;
        this.purchaserName = purchaserName;
        this.issueTime = issueTime;
        this.invoiceCode = invoiceCode;
        this.invoiceNumber = invoiceNumber;
        this.invoicePdfUrl = invoicePdfUrl;
    }

    /**
     * Leaves every field null until the matching setters are called.
     */
    public InvoiceListItem() {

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

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this item's
     * issue time.
     */
    public Date getIssueTime() {
        return issueTime;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getSourceObjectId() {
        return sourceObjectId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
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

    /**
     * Stores the caller's Date reference as it is, so later changes to that Date show up here.
     */
    public void setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setSourceObjectId(String sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
