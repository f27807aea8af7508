package com.fenrilix.yinjiangjihuai.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.VoyageRegionVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

/**
 * 航区服务
 */
public interface IVoyageRegionService extends IProvider {

    /**
     * 获取所有航区
     *
     * @param serviceObserver 服务观察者，结果为List<VoyageRegionVO>
     */
    void listVoyageRegions(ServiceObserver<List<VoyageRegionVO>> serviceObserver);
}
