/*
 * Carries a boxed Integer or a failure message. An explicit null value has to go through the
 * three-argument constructor, because null matches both one-argument forms.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.my;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

public class GetShipCreditScoreResult extends ApiDataResult<Integer> {

    public GetShipCreditScoreResult(boolean success, Integer data, String message) {
        super(success, data, message);
    }

    public GetShipCreditScoreResult(Integer data) {
        super(data);
    }

    public GetShipCreditScoreResult(String message) {
        super(message);
    }

}
