/*
 * Retrofit service interface for login verification, login and logout, each sent as a POST when
 * its Observable is subscribed.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.login;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.LoginResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.LoginVerifyResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginApi {
    /**
     * Unlike the plain login below, this call also sends the deviceId alongside the credentials as
     * form fields.
     */
    @FormUrlEncoded
    @POST("login/verify/")
    Observable<LoginVerifyResult> loginVerify(@Field("loginName") String loginName, @Field("password") String password, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("login/")
    Observable<LoginResult> login(@Field("loginName") String loginName, @Field("password") String password);

    /**
     * No parameters are sent here.
     */
    @POST("logout/")
    Observable<ApiResult> logout();
}
