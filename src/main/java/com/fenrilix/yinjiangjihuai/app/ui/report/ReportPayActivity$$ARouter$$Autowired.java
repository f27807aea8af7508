/*
 * Fills the routed fields of a ReportPayActivity. The three string extras are read from the
 * activity's launching intent under keys that match the field names. The three service fields are
 * looked up from the ARouter registry by interface.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;

public class ReportPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a ReportPayActivity, which calls ARouter inject on itself
    // from initView. An extra that is absent leaves its field null.
    ReportPayActivity substitute = (ReportPayActivity)target;
    substitute.reportId = substitute.getIntent().getStringExtra("reportId");
    substitute.unpaidPaymentOrderJson = substitute.getIntent().getStringExtra("unpaidPaymentOrderJson");
    substitute.initParamsJson = substitute.getIntent().getStringExtra("initParamsJson");
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
