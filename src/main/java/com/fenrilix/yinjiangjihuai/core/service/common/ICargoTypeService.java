package com.fenrilix.yinjiangjihuai.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.CargoTypeVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

/**
 * 货物种类服务
 */
public interface ICargoTypeService extends IProvider {

    /**
     * 获取货物种类列表
     * @param serviceObserver 服务观察者，结果为List<CargoTypeVO>
     */
    void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver);
}
