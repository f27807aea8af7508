/*
 * Retrofit declaration of the repayment endpoints, each emitting its parsed result through an
 * RxJava Observable. The detail and unpaid-order lookups post the same three form fields, which
 * name a payment order and its source object. History is paged by the caller through offset and
 * size.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.repayment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentDetailResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetRepaymentHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.repayment.GetUnpaidRepaymentOrderResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRepaymentApi {
    @FormUrlEncoded
    @POST("repayment/detail/")
    Observable<GetRepaymentDetailResult> getRepaymentDetail(@Field("paymentOrderId") String paymentOrderId, @Field("sourceObjectId") String sourceObjectId, @Field("sourceObjectTypeCode") Short sourceObjectTypeCode);

    /**
     * The offset and size values go into the form unchanged, so the caller keeps track of how far
     * it has paged.
     */
    @FormUrlEncoded
    @POST("repayment/history/")
    Observable<GetRepaymentHistoryResult> getRepaymentHistory(@Field("offset") int offset, @Field("size") int size);

    @FormUrlEncoded
    @POST("repayment/getUnpaidRepaymentOrder/")
    Observable<GetUnpaidRepaymentOrderResult> getUnpaidRepaymentOrder(@Field("paymentOrderId") String paymentOrderId, @Field("sourceObjectId") String sourceObjectId, @Field("sourceObjectTypeCode") Short sourceObjectTypeCode);
}
