/*
 * Wraps a list of passlock order invoice views, or an error message, in the data-result base. The
 * three-argument constructor covers cases the shortcuts can't, such as a failure flag that still
 * carries a list.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.PasslockOrderInvoiceVO;

import java.util.List;

public class GetPasslockOrderInvoicesResult extends ApiDataResult<List<PasslockOrderInvoiceVO>> {

    public GetPasslockOrderInvoicesResult(boolean success, List<PasslockOrderInvoiceVO> data, String message) {
        super(success, data, message);
    }

    public GetPasslockOrderInvoicesResult(List<PasslockOrderInvoiceVO> data) {
        super(data);
    }

    public GetPasslockOrderInvoicesResult(String message) {
        super(message);
    }

}
