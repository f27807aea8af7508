/*
 * Fills the @Autowired fields of a ChooseTaxPayerActivity. The invoice service is looked up by
 * interface through ARouter. The default invoice type code and the default tax payer id are read
 * from the launching Intent's extras.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;

public class ChooseTaxPayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseTaxPayerActivity substitute = (ChooseTaxPayerActivity)target;
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
    // The field's current value is the fallback, so the GENERAL value from its initializer stays
    // when the caller sends no extra.
    substitute.defaultInvoiceTypeCode = substitute.getIntent().getShortExtra("defaultInvoiceTypeCode", substitute.defaultInvoiceTypeCode);
    substitute.defaultTaxPayerId = substitute.getIntent().getStringExtra("defaultTaxPayerId");
  }
}
