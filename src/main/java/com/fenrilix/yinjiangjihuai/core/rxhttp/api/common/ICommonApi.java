/*
 * Retrofit service interface for shared lookups and checks: session and device verification,
 * ship-lock, cargo-type, gate-area and voyage-region lists, report attachment settings, attachment
 * upload and log upload. Each method returns a cold RxJava Observable, so the HTTP call runs only
 * when something subscribes, and again on every new subscription.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetCargoTypeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetGateAreaResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLocationResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockListResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetShipLockWaitingShipDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.GetVoyageRegionListResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.UploadAttachmentCacheResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.VerifyDisplayDeviceIdPasswordResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.VerifyDeviceResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app.AppLogVO;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ICommonApi {
    /**
     * Plain GET with no parameters that yields the generic ApiResult rather than a typed result.
     */
    @GET("session/verify/")
    Observable<ApiResult> verifySession();

    /**
     * Form-encoded, so the password travels as a field in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("common/verifyDisplayDeviceIdPassword/")
    Observable<VerifyDisplayDeviceIdPasswordResult> verifyDisplayDeviceIdPassword(@Field("password") String password);

    @POST("getShipLocks/")
    Observable<GetShipLockListResult> listShipLocks();

    @POST("getCargoTypes/")
    Observable<GetCargoTypeResult> listCargoTypes();

    /**
     * Retrofit leaves out a form field whose argument is null, so a null shipLockId or direction
     * is absent from the request rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("getGateAreas/")
    Observable<GetGateAreaResult> getGateAreas(@Field("shipLockId") String shipLockId, @Field("direction") Short direction);

    @POST("common/getVoyageRegions/")
    Observable<GetVoyageRegionListResult> listVoyageRegions();

    @POST("getShipLatestLocation/")
    Observable<GetShipLocationResult> getShipLatestLocation();

    /**
     * Both coordinates go out as form fields in their Double string form; this path has no
     * trailing slash and resolves against the base URL as written.
     */
    @FormUrlEncoded
    @POST("getGateAreasByLocation")
    Observable<GetGateAreaResult> getGateAreasByLocation(@Field("clientLon") Double clientLon, @Field("clientLat") Double clientLat);

    /**
     * As with the gate-area lookup, a null shipLoadState drops that field from the request
     * entirely.
     */
    @FormUrlEncoded
    @POST("getReportAttachmentConfig/")
    Observable<GetShipLockAppReportAttachmentConfigResult> getShipLockAppReportAttachmentConfig(@Field("shipLockId") String shipLockId, @Field("shipLoadState") Short shipLoadState);

    @FormUrlEncoded
    @POST("getReportServiceStatus/")
    Observable<GetShipLockAppReportServiceStatusResult> getShipLockAppReportServiceStatus(@Field("shipLockId") String shipLockId);

    /**
     * Multipart request: the entity code part is encoded by the converter configured on the
     * Retrofit instance, while the image part already carries its own name, filename and body as
     * built by the caller.
     */
    @Multipart
    @POST("common/uploadAttachmentCache/")
    Observable<UploadAttachmentCacheResult> uploadAttachmentCache(@Part("attachmentEntityCode") String attachmentEntityCode, @Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("device/verify/")
    Observable<VerifyDeviceResult> verifyDevice(@Field("deviceId") String deviceId, @Field("shipLockId") String shipLockId);

    /**
     * Parameterless GET, so repeated subscriptions fetch fresh waiting-ship data each time.
     */
    @GET("common/getShipLockWaitingShipData/")
    Observable<GetShipLockWaitingShipDataResult> getShipLockWaitingShipData();

    /**
     * The log object is serialized as the whole request body by the converter registered on the
     * Retrofit instance, not sent as form fields.
     */
    @POST("app/uploadLog/")
    Observable<ApiResult> uploadLog(@Body AppLogVO appLog);
}
