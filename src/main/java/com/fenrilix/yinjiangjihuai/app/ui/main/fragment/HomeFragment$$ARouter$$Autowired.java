package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IAnnounceService;
import com.fenrilix.yinjiangjihuai.core.service.common.IShipLockService;
import com.fenrilix.yinjiangjihuai.core.service.notify.INotifyService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;

/**
 * ARouter runs this from HomeFragment's constructor. It looks up each service by its interface.
 */
public class HomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Assigns the fields directly, so they must stay non-private and this class must stay in
    // HomeFragment's package.
    HomeFragment substitute = (HomeFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.announceService = ARouter.getInstance().navigation(IAnnounceService.class);
    substitute.notifyService = ARouter.getInstance().navigation(INotifyService.class);
  }
}
