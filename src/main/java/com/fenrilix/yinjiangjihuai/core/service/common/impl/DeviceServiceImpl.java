/*
 * Sends two kinds of credential check to the common API: a device ID with password, answered by a
 * DeviceStatusVO, and a display-device password alone, answered by a Boolean. Both run on switched
 * schedulers without a loading mask and forward data, API failures, transport errors and
 * completion to the caller's ServiceObserver along with the Context stored by init. Neither method
 * uses the mask support inherited from BaseService.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.VerifyDisplayDeviceIdPasswordResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.VerifyDeviceResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.DeviceStatusVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;

/**
 * @see IDeviceService
 */
@Route(path = PathCenter.Service.Common.DEVICE)
public class DeviceServiceImpl extends BaseService implements IDeviceService {

    public static final String TAG = DeviceServiceImpl.class.getName();
    /**
     * Null until ARouter calls init; each callback passes it through unchanged.
     */
    private Context mContext;

    @Override
    public void verifyDevice(String deviceId, String devicePassword,
                             final ServiceObserver<DeviceStatusVO> serviceObserver) {

        // Both credentials are sent as given; no null or empty check happens on this side.
        ApiHelper.getCommonApi().verifyDevice(deviceId, devicePassword)
                .compose(Transformer.<VerifyDeviceResult>switchSchedulers())
                .subscribe(new ApiResultObserver<VerifyDeviceResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        // Only this method logs transport errors; verifyDisplayDeviceIdPassword
                        // forwards them without logging.
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(VerifyDeviceResult verifyDeviceResult) {
                        Logger.t(TAG).i("VerifyDeviceResult: %s", verifyDeviceResult);
                        // The observer gets getData as is, so a null data field reaches onSuccess
                        // as null, not as a failure.
                        serviceObserver.onSuccess(mContext, verifyDeviceResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void verifyDisplayDeviceIdPassword(String devicePassword,
                                              final ServiceObserver<Boolean> serviceObserver) {
        // Only the password is sent; no device ID is passed from this side.
        ApiHelper.getCommonApi().verifyDisplayDeviceIdPassword(devicePassword)
                .compose(Transformer.<VerifyDisplayDeviceIdPasswordResult>switchSchedulers())
                .subscribe(new ApiResultObserver<VerifyDisplayDeviceIdPasswordResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(VerifyDisplayDeviceIdPasswordResult verifyDisplayDeviceIdPasswordResult) {
                        // Passes on the Boolean object from getData, which can arrive as null
                        // rather than true or false.
                        serviceObserver.onSuccess(mContext, verifyDisplayDeviceIdPasswordResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
