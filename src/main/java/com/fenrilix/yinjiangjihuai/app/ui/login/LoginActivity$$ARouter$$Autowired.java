/*
 * Fills a LoginActivity's dependencies when ARouter.inject is called on it. Each service field is
 * looked up from ARouter by its interface type, and the forward route is read from the launching
 * intent's extras. It writes straight into package-private fields, so their names and visibility
 * must stay in step with LoginActivity.
 */
package com.fenrilix.yinjiangjihuai.app.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    LoginActivity substitute = (LoginActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
    substitute.faceAuthService = ARouter.getInstance().navigation(IFaceAuthService.class);
    // Stays null when the intent has no such extra; doLogin then falls back to the main route.
    substitute.forwardToOnLoginSuccess = substitute.getIntent().getStringExtra("forwardToOnLoginSuccess");
  }
}
