/*
 * Fills a MyFragment's three service fields by asking the ARouter singleton for an implementation
 * of each service interface. MyFragment's constructor starts this through ARouter.inject.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockRatingService;
import com.fenrilix.yinjiangjihuai.core.service.setting.IAccountManageService;

public class MyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call and kept in this object,
    // not on the target.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MyFragment; any other object throws ClassCastException.
    MyFragment substitute = (MyFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.passlockRatingService = ARouter.getInstance().navigation(IPasslockRatingService.class);
    substitute.accountManageService = ARouter.getInstance().navigation(IAccountManageService.class);
  }
}
