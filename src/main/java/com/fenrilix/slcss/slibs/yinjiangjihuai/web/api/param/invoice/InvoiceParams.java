package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.invoice;

/**
 * 发票相关参数
 */
public class InvoiceParams {

    /**
     * 纳税人ID
     */
    public static final String TAX_PAYER_ID = "taxPayerId";
    /**
     * 纳税人
     */
    public static final String TAX_PAYER = "taxPayer";
    /**
     * 发票类型编码
     */
    public static final String INVOICE_TYPE_CODE = "invoiceTypeCode";
    /**
     * 发票来源对象ID
     */
    public static final String INVOICE_SOURCE_OBJECT_ID = "invoiceSourceObjectId";
}
