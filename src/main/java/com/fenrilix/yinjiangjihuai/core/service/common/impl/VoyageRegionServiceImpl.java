/*
 * Fetches the list of voyage regions from the common web API and relays each outcome of the
 * request to a ServiceObserver. init stores the context that all callbacks receive, so it has to
 * run before listVoyageRegions for that context to be non-null. The class extends BaseService but
 * calls none of its mask methods, so no loading mask is shown.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetVoyageRegionListResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.VoyageRegionVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IVoyageRegionService;

import java.util.List;

/**
 * Registered with ARouter at this path so callers look the service up by route.
 */
@Route(path = PathCenter.Service.Common.VOYAGEREGION)
public class VoyageRegionServiceImpl extends BaseService implements IVoyageRegionService {

    public static final String TAG = VoyageRegionServiceImpl.class.getName();

    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }


    /**
     * Issues a fresh request on each call; nothing is cached between calls.
     */
    @Override
    public void listVoyageRegions(ServiceObserver<List<VoyageRegionVO>> serviceObserver) {
        ApiHelper.getCommonApi().listVoyageRegions()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetVoyageRegionListResult>() {
                    // Logs at error level before forwarding; onApiFailed below forwards without
                    // logging.
                    @Override
                    protected void onError(String msg) {
                        Logger.t(TAG).e(msg);
                        serviceObserver.onError(mContext, msg);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    // Info-level log of the whole result, then only its data list goes to the
                    // observer, empty or null included.
                    @Override
                    protected void onApiSuccess(GetVoyageRegionListResult result) {
                        Logger.t(TAG).i("GetVoyageRegionListResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
