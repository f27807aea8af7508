/*
 * Carries a list of VhfChannelVO as the typed data of an ApiDataResult, so one result holds any
 * number of channels; each of the three constructors forwards its arguments unchanged to the
 * ApiDataResult constructor with the same parameter shape.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.vhf;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.vhf.VhfChannelVO;

import java.util.List;

public class GetPersonalVhfChannelListResult extends ApiDataResult<List<VhfChannelVO>> {
    public GetPersonalVhfChannelListResult(boolean success, List<VhfChannelVO> vhfChannels, String msg) {
        super(success, vhfChannels, msg);
    }

    /**
     * Data-only form; the list reference goes to the superclass as given.
     */
    public GetPersonalVhfChannelListResult(List<VhfChannelVO> vhfChannels) {
        super(vhfChannels);
    }

    public GetPersonalVhfChannelListResult(String msg) {
        super(msg);
    }
}
