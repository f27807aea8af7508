/*
 * Requests the cargo type list from the common API on switched schedulers and passes the returned
 * data straight to the caller's ServiceObserver, with no conversion. ARouter creates the class
 * under the cargo-type path and calls init to store the Context handed back in each callback.
 * Transport errors are logged and sent to onError, API-level failures go to onFailed, and
 * completion is forwarded once the stream ends.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetCargoTypeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.CargoTypeVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.ICargoTypeService;

import java.util.List;

/**
 * @see ICargoTypeService
 */
@Route(path = PathCenter.Service.Common.CARGOTYPE)
public class CargoTypeServiceImpl implements ICargoTypeService {

    public static final String TAG = CargoTypeServiceImpl.class.getName();
    /**
     * Null until ARouter calls init; callbacks pass it through unchanged.
     */
    private Context mContext;

    @Override
    public void listCargoTypes(final ServiceObserver<List<CargoTypeVO>> serviceObserver) {
        ApiHelper.getCommonApi().listCargoTypes()
                .compose(Transformer.<GetCargoTypeResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetCargoTypeResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetCargoTypeResult getCargoTypeResult) {
                        Logger.t(TAG).i("GetCargoTypeResult: %s", getCargoTypeResult);
                        // Unlike the announcement service, there is no empty-list default here:
                        // the observer gets exactly what getData returns, null included.
                        serviceObserver.onSuccess(mContext, getCargoTypeResult.getData());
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
