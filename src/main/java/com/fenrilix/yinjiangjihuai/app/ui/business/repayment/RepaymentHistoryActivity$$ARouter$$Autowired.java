/*
 * Fills the `@Autowired` field of `RepaymentHistoryActivity` when ARouter injects it. It sets
 * `repaymentService` to the `IRepaymentService` instance that ARouter's navigation lookup returns.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.pay.IRepaymentService;

public class RepaymentHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes `target` is a `RepaymentHistoryActivity`; any other object throws
    // `ClassCastException`.
    RepaymentHistoryActivity substitute = (RepaymentHistoryActivity)target;
    substitute.repaymentService = ARouter.getInstance().navigation(IRepaymentService.class);
  }
}
