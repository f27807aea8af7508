package com.fenrilix.yinjiangjihuai.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AnnouncementBean;

import java.util.List;

/**
 * 公告服务
 */
public interface IAnnounceService extends IProvider {

    /**
     * 获取最新的公告列表
     *
     * @param serviceObserver 服务观察者，结果为List<AnnouncementBean>
     */
    void listLatestAnnouncements(ServiceObserver<List<AnnouncementBean>> serviceObserver);
}
