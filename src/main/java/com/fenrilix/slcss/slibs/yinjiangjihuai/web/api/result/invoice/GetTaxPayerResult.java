/*
 * Returns tax payer views as a list, or a message, through the data-result base. Success, data and
 * message can be given explicitly through the first constructor when neither shortcut fits.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;

import java.util.List;

public class GetTaxPayerResult extends ApiDataResult<List<TaxPayerVO>> {

    public GetTaxPayerResult(boolean success, List<TaxPayerVO> data, String message) {
        super(success, data, message);
    }

    public GetTaxPayerResult(List<TaxPayerVO> data) {
        super(data);
    }

    public GetTaxPayerResult(String message) {
        super(message);
    }

}
