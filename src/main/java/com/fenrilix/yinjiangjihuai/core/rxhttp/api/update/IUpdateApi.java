/*
 * Retrofit declaration of the app update check: getLatestVersion posts an empty body to
 * checkUpdate and emits the parsed result.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.update;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.app.CheckUpdateResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IUpdateApi {
    @POST("app/checkUpdate/")
    Observable<CheckUpdateResult> getLatestVersion();
}
