/*
 * Fills the service fields of a SettingActivity by asking ARouter for an implementation of each
 * interface by class. The fields are assigned directly rather than through setters, so the
 * activity must keep them non-private and call ARouter's inject before reading them.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IDeviceService;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only called with a SettingActivity; any other target throws
    // ClassCastException here.
    SettingActivity substitute = (SettingActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    
    substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
    
  }
}
