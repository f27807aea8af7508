/*
 * Retrofit service interface for reading the ship credit score by GET and changing the password by
 * form-encoded POST.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.my;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.my.GetShipCreditScoreResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IMyApi {
    @GET("my/shipcredit/getScore/")
    Observable<GetShipCreditScoreResult> getShipCreditScore();

    /**
     * Both the original and new passwords go in the form body; neither is checked on the client
     * here.
     */
    @FormUrlEncoded
    @POST("my/resetPassword/")
    Observable<ApiResult> resetPassword(@Field("originalPassword") String originalPassword, @Field("newPassword") String newPassword);
}
