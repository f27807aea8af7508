/*
 * Fills the service fields of an IdAuthConfirmActivity when ARouter injects into it, looking each
 * one up by its interface type.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;

public class IdAuthConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an IdAuthConfirmActivity; any other object makes this cast throw
    // ClassCastException.
    IdAuthConfirmActivity substitute = (IdAuthConfirmActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.faceAuthService = ARouter.getInstance().navigation(IFaceAuthService.class);
  }
}
