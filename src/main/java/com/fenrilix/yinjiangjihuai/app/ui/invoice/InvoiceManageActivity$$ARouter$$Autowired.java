/*
 * Fills the two @Autowired service fields of an InvoiceManageActivity by asking ARouter for its
 * IAccountService and IInvoiceService implementations. No Intent extras are read, because that
 * screen declares no autowired parameters.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;

public class InvoiceManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceManageActivity substitute = (InvoiceManageActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
  }
}
