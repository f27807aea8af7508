/*
 * Fills an InvoiceViewerActivity's fields when ARouter's inject is called on it: the invoice
 * service is looked up through ARouter and sourceObjectId is read from the launching Intent's
 * extras.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;

public class InvoiceViewerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceViewerActivity substitute = (InvoiceViewerActivity)target;
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
    // getStringExtra gives null when the "sourceObjectId" extra is absent, and that null is passed
    // as is to the invoice query.
    substitute.sourceObjectId = substitute.getIntent().getStringExtra("sourceObjectId");
  }
}
