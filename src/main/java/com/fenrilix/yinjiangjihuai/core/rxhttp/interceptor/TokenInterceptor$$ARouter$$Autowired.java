/*
 * ARouter field injector for TokenInterceptor. When the interceptor's constructor calls ARouter
 * inject, ARouter finds this ISyringe by class name. Its inject then looks up the IAccountService
 * provider and assigns it directly to the target's accountService field.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.interceptor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;

public class TokenInterceptor$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TokenInterceptor substitute = (TokenInterceptor)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
