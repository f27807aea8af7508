/*
 * Defines an ARouter-provided service that lists the VHF channels the current user may use.
 * withContext binds a function context and returns the same service, so a query can be chained
 * onto it.
 */
package com.fenrilix.yinjiangjihuai.core.service.vhf;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.vhf.VhfChannelVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

public interface IVhfService extends IProvider {
    /**
     * 准备带functionContext
     *
     * @param functionContext 功能上下文
     * @return 当前服务
     */
    IVhfService withContext(Context functionContext);

    /**
     * 查询当前用户所允许的VHF频道列表
     */
    void listPersonalVhfChannels(ServiceObserver<List<VhfChannelVO>> serviceObserver);
}
