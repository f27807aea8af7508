/*
 * Retrofit GET endpoint that emits the count of unrated pass-lock orders when subscribed.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.passlock;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.CountUnratedPasslockOrderRatingResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IPasslockRatingApi {
    @GET("passlock/rating/unrated/count/")
    Observable<CountUnratedPasslockOrderRatingResult> countUnratedPasslockOrderRating();
}
