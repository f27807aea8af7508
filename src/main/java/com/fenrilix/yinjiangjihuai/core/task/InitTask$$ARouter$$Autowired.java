/*
 * Fills InitTask's account service through ARouter; ARouter.getInstance().inject(this) in
 * InitTask's constructor finds this class by its name and calls inject.
 */
package com.fenrilix.yinjiangjihuai.core.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;

public class InitTask$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InitTask substitute = (InitTask)target;
    // The field can be assigned directly because it is package-private in InitTask, not private.
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
