/*
 * Fills the autowired fields of ReportDetailActivity when ARouter injection runs on it. Three
 * string extras and one serializable extra are copied from the launching Intent, and the report
 * service is looked up through ARouter.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;

public class ReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportDetailActivity substitute = (ReportDetailActivity)target;
    // When an extra is absent, its field stays null, and initData treats that as no data for that
    // source.
    substitute.reportId = substitute.getIntent().getStringExtra("reportId");
    substitute.reportDetailJson = substitute.getIntent().getStringExtra("reportDetailJson");
    substitute.reportDetail = (ReportDetailVO) substitute.getIntent().getSerializableExtra("reportDetail");
    substitute.initParamsJson = substitute.getIntent().getStringExtra("initParamsJson");
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
  }
}
