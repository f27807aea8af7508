/*
 * Fetches the count of passlock orders that are still waiting for a rating and reports it through
 * a caller-supplied ServiceObserver. The call goes from ApiHelper's rating API through the
 * library's scheduler transformer. It then reaches an ApiResultObserver, which forwards error, API
 * failure, success and completion to the ServiceObserver. Each callback also passes the Context
 * saved by init, the one piece of state this class keeps.
 */
package com.fenrilix.yinjiangjihuai.core.service.passlock.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.CountUnratedPasslockOrderRatingResult;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockRatingService;

/**
 * 路条订单评价服务实现类
 */
@Route(path = PathCenter.Service.Passlock.RATING)
public class PasslockRatingServiceImpl implements IPasslockRatingService {

  public static final String TAG = PasslockRatingServiceImpl.class.getName();

  /**
   * Holds the Context given to init. It stays null until init runs, and each callback reads it at
   * the moment it fires.
   */
  private Context mContext;

  /**
   * 查询未评价路条订单总数
   *
   * @param observer 服务回调
   */
  @Override
  public void countUnratedPasslockOrderRating(ServiceObserver<Integer> observer) {
    ApiHelper.getPasslockRatingApi().countUnratedPasslockOrderRating()
        .compose(Transformer.switchSchedulers())
        .subscribe(new ApiResultObserver<CountUnratedPasslockOrderRatingResult>() {
          // Logs at error level under TAG, then notifies the observer. The onApiFailed path below
          // does no logging.
          @Override
          protected void onError(String message) {
            Logger.t(TAG).e(message);
            observer.onError(mContext, message);
          }

          @Override
          protected void onApiFailed(String message) {
            observer.onFailed(mContext, message);
          }

          // Unwraps getData so the observer receives a plain Integer count rather than the result
          // wrapper.
          @Override
          protected void onApiSuccess(CountUnratedPasslockOrderRatingResult response) {
            Logger.t(TAG).i("CountUnratedPasslockOrderRatingResult: %s", response);
            observer.onSuccess(mContext, response.getData());
          }

          @Override
          protected void onCompleted() {
            observer.onCompleted(mContext);
          }
        });
  }

  @Override
  public void init(Context context) {
    this.mContext = context;
  }
}
