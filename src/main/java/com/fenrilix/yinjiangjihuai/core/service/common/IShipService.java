/*
 * Declares one provider call that delivers the ship's latest location as a PointVO to a
 * ServiceObserver.
 */
package com.fenrilix.yinjiangjihuai.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.PointVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

public interface IShipService extends IProvider {

    void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver);
}
