/*
 * Fills the two service fields of a ReportHistoryActivity by asking ARouter for an implementation
 * of each service interface by its type; ARouter's inject(target) hands the activity to this
 * method as target.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;

public class ReportHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ReportHistoryActivity.
    ReportHistoryActivity substitute = (ReportHistoryActivity)target;
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
  }
}
