/*
 * Offers two passlock queries, the history of finished orders by page and the invoices of a single
 * order, and each one answers through a caller-supplied ServiceObserver. Both follow the same
 * path: ApiHelper's passlock API builds the request, and the library's scheduler transformer is
 * composed in. An ApiResultObserver then relays error, API failure, success and completion to the
 * observer. The two queries differ in what success delivers: the history query hands over the
 * whole result object, while the invoice query hands over only its data list. The Context set by
 * init is shared by both queries and passed with every callback.
 */
package com.fenrilix.yinjiangjihuai.core.service.passlock.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetPasslockOrderInvoicesResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.PasslockOrderInvoiceVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockService;

import java.util.List;

/**
 * 路条服务实现类
 */
@Route(path = PathCenter.Service.Passlock.PASSLOCK)
public class PasslockServiceImpl implements IPasslockService {

  public static final String TAG = PasslockServiceImpl.class.getName();

  /**
   * Filled by init. Both queries read it inside their callbacks, so results delivered before init
   * carry null.
   */
  private Context mContext;

  /**
   * 查询已完成的路条订单历史记录
   *
   * @param pageNum  页号
   * @param pageSize 页面大小
   * @param observer 服务回调
   */
  @Override
  public void getShipFinishedPasslockHistory(final int pageNum, final int pageSize, final ServiceObserver<GetShipFinishedPasslockHistoryResult> observer) {
    // pageNum and pageSize go to the API unchanged, with no range check here.
    ApiHelper.getPasslockApi().getShipFinishedPasslockHistory(pageNum, pageSize)
        .compose(Transformer.switchSchedulers())
        .subscribe(new ApiResultObserver<GetShipFinishedPasslockHistoryResult>() {
          @Override
          protected void onError(String message) {
            Logger.t(TAG).e(message);
            observer.onError(mContext, message);
          }

          @Override
          protected void onApiFailed(String message) {
            observer.onFailed(mContext, message);
          }

          // Passes the whole response on rather than getData, which matches the result type
          // declared by the interface.
          @Override
          protected void onApiSuccess(GetShipFinishedPasslockHistoryResult response) {
            Logger.t(TAG).i("GetShipFinishedPasslockHistoryResult: %s", response);
            observer.onSuccess(mContext, response);
          }

          @Override
          protected void onCompleted() {
            observer.onCompleted(mContext);
          }
        });
  }

  /**
   * 获取路货订单的单据信息
   *
   * @param orderNo  路条订单编号
   * @param observer 服务回调
   */
  @Override
  public void getPasslockOrderInvoices(String orderNo, final ServiceObserver<List<PasslockOrderInvoiceVO>> observer) {
    // orderNo is passed to the API as given; no null or empty check is made here.
    ApiHelper.getPasslockApi().getPasslockOrderInvoices(orderNo)
        .compose(Transformer.switchSchedulers())
        .subscribe(new ApiResultObserver<GetPasslockOrderInvoicesResult>() {
          @Override
          protected void onError(String message) {
            Logger.t(TAG).e(message);
            observer.onError(mContext, message);
          }

          @Override
          protected void onApiFailed(String message) {
            observer.onFailed(mContext, message);
          }

          // Unwraps getData so the observer gets the List<PasslockOrderInvoiceVO> that the
          // interface declares.
          @Override
          protected void onApiSuccess(GetPasslockOrderInvoicesResult response) {
            Logger.t(TAG).i("GetPasslockOrderInvoicesResult: %s", response);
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
