package com.fenrilix.yinjiangjihuai.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.DeviceStatusVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

/**
 * 设备服务
 */
public interface IDeviceService extends IProvider {

    /**
     * 验证设备ID和密码
     *
     * @param deviceId 设备ID
     * @param devicePassword 设备密码
     * @param serviceObserver 服务观察者
     */
    void verifyDevice(String deviceId, String devicePassword,
                      ServiceObserver<DeviceStatusVO> serviceObserver);

    /**
     * 验证展示设备的ID密码
     *
     * @param devicePassword 设备密码
     * @param serviceObserver 服务观察者
     */
    void verifyDisplayDeviceIdPassword(String devicePassword, ServiceObserver<Boolean> serviceObserver);
}
