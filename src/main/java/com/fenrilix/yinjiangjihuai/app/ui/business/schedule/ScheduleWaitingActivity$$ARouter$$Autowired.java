/*
 * Fills the account and schedule service fields of a ScheduleWaitingActivity by looking each
 * interface up through the ARouter singleton. The activity triggers this from its initView through
 * ARouter inject, so both fields stay null until that call.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.schedule.IScheduleService;

public class ScheduleWaitingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    ScheduleWaitingActivity substitute = (ScheduleWaitingActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.scheduleService = ARouter.getInstance().navigation(IScheduleService.class);
  }
}
