package com.fenrilix.yinjiangjihuai.core.service.notify;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

/**
 * 站内通知服务接口
 */
public interface INotifyService extends IProvider {
  /**
   * 查询用户未读的站内通知消息数量
   *
   * @param serviceObserver 服务回调
   */
  void countUnreadedMessage(final ServiceObserver<Integer> serviceObserver);
}
