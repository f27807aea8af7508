/*
 * Carries a FaceAuthVerifyCertifyIdVO as the typed data of an ApiDataResult; each of the three
 * constructors forwards its arguments unchanged to the ApiDataResult constructor with the same
 * parameter shape.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;

public class GetFaceAuthVerifyCertifyIdResult extends ApiDataResult<FaceAuthVerifyCertifyIdVO> {
    public GetFaceAuthVerifyCertifyIdResult(boolean success, FaceAuthVerifyCertifyIdVO certifyId, String msg) {
        super(success, certifyId, msg);
    }

    /**
     * Data-only form, for when only the certify-id payload is at hand.
     */
    public GetFaceAuthVerifyCertifyIdResult(FaceAuthVerifyCertifyIdVO certifyId) {
        super(certifyId);
    }

    /**
     * Message-only form, with no payload.
     */
    public GetFaceAuthVerifyCertifyIdResult(String msg) {
        super(msg);
    }
}
