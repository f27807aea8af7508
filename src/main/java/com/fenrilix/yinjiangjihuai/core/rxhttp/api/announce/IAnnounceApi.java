/*
 * Declares a Retrofit endpoint that POSTs with no parameters and emits the latest-announcements
 * result as an RxJava Observable.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.announce;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.announce.GetLatestAnnoucementsResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IAnnounceApi {
    @POST("announce/getLatestAnnouncements/")
    Observable<GetLatestAnnoucementsResult> listLatestAnnouncements();
}
