package com.fenrilix.yinjiangjihuai.core.service.pay;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentOrderVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

/**
 * 还款服务接口
 */
public interface IRepaymentService extends IProvider {
  /**
   * 获取未完成还款的还款单
   *
   * @param loanNo          贷款合同编号
   * @param currentPeriod   当前期数
   * @param totalPeriod     贷款期限
   * @param serviceObserver 服务回调
   */
  void getUnpaidRepaymentOrder(String loanNo, String currentPeriod, Short totalPeriod, ServiceObserver<RepaymentOrderVO> serviceObserver);

  /**
   * 获取还款历史记录(包含未完成的）
   *
   * @param pageNum         页号
   * @param pageSize        页面大小
   * @param serviceObserver 服务回调
   */
  void getRepaymentHistory(int pageNum, int pageSize, ServiceObserver<GetRepaymentHistoryResult> serviceObserver);

  /**
   * 获取还款单信息
   *
   * @param orderNo         还款订单编号
   * @param loanNo          贷款编号
   * @param repaymentPeriod 还款期数
   * @param serviceObserver 服务回调
   */
  void getRepaymentDetail(String orderNo, String loanNo, Short repaymentPeriod, final ServiceObserver<RepaymentDetailVO> serviceObserver);
}
