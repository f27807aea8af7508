/*
 * Retrofit declaration of one argument-free POST that lists the caller's personal VHF channels and
 * emits them as a parsed result Observable.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.vhf;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.vhf.GetPersonalVhfChannelListResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IVhfApi {
    @POST("vhf/getPersonalVhfChannels/")
    Observable<GetPersonalVhfChannelListResult> listPersonalVhfChannels();
}
