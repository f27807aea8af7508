/*
 * Declares an ARouter provider contract for fetching schedule sorting and schedule arrangement
 * data. Each call delivers its typed result asynchronously through a ServiceObserver rather than
 * returning it.
 */
package com.fenrilix.yinjiangjihuai.core.service.schedule;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleArrangeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleSortingResult;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

public interface IScheduleService extends IProvider {

	void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver);

	void getScheduleArrangeInfo(ServiceObserver<GetScheduleArrangeResult> serviceObserver);
}
