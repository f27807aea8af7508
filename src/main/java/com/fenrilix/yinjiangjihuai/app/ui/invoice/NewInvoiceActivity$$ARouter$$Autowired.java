/*
 * Fills a NewInvoiceActivity's fields when ARouter's inject is called on it: the account and
 * invoice services are looked up through ARouter, and the updateAction flag, taxPayerId and
 * taxPayerVOJson are read from the launching Intent's extras.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;

public class NewInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewInvoiceActivity substitute = (NewInvoiceActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
    // The field's own value, false from its initializer unless already changed, is the default
    // when the Intent has no "updateAction" extra.
    substitute.updateAction = substitute.getIntent().getBooleanExtra("updateAction", substitute.updateAction);
    // Unlike updateAction, these two string reads pass no default, so a missing extra overwrites
    // the field's empty-string initializer with null.
    substitute.taxPayerId = substitute.getIntent().getStringExtra("taxPayerId");
    substitute.taxPayerVOJson = substitute.getIntent().getStringExtra("taxPayerVOJson");
  }
}
