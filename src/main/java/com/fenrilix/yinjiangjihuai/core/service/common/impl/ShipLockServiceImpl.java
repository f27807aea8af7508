/*
 * Wraps the common web API's ship-lock endpoints for callers that receive results through a
 * ServiceObserver. Each public method issues one request via ApiHelper.getCommonApi(), passes it
 * through Transformer.switchSchedulers and subscribes an ApiResultObserver. That observer forwards
 * its four callbacks one-to-one to the caller's observer, each with the context stored by init.
 * Only the report-service-status and attachment-config requests pass a loading view, whose
 * callbacks show and hide BaseService's mask. withContext is the only method here that calls
 * initMask and setFunctionContext, and nothing is cached, so every call makes a fresh request.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetGateAreaResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockListResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockWaitingShipDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.GateAreaVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockSelectVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockWaitingShipDataVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;

import java.util.List;

/**
 * Registered with ARouter under this path, so callers obtain the implementation by route rather
 * than constructing it.
 */
@Route(path = PathCenter.Service.Common.SHIPLOCK)
public class ShipLockServiceImpl extends BaseService implements IShipLockService {

    /**
     * Full class name, used as the Logger tag so this service's log lines can be filtered.
     */
    public static final String TAG = ShipLockServiceImpl.class.getName();

    /**
     * Context handed to every ServiceObserver callback; it stays null until init runs, and it is
     * separate from the context given to withContext.
     */
    private Context mContext;

    /**
     * Passes the context to BaseService's function context and mask setup, then returns this so a
     * request can be chained, for example
     * withContext(activity).getShipLockAppReportServiceStatus(id, observer); it does not change
     * mContext.
     */
    @Override
    public IShipLockService withContext(Context context) {
        this.setFunctionContext(context);
        this.initMask(context);
        return this;
    }

    /**
     * Only assignment of mContext; calling it again changes the context that later callbacks
     * receive, including those of requests already in flight, because each callback reads the
     * field when it fires.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Fetches the ship-lock list with no loading mask; the list from result.getData() goes to the
     * observer unchanged, whether empty or null.
     */
    @Override
    public void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver) {
        ApiHelper.getCommonApi().listShipLocks()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLockListResult>() {
                    // onError and onApiFailed stay separate paths for the caller, and only this
                    // one writes an error-level log line before forwarding.
                    @Override
                    protected void onError(String msg) {
                        Logger.t(TAG).e(msg);
                        serviceObserver.onError(mContext, msg);
                    }

                    // Forwarded as onFailed rather than onError so the observer can tell the two
                    // apart; nothing is logged.
                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    // Logs the whole result through its toString at info level, then hands only
                    // its data payload to the observer.
                    @Override
                    protected void onApiSuccess(GetShipLockListResult result) {
                        Logger.t(TAG).i("GetShipLockListResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    // Like the other three callbacks, this reads mContext at the moment it fires,
                    // not when the request started.
                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Queries the app-report service status of one ship lock; unlike the list calls, it passes an
     * ILoadingView so the transformer can show and hide the BaseService mask around the request.
     */
    @Override
    public void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver) {
        ApiHelper.getCommonApi().getShipLockAppReportServiceStatus(shipLockId)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    // showMask and hideMask are inherited from BaseService; this anonymous view
                    // only relays the transformer's show and hide signals to them.
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                })).subscribe(new ApiResultObserver<GetShipLockAppReportServiceStatusResult>() {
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
            protected void onApiSuccess(GetShipLockAppReportServiceStatusResult result) {
                Logger.t(TAG).i("GetShipLockAppReportServiceStatusResult: %s", result);
                serviceObserver.onSuccess(mContext, result.getData());
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        });
    }

    /**
     * Same masked pattern as the status request, keyed by ship lock id and attachment type; both
     * arguments go to the API as given, null included.
     */
    @Override
    public void getShipLockAppReportAttachmentConfig(String shipLockId, Short attachmentType, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver) {
        ApiHelper.getCommonApi().getShipLockAppReportAttachmentConfig(shipLockId, attachmentType)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                })).subscribe(new ApiResultObserver<GetShipLockAppReportAttachmentConfigResult>() {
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
            protected void onApiSuccess(GetShipLockAppReportAttachmentConfigResult result) {
                Logger.t(TAG).i("GetShipLockAppReportAttachmentConfigResult: %s", result);
                serviceObserver.onSuccess(mContext, result.getData());
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        });
    }

    /**
     * Loads gate areas for a ship lock and attachment type without a mask, logging the result at
     * debug level rather than info.
     */
    @Override
    public void getGateAreas(String shipLockId, Short attachmentType, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        ApiHelper.getCommonApi().getGateAreas(shipLockId, attachmentType)
                .compose(Transformer.switchSchedulers()).subscribe(new ApiResultObserver<GetGateAreaResult>() {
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
            protected void onApiSuccess(GetGateAreaResult result) {
                Logger.t(TAG).d("GetGateAreaResult: %s", result);
                serviceObserver.onSuccess(mContext, result.getData());
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        });
    }

    /**
     * Looks up gate areas from longitude then latitude and yields the same GateAreaVO list type as
     * getGateAreas, so one observer type can serve both lookups.
     */
    @Override
    public void getGateAreasByLocation(Double longitude, Double latitude, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        ApiHelper.getCommonApi().getGateAreasByLocation(longitude, latitude)
                .compose(Transformer.switchSchedulers()).subscribe(new ApiResultObserver<GetGateAreaResult>() {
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
            protected void onApiSuccess(GetGateAreaResult result) {
                Logger.t(TAG).d("GetGateAreaResult: %s", result);
                serviceObserver.onSuccess(mContext, result.getData());
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        });
    }

    /**
     * Fetches waiting-ship data with no parameters and no mask; the list payload reaches the
     * observer exactly as returned.
     */
    @Override
    public void getShipLockWaitingShipData(ServiceObserver<List<ShipLockWaitingShipDataVO>> serviceObserver) {
        ApiHelper.getCommonApi().getShipLockWaitingShipData()
                .compose(Transformer.switchSchedulers()).subscribe(new ApiResultObserver<GetShipLockWaitingShipDataResult>() {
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
            protected void onApiSuccess(GetShipLockWaitingShipDataResult result) {
                Logger.t(TAG).d("GetShipLockWaitingShipDataResult: %s", result);
                serviceObserver.onSuccess(mContext, result.getData());
            }

            @Override
            protected void onCompleted() {
                serviceObserver.onCompleted(mContext);
            }
        });
    }
}
