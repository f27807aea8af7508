/*
 * Retrofit service interface for invoice lists and taxpayer records: reading ship, custom and
 * default taxpayers, and adding, updating or deleting custom ones. Lookups and deletion send form
 * fields or nothing, while add and update send a whole TaxPayerVO as the request body. Every call
 * is a cold Observable that sends its request on subscription.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.invoice;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetDefaultTaxPayerResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetInvoicesResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetTaxPayerResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IInvoiceApi {
    @FormUrlEncoded
    @POST("inv/getInvoices/")
    Observable<GetInvoicesResult> getInvoices(@Field("invoiceSourceObjectId") String invoiceSourceObjectId);

    @POST("inv/getShipTaxPayers/")
    Observable<GetTaxPayerResult> getShipTaxPayers();

    @POST("inv/getCustomTaxPayers/")
    Observable<GetTaxPayerResult> getCustomTaxPayers();

    /**
     * Deletion identifies the record only by taxPayerId; a null id means the field is omitted.
     */
    @FormUrlEncoded
    @POST("inv/deleteCustomTaxPayer/")
    Observable<ApiResult> deleteCustomTaxPayer(@Field("taxPayerId") String taxPayerId);

    /**
     * Update and add share the same body type; the converter on the Retrofit instance serializes
     * it.
     */
    @POST("inv/updateCustomTaxPayer/")
    Observable<ApiResult> updateCustomTaxPayer(@Body TaxPayerVO taxPayerVO);

    @POST("inv/addCustomTaxPayer/")
    Observable<ApiResult> addCustomTaxPayer(@Body TaxPayerVO taxPayerVO);

    @POST("inv/getShipDefaultTaxPayer/")
    Observable<GetDefaultTaxPayerResult> getShipDefaultTaxPayer();
}
