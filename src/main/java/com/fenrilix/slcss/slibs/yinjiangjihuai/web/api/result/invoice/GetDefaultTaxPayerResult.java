/*
 * Builds a plain result that carries an invoice type code and a default tax payer alongside the
 * success flag and message it inherits from ApiResult. Callers use the two factories rather than
 * the setters: succeed fills in the payload and leaves the message unset, while failed fills in
 * only the message.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;

public class GetDefaultTaxPayerResult extends ApiResult {

    private short invoiceTypeCode;
    private TaxPayerVO taxPayer;

    public static GetDefaultTaxPayerResult succeed(short invoiceTypeCode, TaxPayerVO taxPayer) {
        GetDefaultTaxPayerResult result = new GetDefaultTaxPayerResult();
        result.setSuccess(true);
        result.setInvoiceTypeCode(invoiceTypeCode);
        result.setTaxPayer(taxPayer);
        return result;
    }

    /**
     * The payload fields keep their Java defaults here, so a failure reports invoiceTypeCode as 0
     * and taxPayer as null.
     */
    public static GetDefaultTaxPayerResult failed(String message) {
        GetDefaultTaxPayerResult result = new GetDefaultTaxPayerResult();
        result.setSuccess(false);
        result.setMessage(message);
        return result;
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
