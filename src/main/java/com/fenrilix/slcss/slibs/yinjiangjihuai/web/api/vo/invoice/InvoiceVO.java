package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice;

import java.io.Serializable;
import java.util.Date;

/**
 * Invoice record keyed by invoiceId and tied to its business subject by sourceObjectId. Nothing
 * here checks that the codes, times and numbers agree with each other; any field may be null.
 */
public class InvoiceVO implements Serializable {
    
    /**
     * Changing this value makes previously serialized invoices fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 468769352426257158L;
    
    /**
     * 发票业务主体ID。
     */
    private String sourceObjectId;
    
    /**
     * 发票ID。
     */
    private String invoiceId;
    
    /**
     * 交易流水号。
     */
    private String transactionNumber;
    
    /**
     * 发票类型编码。
     */
    private Short invoiceTypeCode;
    
    /**
     * 开票状态。
     */
    private Short issueStatus;
    
    /**
     * 购买方名称。
     */
    private String purchaserName;
    
    /**
     * 发票创建时间。
     */
    private Date createTime;
    
    /**
     * 发票开具时间。
     */
    private Date issueTime;
    
    /**
     * 发票代码。
     */
    private String invoiceCode;
    
    /**
     * 发票号码。
     */
    private String invoiceNumber;
    
    /**
     * 发票电子档链接。
     */
    private String invoicePdfUrl;
    
    @Override
    public String toString() {
        // All eleven fields are printed, with nulls written as "null". The Date fields use
        // Date.toString, which formats in the JVM default time zone.
        StringBuilder builder = new StringBuilder();
        builder.append("InvoiceVO [sourceObjectId=");
        builder.append(sourceObjectId);
        builder.append(", invoiceId=");
        builder.append(invoiceId);
        builder.append(", transactionNumber=");
        builder.append(transactionNumber);
        builder.append(", invoiceTypeCode=");
        builder.append(invoiceTypeCode);
        builder.append(", issueStatus=");
        builder.append(issueStatus);
        builder.append(", purchaserName=");
        builder.append(purchaserName);
        builder.append(", createTime=");
        builder.append(createTime);
        builder.append(", issueTime=");
        builder.append(issueTime);
        builder.append(", invoiceCode=");
        builder.append(invoiceCode);
        builder.append(", invoiceNumber=");
        builder.append(invoiceNumber);
        builder.append(", invoicePdfUrl=");
        builder.append(invoicePdfUrl);
        builder.append("]");
        return builder.toString();
    }
    /**
     * @return the createTime
     */
    public Date getCreateTime() {
        // Returns the stored Date instance itself, so a caller that mutates it changes this
        // invoice.
        return createTime;
    }
    /**
     * @return the invoiceCode
     */
    public String getInvoiceCode() {
        return invoiceCode;
    }
    /**
     * @return the invoiceId
     */
    public String getInvoiceId() {
        return invoiceId;
    }
    /**
     * @return the invoiceNumber
     */
    public String getInvoiceNumber() {
        return invoiceNumber;
    }
    /**
     * @return the invoicePdfUrl
     */
    public String getInvoicePdfUrl() {
        return invoicePdfUrl;
    }
    /**
     * @return the invoiceTypeCode
     */
    public Short getInvoiceTypeCode() {
        // The code is a Short wrapper and may be null. Unboxing a null into short throws
        // NullPointerException.
        return invoiceTypeCode;
    }
    /**
     * @return the issueStatus
     */
    public Short getIssueStatus() {
        // Same nullable Short rule as the type code. No range of values is enforced here.
        return issueStatus;
    }
    /**
     * @return the issueTime
     */
    public Date getIssueTime() {
        return issueTime;
    }
    /**
     * @return the purchaserName
     */
    public String getPurchaserName() {
        return purchaserName;
    }
    /**
     * @return the sourceObjectId
     */
    public String getSourceObjectId() {
        return sourceObjectId;
    }
    /**
     * @return the transactionNumber
     */
    public String getTransactionNumber() {
        return transactionNumber;
    }
    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Date createTime) {
        // Keeps the caller's Date reference rather than a copy, so later changes to that Date show
        // through this object.
        this.createTime = createTime;
    }
    /**
     * @param invoiceCode the invoiceCode to set
     */
    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }
    /**
     * @param invoiceId the invoiceId to set
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
    /**
     * @param invoiceNumber the invoiceNumber to set
     */
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
    /**
     * @param invoicePdfUrl the invoicePdfUrl to set
     */
    public void setInvoicePdfUrl(String invoicePdfUrl) {
        this.invoicePdfUrl = invoicePdfUrl;
    }
    /**
     * @param invoiceTypeCode the invoiceTypeCode to set
     */
    public void setInvoiceTypeCode(Short invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }
    /**
     * @param issueStatus the issueStatus to set
     */
    public void setIssueStatus(Short issueStatus) {
        this.issueStatus = issueStatus;
    }
    /**
     * @param issueTime the issueTime to set
     */
    public void setIssueTime(Date issueTime) {
        // Same as createTime: the given Date is stored by reference.
        this.issueTime = issueTime;
    }
    /**
     * @param purchaserName the purchaserName to set
     */
    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }
    /**
     * @param sourceObjectId the sourceObjectId to set
     */
    public void setSourceObjectId(String sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }
    /**
     * @param transactionNumber the transactionNumber to set
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
    
}
