package com.fenrilix.yinjiangjihuai.core.service.pay;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.JFTTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.TrustPayTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.WFTTransactionVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.math.BigDecimal;

/**
 * 支付服务接口
 */
public interface IPayService extends IProvider {
  /**
   * 获取未支付的支付订单
   *
   * @param orderNo  订单编号
   * @param observer 服务回调
   */
  void getUnpaidPaymentOrder(String orderNo, ServiceObserver<PaymentOrderVO> observer);

  /**
   * 创建农行统一支付系统交易单
   *
   * @param orgId       组织机构标识
   * @param payType     客户交易短订单的类型，参考AlipayTransactionTypes/TrustPayTransactionTypes类定义
   * @param orderNo     订单编号
   * @param amount      交易金额
   * @param valid       交易超时时长，不超过24小时
   * @param description 交易描述
   * @param observer    服务回调
   */
  void createTrustPayTransaction(String orgId, Short payType, String orderNo, BigDecimal amount, Short valid, String description, ServiceObserver<TrustPayTransactionVO> observer);

  /**
   * 创建WFT统一支付系统交易单
   *
   * @param drId        对私卡的标识
   * @param payType     客户交易短订单的类型，参考AlipayTransactionTypes/TrustPayTransactionTypes类定义
   * @param orderNo     订单编号
   * @param amount      交易金额
   * @param valid       交易超时时长，不超过24小时
   * @param description 交易描述
   * @param observer    服务回调
   */
  void createWftTransaction(String drId, Short payType, String orderNo, BigDecimal amount, Short valid, String description, ServiceObserver<WFTTransactionVO> observer);

  /**
   * 创建工行统一支付系统交易单
   *
   * @param drId        对私卡的标识
   * @param orderNo     订单编号
   * @param amount      交易金额
   * @param payType     客户交易短订单的类型，参考AlipayTransactionTypes/TrustPayTransactionTypes类定义
   * @param description 交易描述
   * @param observer    服务回调
   */
  void createJftTransaction(String drId, String orderNo, BigDecimal amount, Short payType, String description, ServiceObserver<JFTTransactionVO> observer);

  /**
   * 农行统一支付系统调用微信小程序支付接口
   *
   * @param currentActivity 当前活动
   * @param transactionNo   交易单号
   * @param openId          微信openId
   */
  void callAbchinaTrustPayWxPay(final Activity currentActivity, String transactionNo, String openId);

  /**
   * 查询统一支付系统交易订单结果
   *
   * @param transactionNo 交易单号
   * @param observer      服务回调
   */
  void queryTransactionResult(String transactionNo, ServiceObserver<Short> observer);

  /**
   * 取消统一支付系统交易订单
   *
   * @param transactionNo 交易单号
   * @param observer      服务回调
   */
  void cancelTransaction(String transactionNo, ServiceObserver<Boolean> observer);

  /**
   * CIB WFT统一支付系统调用微信小程序支付接口
   *
   * @param currentActivity 当前活动
   * @param transactionNo   交易单号
   * @param openId          微信openId
   */
  void callCibWftWxPay(Activity currentActivity, String transactionNo, String openId);

  /**
   * HSBANK WFT统一支付系统调用微信小程序支付接口
   *
   * @param currentActivity 当前活动
   * @param transactionNo   交易单号
   * @param openId          微信openId
   */
  void callHsbankWftWxPay(Activity currentActivity, String transactionNo, String openId);

  /**
   * 工行统一支付系统调用微信小程序支付接口
   *
   * @param currentActivity 当前活动
   * @param transactionNo   交易单号
   * @param openId          微信openId
   */
  void callIcbcJftWxPay(Activity currentActivity, String transactionNo, String openId);
}
