/*
 * Fills the fields of RepaymentPayActivity that are marked for injection. It reads five string
 * extras from the activity's launching Intent, each by a key equal to the field name, and looks up
 * three service interfaces through ARouter. It runs when the activity calls ARouter's inject, so
 * these fields stay null until that call.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IRepaymentService;

public class RepaymentPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RepaymentPayActivity, or the cast throws ClassCastException.
    RepaymentPayActivity substitute = (RepaymentPayActivity)target;
    // getStringExtra returns null for an absent key, so each missing extra leaves its field null.
    substitute.paymentOrderId = substitute.getIntent().getStringExtra("paymentOrderId");
    substitute.sourceObjectId = substitute.getIntent().getStringExtra("sourceObjectId");
    substitute.sourceObjectTypeCode = substitute.getIntent().getStringExtra("sourceObjectTypeCode");
    substitute.unpaidRepaymentOrderJson = substitute.getIntent().getStringExtra("unpaidRepaymentOrderJson");
    substitute.initParamsJson = substitute.getIntent().getStringExtra("initParamsJson");
    substitute.repaymentService = ARouter.getInstance().navigation(IRepaymentService.class);
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
