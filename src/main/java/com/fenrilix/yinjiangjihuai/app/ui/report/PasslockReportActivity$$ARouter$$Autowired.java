/*
 * Fills the four service fields of a PasslockReportActivity when ARouter injects it, looking each
 * one up from the router by its interface type. It also looks up a serialization service into its
 * own field, which inject does not use afterwards.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;

public class PasslockReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; the cast below assumes the target is a
    // PasslockReportActivity and throws otherwise.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasslockReportActivity substitute = (PasslockReportActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
