/*
 * Carries a FaceAuthVerifyTokenVO as the typed data of an ApiDataResult; each of the three
 * constructors forwards its arguments unchanged to the ApiDataResult constructor with the same
 * parameter shape.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyTokenVO;

public class GetFaceAuthVerifyTokenResult extends ApiDataResult<FaceAuthVerifyTokenVO> {
    public GetFaceAuthVerifyTokenResult(boolean success, FaceAuthVerifyTokenVO tokenData, String msg) {
        super(success, tokenData, msg);
    }

    /**
     * Data-only form, taking just the token payload.
     */
    public GetFaceAuthVerifyTokenResult(FaceAuthVerifyTokenVO tokenData) {
        super(tokenData);
    }

    /**
     * Message-only form, with no token payload.
     */
    public GetFaceAuthVerifyTokenResult(String msg) {
        super(msg);
    }
}
