/*
 * Carries an IdAuthStatusVO as the typed data of an ApiDataResult; each of the three constructors
 * forwards its arguments unchanged to the ApiDataResult constructor with the same parameter shape.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.setting;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting.IdAuthStatusVO;

public class CheckIdAuthStatusResult extends ApiDataResult<IdAuthStatusVO> {
    public CheckIdAuthStatusResult(boolean success, IdAuthStatusVO idAuthStatus, String msg) {
        super(success, idAuthStatus, msg);
    }

    /**
     * Data-only form, taking just the status.
     */
    public CheckIdAuthStatusResult(IdAuthStatusVO idAuthStatus) {
        super(idAuthStatus);
    }

    /**
     * Message-only form, with no status.
     */
    public CheckIdAuthStatusResult(String msg) {
        super(msg);
    }
}
