/*
 * Pairs an invoice type code with a TaxPayerVO, so both parts of the default tax payer lookup can
 * travel as one value to a ServiceObserver.
 */
package com.fenrilix.yinjiangjihuai.core.service.invoice.bean;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;

public class DefaultTaxPayerBean {

    private short invoiceTypeCode;
    private TaxPayerVO taxPayer;

    public DefaultTaxPayerBean(short invoiceTypeCode, TaxPayerVO taxPayer) {
        this.invoiceTypeCode = invoiceTypeCode;
        this.taxPayer = taxPayer;
    }

    /**
     * Leaves invoiceTypeCode at 0 and taxPayer null until the setters run.
     */
    public DefaultTaxPayerBean() {
    }

    public short getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public TaxPayerVO getTaxPayer() {
        return taxPayer;
    }

    public void setInvoiceTypeCode(short invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public void setTaxPayer(TaxPayerVO taxPayer) {
        this.taxPayer = taxPayer;
    }
}
