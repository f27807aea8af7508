/*
 * Wraps a list of invoice views or an error message. The three-argument constructor sets flag,
 * list and message at once, and a bare null argument won't compile against the one-argument pair.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.InvoiceVO;

import java.util.List;

public class GetInvoicesResult extends ApiDataResult<List<InvoiceVO>> {

    public GetInvoicesResult(boolean success, List<InvoiceVO> data, String message) {
        super(success, data, message);
    }

    public GetInvoicesResult(List<InvoiceVO> data) {
        super(data);
    }

    public GetInvoicesResult(String message) {
        super(message);
    }

}
