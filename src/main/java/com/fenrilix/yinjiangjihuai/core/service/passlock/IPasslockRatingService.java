package com.fenrilix.yinjiangjihuai.core.service.passlock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

/**
 * 路条订单评价服务接口
 */
public interface IPasslockRatingService extends IProvider {
  /**
   * 查询未评价路条订单总数
   *
   * @param observer 服务回调
   */
  void countUnratedPasslockOrderRating(final ServiceObserver<Integer> observer);
}
