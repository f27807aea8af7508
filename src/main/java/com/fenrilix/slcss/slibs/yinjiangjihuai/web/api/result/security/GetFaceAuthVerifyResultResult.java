/*
 * Carries a FaceAuthVerifyResultVO as the typed data of an ApiDataResult; each of the three
 * constructors forwards its arguments unchanged to the ApiDataResult constructor with the same
 * parameter shape.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;

public class GetFaceAuthVerifyResultResult extends ApiDataResult<FaceAuthVerifyResultVO> {
    public GetFaceAuthVerifyResultResult(boolean success, FaceAuthVerifyResultVO verifyResult, String msg) {
        super(success, verifyResult, msg);
    }

    /**
     * Data-only form, taking just the verification result.
     */
    public GetFaceAuthVerifyResultResult(FaceAuthVerifyResultVO verifyResult) {
        super(verifyResult);
    }

    /**
     * Message-only form, with no verification result.
     */
    public GetFaceAuthVerifyResultResult(String msg) {
        super(msg);
    }
}
