/*
 * Requests the ship's latest location from the common web API and relays the outcome to a
 * ServiceObserver. getShipLatestLocation subscribes an ApiResultObserver that forwards error,
 * failure, success and completion to the caller with the context stored by init, so init must run
 * first for that context to be non-null. Unlike the ship-lock service it has no BaseService parent
 * and shows no loading mask.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLocationResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.PointVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipService;

@Route(path = PathCenter.Service.Common.SHIP)
public class ShipServiceImpl implements IShipService {

    public static final String TAG = ShipServiceImpl.class.getName();

    /**
     * Read by every callback when it fires; null until init assigns it.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }


    /**
     * The PointVO from result.getData() is passed on unchanged, so a null payload reaches
     * onSuccess as null.
     */
    @Override
    public void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver) {
        ApiHelper.getCommonApi().getShipLatestLocation()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLocationResult>() {
                    // Only errors are logged here; API failures go to onFailed without a log line.
                    @Override
                    protected void onError(String msg) {
                        Logger.t(TAG).e(msg);
                        serviceObserver.onError(mContext, msg);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLocationResult result) {
                        Logger.t(TAG).d("GetShipLocationResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
