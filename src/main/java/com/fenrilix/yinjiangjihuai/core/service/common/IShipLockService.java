package com.fenrilix.yinjiangjihuai.core.service.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.GateAreaVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockSelectVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockWaitingShipDataVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

/**
 * 船闸服务
 */
public interface IShipLockService extends IProvider {

    /**
     * 获取船闸列表
     *
     * @param serviceObserver 服务观察者，结果为List<ShipLockSelectVO>
     */
    void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver);

    /**
     * 获取闸区列表
     *
     * @param shipLockId 船闸ID
     * @param lockChamberNo 闸室编号
     * @param serviceObserver 服务观察者，结果为List<GateAreaVO>
     */
    void getGateAreas(String shipLockId, Short lockChamberNo, ServiceObserver<List<GateAreaVO>> serviceObserver);

    /**
     * 根据经纬度获取闸区列表
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param serviceObserver 服务观察者，结果为List<GateAreaVO>
     */
    void getGateAreasByLocation(Double latitude, Double longitude,
                                ServiceObserver<List<GateAreaVO>> serviceObserver);

    /**
     * 获取船闸APP上报服务状态
     *
     * @param lockSpaceNumber 编号
     * @param serviceObserver 服务观察者
     */
    void getShipLockAppReportServiceStatus(String lockSpaceNumber, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver);

    /**
     * 获取船闸APP上报附件配置
     *
     * @param shipLockId 船闸ID
     * @param lockChamberNo 闸室编号
     * @param serviceObserver 服务观察者
     */
    void getShipLockAppReportAttachmentConfig(String shipLockId, Short lockChamberNo,
                                              ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver);

    /**
     * 获取船闸待闸船舶数据
     *
     * @param serviceObserver 服务观察者，结果为List<ShipLockWaitingShipDataVO>
     */
    void getShipLockWaitingShipData(ServiceObserver<List<ShipLockWaitingShipDataVO>> serviceObserver);

    /**
     * 传入上下文
     *
     * @param context 上下文
     * @return IShipLockService
     */
    IShipLockService withContext(Context context);
}
