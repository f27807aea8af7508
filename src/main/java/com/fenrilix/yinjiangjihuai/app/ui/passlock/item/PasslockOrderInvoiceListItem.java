/*
 * Holds one invoice row tied to a pass-lock order, for binding into a list layout. The items can
 * be built in one call through the ten-argument constructor, or empty and then filled by setters.
 * Each accessor passes the field reference straight through with no checks. The order id links
 * each invoice back to a pass-lock order row.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock.item;

import java.util.Date;

/**
 * 封装列表项, 用于绑定、刷新布局数据
 *
 */
public class PasslockOrderInvoiceListItem {

    /** 闸次订单主键ID, AutoId */
    private String passlockOrderId;

    /** 发票主键ID, AutoId */
    private String invoiceId;

    /** 交易流水号（交易编号） */
    private String transactionNumber;

    /** 发票类型编码 */
    private Short invoiceTypeCode;

    /** 开具状态 */
    private Short issueStatus;

    /** 购方名称 */
    private String purchaserName;

    /** 开票时间 */
    private Date issueTime;

    /** 发票代码 */
    private String invoiceCode;

    /** 发票号码 */
    private String invoiceNumber;

    /** 发票PDF文件URL地址 */
    private String invoicePdfUrl;


    /**
     * Fields are assigned in parameter order without validation. Several consecutive String
     * parameters (ids, numbers, code, URL) make swapped arguments easy to miss.
     */
    public PasslockOrderInvoiceListItem(String passlockOrderId, String invoiceId, String transactionNumber, Short invoiceTypeCode, Short issueStatus, String purchaserName, Date issueTime, String invoiceCode, String invoiceNumber, String invoicePdfUrl) {
        this.passlockOrderId = passlockOrderId;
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
     * All fields start null, including the Short status and type code.
     */
    public PasslockOrderInvoiceListItem() {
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

    /**
     * Returns the stored URL string unchanged, or null if it was never set.
     */
    public String getInvoicePdfUrl() {
        return invoicePdfUrl;
    }

    /**
     * A Short wrapper that is null when never set, so check for null before unboxing.
     */
    public Short getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public Short getIssueStatus() {
        return issueStatus;
    }

    /**
     * Returns the held Date instance itself, so mutations affect this item.
     */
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

    /**
     * Accepts null, which then comes back from getIssueStatus.
     */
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
