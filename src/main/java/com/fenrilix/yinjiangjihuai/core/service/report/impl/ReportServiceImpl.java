/*
 * Implements the lock-passage declaration service by turning each IReportService call into one
 * request on the report API from ApiHelper, run through Transformer.switchSchedulers. The outcome
 * of each request is relayed to the caller's ServiceObserver. Every request uses an anonymous
 * ApiResultObserver whose onError, onApiFailed, onApiSuccess and onCompleted map onto the
 * observer's onError, onFailed, onSuccess and onCompleted, each handed the context stored by init.
 * withContext prepares a separate function context and the mask, which only submitReport uses as
 * its loading view while the multipart upload runs. Success payloads differ: some methods pass the
 * result's data, some pass the whole result, and cancel and delete pass the result's success flag.
 */
package com.fenrilix.yinjiangjihuai.core.service.report.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportDetailResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.HasUnfinishedReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.core.service.report.bean.NewReportBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers the class with ARouter under this path constant, so the implementation can be fetched
 * by path.
 */
@Route(path = PathCenter.Service.Report.REPORT)
public class ReportServiceImpl extends BaseService implements IReportService {

    /**
     * Fully qualified class name, used as the Logger tag for every success and error log line
     * below.
     */
    public static final String TAG = ReportServiceImpl.class.getName();


    /**
     * Context handed to every ServiceObserver callback; it is assigned only in init, so callbacks
     * receive null if a request completes before init has run.
     */
    private Context mContext;


    @Override
    public IReportService withContext(Context context) {
        // Stores the caller's context through BaseService, but the observer callbacks keep
        // receiving mContext from init, not this context.
        setFunctionContext(context);
        // Sets up the mask against this context; submitReport's loading view calls showMask and
        // hideMask on it.
        initMask(context);
        // Returns the same instance so calls can be chained, e.g.
        // withContext(ctx).submitReport(bean, observer).
        return this;
    }

    /**
     * Fetches one declaration by id and passes only the result's data, a ReportDetailVO, to
     * onSuccess.
     */
    @Override
    public void getReportDetail(String reportId, final ServiceObserver<ReportDetailVO> serviceObserver) {
        // The request is built here and runs when subscribed; switchSchedulers without a loading
        // view means no mask is shown for this call.
        ApiHelper
                .getReportApi()
                .getReportDetail(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportDetailResult>() {
                    @Override
                    protected void onError(String e) {
                        // Only errors are logged before forwarding; onApiFailed below forwards to
                        // onFailed without logging.
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(GetReportDetailResult response) {
                        Logger.t(TAG).i("GetReportDetailResult: %s", response);
                        // Unwraps getData(), so a null data field reaches onSuccess as null.
                        serviceObserver.onSuccess(mContext, response.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Pages through history. pageNum and pageSize go to the API unchanged, with no range check
     * here, and onSuccess receives the whole GetReportHistoryResult rather than just its data.
     */
    @Override
    public void getReportHistory(int pageNum, int pageSize, final ServiceObserver<GetReportHistoryResult> serviceObserver) {
        ApiHelper
                .getReportApi()
                .getReportHistory(pageNum, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportHistoryResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(GetReportHistoryResult response) {
                        Logger.t(TAG).i("GetReportHistoryResult: %s", response);
                        serviceObserver.onSuccess(mContext, response);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * The GetReportResult is unwrapped with getData(), so the observer sees a ReportListVO.
     */
    @Override
    public void getLatestReport(final ServiceObserver<ReportListVO> serviceObserver) {
        ApiHelper
                .getReportApi()
                .getLatestReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(GetReportResult response) {
                        Logger.t(TAG).i("GetReportResult: %s", response);
                        serviceObserver.onSuccess(mContext, response.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * The observer receives the result's getData() as its Boolean answer.
     */
    @Override
    public void hasUnfinishedReport(final ServiceObserver<Boolean> serviceObserver) {
        ApiHelper
                .getReportApi()
                .hasUnfinishedReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<HasUnfinishedReportResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(HasUnfinishedReportResult response) {
                        Logger.t(TAG).i("HasUnfinishedReportResult: %s", response);
                        serviceObserver.onSuccess(mContext, response.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Builds the multipart attachment first, then sends every bean field positionally; the bean
     * must not be null, since its getters are called unconditionally.
     */
    @Override
    public void submitReport(NewReportBean newReportBean, final ServiceObserver<SubmitReportResult> serviceObserver) {
        // file stays null when the bean has no attachment, which leaves the multipart part null
        // below.
        File file = null;
        if (newReportBean.getAttachment() != null) {
            file = newReportBean.getAttachment();
        }
        MultipartBody.Part attachment = null;
        if (file != null) {
            // The file is sent as generic binary; OkHttp reads its content when the request body
            // is written, not here.
            RequestBody fileRequest = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The form field name is attachment and the uploaded filename is the file's own name,
            // e.g. a file /sdcard/bill.jpg is sent as bill.jpg.
            attachment = MultipartBody.Part.createFormData("attachment", file.getName(), fileRequest);
        }
        // Arguments are positional, so their order must match the report API's submitReport
        // parameters: lock, direction, regions, load state, freeboard, cargo code, attachment,
        // then longitude and latitude.
        ApiHelper
                .getReportApi()
                .submitReport(
                        newReportBean.getShipLockId(),
                        newReportBean.getDirection(),
                        newReportBean.getOriginRegionId(),
                        newReportBean.getDestinationRegionId(),
                        newReportBean.getShipLoadState(),
                        newReportBean.getReservedFreeboard(),
                        newReportBean.getCargoTypeCode(),
                        attachment,
                        newReportBean.getLongitude(),
                        newReportBean.getLatitude())
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    // This overload of switchSchedulers takes a loading view; its show and hide
                    // hooks are mapped to the service's mask, so only this request displays one.
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<SubmitReportResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);
                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(SubmitReportResult response) {
                        Logger.t(TAG).i("SubmitReportResult: %s", response);
                        // Passes the whole SubmitReportResult to the observer rather than
                        // unwrapping its data.
                        serviceObserver.onSuccess(mContext, response);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Cancels by id; onSuccess receives the plain ApiResult's isSuccess() flag instead of a data
     * payload.
     */
    @Override
    public void cancelReport(String reportId, final ServiceObserver<Boolean> serviceObserver) {
        ApiHelper
                .getReportApi()
                .cancelReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);

                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult response) {
                        Logger.t(TAG).i("ApiResult: %s", response);
                        serviceObserver.onSuccess(mContext, response.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Same flow as cancelReport, but calls deleteReport on the API; success is reported as the
     * result's isSuccess() flag.
     */
    @Override
    public void deleteReport(String reportId, final ServiceObserver<Boolean> serviceObserver) {
        ApiHelper
                .getReportApi()
                .deleteReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String e) {
                        Logger.t(TAG).e(e);
                        serviceObserver.onError(mContext, e);

                    }

                    @Override
                    protected void onApiFailed(String msg) {
                        serviceObserver.onFailed(mContext, msg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult response) {
                        Logger.t(TAG).i("ApiResult: %s", response);
                        serviceObserver.onSuccess(mContext, response.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Sole assignment of mContext; withContext does not change it.
     */
    @Override
    public void init(Context context) {
        mContext = context;
    }
}
