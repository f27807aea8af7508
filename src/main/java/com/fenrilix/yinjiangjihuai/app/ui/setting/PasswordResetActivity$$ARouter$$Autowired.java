/*
 * Fills PasswordResetActivity's accountService from ARouter when the activity injects itself. The
 * target passed to inject must be a PasswordResetActivity, or the cast throws ClassCastException.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;

public class PasswordResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordResetActivity substitute = (PasswordResetActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
