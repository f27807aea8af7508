/*
 * Retrofit service interface for payment: fetching the unpaid order for a report, creating a
 * transaction through one of three channel-specific endpoints, reporting a cancellation and
 * querying a transaction's outcome. Each Observable is cold, so every subscription sends a new
 * request; subscribing twice to a create call asks the server for two transactions.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.payment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateJFTTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateTrustPayTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateWFTTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.GetUnpaidPaymentOrderResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.QueryTransactionResultResult;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IPaymentApi {
    @FormUrlEncoded
    @POST("payment/getUnpaidPaymentOrder/")
    Observable<GetUnpaidPaymentOrderResult> getUnpaidPaymentOrder(@Field("reportId") String reportId);

    /**
     * Unlike the other two create calls, this one takes no paymentChannelCode. The amount is sent
     * as the BigDecimal's string form, and any null argument drops its field from the form.
     */
    @FormUrlEncoded
    @POST("payment/createjfttran")
    Observable<CreateJFTTransactionResult> createJftTransaction(@Field("shipLockId") String shipLockId, @Field("paymentOrderId") String paymentOrderId, @Field("amount") BigDecimal amount, @Field("invoiceTypeCode") Short invoiceTypeCode, @Field("taxPayerId") String taxPayerId);

    /**
     * Same fields as the other create call plus a channel code.
     */
    @FormUrlEncoded
    @POST("payment/createtrustpaytran")
    Observable<CreateTrustPayTransactionResult> createTrustPayTransaction(@Field("shipLockId") String shipLockId, @Field("paymentChannelCode") Short paymentChannelCode, @Field("paymentOrderId") String paymentOrderId, @Field("amount") BigDecimal amount, @Field("invoiceTypeCode") Short invoiceTypeCode, @Field("taxPayerId") String taxPayerId);

    @FormUrlEncoded
    @POST("payment/createwfttran/")
    Observable<CreateWFTTransactionResult> createWftTransaction(@Field("shipLockId") String shipLockId, @Field("paymentChannelCode") Short paymentChannelCode, @Field("paymentOrderId") String paymentOrderId, @Field("amount") BigDecimal amount, @Field("invoiceTypeCode") Short invoiceTypeCode, @Field("taxPayerId") String taxPayerId);

    /**
     * Cancellation and result queries both identify the transaction only by its transactionNumber.
     */
    @FormUrlEncoded
    @POST("payment/cancelled/")
    Observable<ApiResult> transactionCancelled(@Field("transactionNumber") String transactionNumber);

    @FormUrlEncoded
    @POST("payment/tran/query/result/")
    Observable<QueryTransactionResultResult> queryTransactionResult(@Field("transactionNumber") String transactionNumber);
}
