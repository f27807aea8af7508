/*
 * Retrofit declaration of the face-authentication endpoints. Token and certify-id requests post a
 * request object as the converter-written body. The verification result is queried with an auth
 * code and a business id as form fields.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api.security;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyCertifyIdResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyResultResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyTokenResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdRequestVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyTokenRequestVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IFaceAuthApi {
    @POST("security/faceauth/getVerifyCertifyId/")
    Observable<GetFaceAuthVerifyCertifyIdResult> getVerifyCertifyId(@Body FaceAuthVerifyCertifyIdRequestVO vo);

    /**
     * authCode is a boxed Short, so a null value is dropped from the form rather than sent.
     */
    @FormUrlEncoded
    @POST("security/faceauth/getVerifyResult/")
    Observable<GetFaceAuthVerifyResultResult> getVerifyResult(@Field("authCode") Short authCode, @Field("bizId") String bizId);

    @POST("security/faceauth/getVerifyToken/")
    Observable<GetFaceAuthVerifyTokenResult> getVerifyToken(@Body FaceAuthVerifyTokenRequestVO vo);
}
