/*
 * Retrofit declaration of a single GET that checks the account's identity-authentication status
 * and emits the parsed result through an RxJava Observable.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.setting;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.setting.CheckIdAuthStatusResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IAccountManageApi {
    @GET("setting/account_manage/id_auth/check_status/")
    Observable<CheckIdAuthStatusResult> checkIdAuthStatus();
}
