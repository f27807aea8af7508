/*
 * Fills the payment result screen's fields from its launching intent and the route registry when
 * ARouter injects into it.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;

public class PaymentResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentResultActivity substitute = (PaymentResultActivity)target;
    substitute.transactionNumber = substitute.getIntent().getStringExtra("transactionNumber");
    // A missing payResult extra keeps the field's current value, so the activity's default of 0
    // survives.
    substitute.payResult = substitute.getIntent().getIntExtra("payResult", substitute.payResult);
    // The pay service is found by interface through ARouter, not read from the intent.
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
