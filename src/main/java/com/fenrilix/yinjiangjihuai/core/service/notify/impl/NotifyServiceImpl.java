/*
 * Asks the backend for the number of unread in-site notifications and reports the outcome to a
 * caller-supplied ServiceObserver. The request comes from ApiHelper's notify API and passes
 * through the library's scheduler transformer. An ApiResultObserver then relays errors, API
 * failures, success and completion to the matching ServiceObserver methods. The Context stored by
 * init is the only state kept, and it is passed along with every callback.
 */
package com.fenrilix.yinjiangjihuai.core.service.notify.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.notify.CountUnreadedNotifyMessageResult;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.notify.INotifyService;

/**
 * 站内通知服务实现类
 */
@Route(path = PathCenter.Service.Notify.NOTIFY)
public class NotifyServiceImpl implements INotifyService {

  public static final String TAG = NotifyServiceImpl.class.getName();

  /**
   * Set in init, which ARouter calls when it creates this provider. Callbacks read it when they
   * fire, so any callback that runs before init passes null.
   */
  private Context mContext;

  /**
   * 查询用户未读的站内通知消息数量
   *
   * @param serviceObserver 服务回调
   */
  @Override
  public void countUnreadedMessage(final ServiceObserver<Integer> serviceObserver) {
    ApiHelper.getNotifyApi().countUnreadedMessage()
        .compose(Transformer.switchSchedulers())
        .subscribe(new ApiResultObserver<CountUnreadedNotifyMessageResult>() {

          // The error path logs the message under TAG before forwarding it, whereas onApiFailed
          // forwards without logging.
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
          protected void onApiSuccess(CountUnreadedNotifyMessageResult result) {
            Logger.t(TAG).i("CountUnreadedNotifyMessageResult: %s", result);
            serviceObserver.onSuccess(mContext, result.getData());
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
