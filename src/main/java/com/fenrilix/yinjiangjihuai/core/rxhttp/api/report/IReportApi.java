/*
 * Retrofit declaration of the report endpoints, each exposed as an RxJava Observable. Cancel and
 * delete take a report id and return a bare ApiResult, so the caller must still check its success
 * flag. The argument-free lookups post an empty body, and history is paged by offset and size.
 * Submission sends one multipart request carrying the report fields, an image part and the
 * client's coordinates.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.report;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportDetailResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetUnfinishedManRegPasslockOrderResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.HasUnfinishedReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IReportApi {
    /**
     * Cancel and delete have the same shape: a single reportId form field and a plain ApiResult
     * with no payload beyond status and message.
     */
    @FormUrlEncoded
    @POST("report/cancel/")
    Observable<ApiResult> cancelReport(@Field("reportId") String reportId);

    @FormUrlEncoded
    @POST("report/delete/")
    Observable<ApiResult> deleteReport(@Field("reportId") String reportId);

    @POST("report/latest/")
    Observable<GetReportResult> getLatestReport();

    @FormUrlEncoded
    @POST("report/detail/")
    Observable<GetReportDetailResult> getReportDetail(@Field("reportId") String reportId);

    /**
     * History pages are chosen by the caller through the offset and size fields.
     */
    @FormUrlEncoded
    @POST("report/history/")
    Observable<GetReportHistoryResult> getReportHistory(@Field("offset") int offset, @Field("size") int size);

    @POST("report/getUnfinishedManRegPasslockOrder/")
    Observable<GetUnfinishedManRegPasslockOrderResult> getUnfinishedManRegPasslockOrder();

    @POST("report/hasUnfinished/")
    Observable<HasUnfinishedReportResult> hasUnfinishedReport();

    @Multipart
    @POST("report/submit/")
    Observable<SubmitReportResult> submitReport(@Part("shipLockId") String shipLockId,
                                                @Part("direction") Short direction,
                                                @Part("originRegionId") String originRegionId,
                                                @Part("destinationRegionId") String destinationRegionId,
                                                @Part("shipLoadState") Short shipLoadState,
                                                @Part("reservedFreeboard") Double reservedFreeboard,
                                                @Part("cargoTypeCode") String cargoTypeCode,
                                                @Part MultipartBody.Part cargoLoadImageFile,
                                                @Part("clientLon") Double clientLon,
                                                @Part("clientLat") Double clientLat);
}
