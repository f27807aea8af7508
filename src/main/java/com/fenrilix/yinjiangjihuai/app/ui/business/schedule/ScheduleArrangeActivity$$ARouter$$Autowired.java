/*
 * Router-generated injector for ScheduleArrangeActivity: when inject runs on an activity instance,
 * it looks up an IScheduleService through ARouter and assigns it to the activity's scheduleService
 * field.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.schedule.IScheduleService;

public class ScheduleArrangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched and stored but never read in this method; only
    // scheduleService is injected.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScheduleArrangeActivity substitute = (ScheduleArrangeActivity)target;
    substitute.scheduleService = ARouter.getInstance().navigation(IScheduleService.class);
  }
}
