/*
 * Retrofit declaration of two argument-free schedule queries, arrange info and sorting info. Each
 * posts an empty body and emits its parsed result through an RxJava Observable.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.schedule;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleArrangeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleSortingResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IScheduleApi {
    @POST("schd/arrangeInfo/")
    Observable<GetScheduleArrangeResult> getScheduleArrangeInfo();

    @POST("schd/sortingInfo/")
    Observable<GetScheduleSortingResult> getScheduleSortingInfo();
}
