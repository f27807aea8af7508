/*
 * Fills the injected service fields of a NewReportActivity by looking each service interface up
 * through ARouter's navigation by class. NewReportActivity.initView calls
 * ARouter.getInstance().inject on itself, which reaches inject here, so those fields stay null
 * until that call has run.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.ICargoTypeService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.common.IVoyageRegionService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.core.service.setting.IAccountManageService;

public class NewReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewReportActivity, or this cast throws ClassCastException before any
    // field is set.
    NewReportActivity substitute = (NewReportActivity)target;
    // Each call to inject looks the services up again and overwrites these package-visible fields.
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.cargoTypeService = ARouter.getInstance().navigation(ICargoTypeService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
    substitute.accountManageService = ARouter.getInstance().navigation(IAccountManageService.class);
    substitute.voyageRegionService = ARouter.getInstance().navigation(IVoyageRegionService.class);
  }
}
