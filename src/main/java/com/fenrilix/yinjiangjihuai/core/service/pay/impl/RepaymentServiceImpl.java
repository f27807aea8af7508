/*
 * Wraps three repayment backend endpoints: paged history, installment detail and unpaid order
 * lookup. Each forwards its outcome to a ServiceObserver supplied by the caller. Every method
 * subscribes to an ApiHelper repayment Observable under Transformer.switchSchedulers. Its
 * ApiResultObserver maps onError (also logged), onApiFailed, onApiSuccess and onCompleted onto the
 * observer's onError, onFailed, onSuccess and onCompleted, passing the context stored by init.
 * init must run before the callbacks fire, or they hand the observer a null context.
 */
package com.fenrilix.yinjiangjihuai.core.service.pay.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentDetailResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetUnpaidRepaymentOrderResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentOrderVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IRepaymentService;

/**
 * Registered with ARouter under PathCenter.Service.Pay.REPAYMENT, the path used to look this
 * service up.
 */
@Route(path = PathCenter.Service.Pay.REPAYMENT)
public class RepaymentServiceImpl implements IRepaymentService {

    public static final String TAG = RepaymentServiceImpl.class.getName();

    /**
     * Read inside each callback when it fires, so a later init changes the context that pending
     * requests report with.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void getRepaymentHistory(int offset, int limit, final ServiceObserver<GetRepaymentHistoryResult> serviceObserver) {
        // offset and limit are sent as given, with no bounds check here. Zero or negative values
        // reach the server unchanged.
        ApiHelper.getRepaymentApi()
                .getRepaymentHistory(offset, limit)
                .compose(Transformer.<GetRepaymentHistoryResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentHistoryResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetRepaymentHistoryResult getRepaymentHistoryResult) {
                        Logger.t(TAG).i("GetRepaymentHistoryResult: %s", getRepaymentHistoryResult);
                        // Unlike the two other methods in this class, the whole result object is
                        // forwarded instead of getData(), which is why the observer is typed on
                        // GetRepaymentHistoryResult.
                        serviceObserver.onSuccess(mContext, getRepaymentHistoryResult);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getRepaymentDetail(String contractNumber, String certificateNumber, Short installmentPeriod, final ServiceObserver<RepaymentDetailVO> serviceObserver) {
        // The contract number, certificate number and installment period together select the
        // detail. A null Short period is passed on unchanged.
        ApiHelper.getRepaymentApi()
                .getRepaymentDetail(contractNumber, certificateNumber, installmentPeriod)
                .compose(Transformer.<GetRepaymentDetailResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentDetailResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetRepaymentDetailResult getRepaymentDetailResult) {
                        Logger.t(TAG).i("GetRepaymentDetailResult: %s", getRepaymentDetailResult);
                        // Only the RepaymentDetailVO payload is forwarded; the wrapping result is
                        // only logged.
                        serviceObserver.onSuccess(mContext, getRepaymentDetailResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getUnpaidRepaymentOrder(String contractNumber, String certificateNumber, Short period, final ServiceObserver<RepaymentOrderVO> serviceObserver) {
        // Uses the same three identifying arguments as getRepaymentDetail, here named period, but
        // asks the unpaid-order endpoint.
        ApiHelper.getRepaymentApi()
                .getUnpaidRepaymentOrder(contractNumber, certificateNumber, period)
                .compose(Transformer.<GetUnpaidRepaymentOrderResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetUnpaidRepaymentOrderResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetUnpaidRepaymentOrderResult getUnpaidRepaymentOrderResult) {
                        Logger.t(TAG).i("GetUnpaidRepaymentOrderResult: %s", getUnpaidRepaymentOrderResult);
                        // Only the RepaymentOrderVO payload reaches the observer; completion still
                        // follows through onCompleted.
                        serviceObserver.onSuccess(mContext, getUnpaidRepaymentOrderResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

}
