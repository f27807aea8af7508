/*
 * Implements the schedule provider by issuing two parameterless schedule API requests and relaying
 * each outcome to the caller's ServiceObserver. Both methods build the same pipeline: they fetch
 * the Observable from ApiHelper, apply the shared scheduler transformer, and subscribe an
 * ApiResultObserver whose four callbacks forward to the matching observer method. The Context
 * stored by init is the only shared state and is handed back with every callback, so init should
 * run before any request.
 */
package com.fenrilix.yinjiangjihuai.core.service.schedule.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleArrangeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleSortingResult;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.schedule.IScheduleService;

/**
 * Registering under this route lets ARouter find and create the service by path, calling init on
 * it when it is created.
 */
@Route(path = PathCenter.Service.Schedule.SCHEDULE)
public class ScheduleServiceImpl implements IScheduleService {

	public static final String TAG = ScheduleServiceImpl.class.getName();
	private Context mContext;

	@Override
	public void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver) {
		ApiHelper.getScheduleApi()
				.getScheduleSortingInfo()
				.compose(Transformer.switchSchedulers())
				.subscribe(new ApiResultObserver<GetScheduleSortingResult>() {
					@Override
					protected void onError(String errorMsg) {
						Logger.t(TAG).e(errorMsg);
						// Transport or parsing errors are logged at error level before being
						// forwarded, while API-level failures in onApiFailed are passed on without
						// logging.
						serviceObserver.onError(mContext, errorMsg);
					}

					@Override
					protected void onApiFailed(String msg) {
						serviceObserver.onFailed(mContext, msg);
					}

					@Override
					protected void onApiSuccess(GetScheduleSortingResult result) {
						Logger.t(TAG).i("GetScheduleSortingResult: %s", result);
						serviceObserver.onSuccess(mContext, result);
					}

					@Override
					protected void onCompleted() {
						serviceObserver.onCompleted(mContext);
					}
				});
	}

	@Override
	public void getScheduleArrangeInfo(ServiceObserver<GetScheduleArrangeResult> serviceObserver) {
		ApiHelper.getScheduleApi()
				.getScheduleArrangeInfo()
				.compose(Transformer.switchSchedulers())
				.subscribe(new ApiResultObserver<GetScheduleArrangeResult>() {
					@Override
					protected void onError(String errorMsg) {
						Logger.t(TAG).e(errorMsg);
						serviceObserver.onError(mContext, errorMsg);
					}

					@Override
					protected void onApiFailed(String msg) {
						serviceObserver.onFailed(mContext, msg);
					}

					@Override
					protected void onApiSuccess(GetScheduleArrangeResult result) {
						Logger.t(TAG).i("GetScheduleArrangeResult: %s", result);
						// The whole result object reaches the observer, not an unwrapped data
						// field, the same as in the sorting request above.
						serviceObserver.onSuccess(mContext, result);
					}

					@Override
					protected void onCompleted() {
						serviceObserver.onCompleted(mContext);
					}
				});
	}

	@Override
	public void init(Context context) {
		this.mContext = context;
	}
}
