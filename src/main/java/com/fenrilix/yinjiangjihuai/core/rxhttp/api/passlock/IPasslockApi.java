/*
 * Retrofit service interface for pass-lock order invoices and a paged history of finished
 * pass-locks, both sent as form-encoded POSTs.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.passlock;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetPasslockOrderInvoicesResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IPasslockApi {
    @FormUrlEncoded
    @POST("passlock/getPasslockOrderInvoices/")
    Observable<GetPasslockOrderInvoicesResult> getPasslockOrderInvoices(@Field("passlockOrderId") String passlockOrderId);

    /**
     * offset and size are primitive ints, so unlike nullable fields they are always sent; callers
     * page by raising offset, for example offset 20 with size 10 for the third page.
     */
    @FormUrlEncoded
    @POST("passlock/history/shipfinished/")
    Observable<GetShipFinishedPasslockHistoryResult> getShipFinishedPasslockHistory(@Field("offset") int offset, @Field("size") int size);
}
