/*
 * Retrofit GET endpoint that emits the unread notification message count when its Observable is
 * subscribed.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.notify;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.notify.CountUnreadedNotifyMessageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface INotifyApi {
    @GET("notify/noheader/countUnreadedMessage/")
    Observable<CountUnreadedNotifyMessageResult> countUnreadedMessage();
}
