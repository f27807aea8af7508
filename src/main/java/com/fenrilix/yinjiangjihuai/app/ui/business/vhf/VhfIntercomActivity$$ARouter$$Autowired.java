/*
 * Resolves the intercom activity's dependencies through ARouter: inject looks up IVhfService by
 * its interface and stores it in the activity's vhfService field, and also fetches
 * SerializationService into this class's own field.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.vhf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.vhf.IVhfService;

public class VhfIntercomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than a
    // VhfIntercomActivity.
    VhfIntercomActivity substitute = (VhfIntercomActivity)target;
    substitute.vhfService = ARouter.getInstance().navigation(IVhfService.class);
  }
}
