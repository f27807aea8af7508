package com.fenrilix.yinjiangjihuai.core.service.passlock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.PasslockOrderInvoiceVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

/**
 * 路条服务接口
 */
public interface IPasslockService extends IProvider {
  /**
   * 查询已完成的路条订单历史记录
   *
   * @param pageNum  页号
   * @param pageSize 页面大小
   * @param observer 服务回调
   */
  void getShipFinishedPasslockHistory(final int pageNum, final int pageSize, final ServiceObserver<GetShipFinishedPasslockHistoryResult> observer);

  /**
   * 查询路货订单的所有单据
   *
   * @param orderNo  路条订单编号
   * @param observer 服务回调
   */
  void getPasslockOrderInvoices(final String orderNo, final ServiceObserver<List<PasslockOrderInvoiceVO>> observer);
}
