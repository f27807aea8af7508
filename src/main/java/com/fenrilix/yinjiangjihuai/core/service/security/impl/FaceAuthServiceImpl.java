/*
 * Implements the face authentication provider as three server calls that obtain a certify ID,
 * obtain a verify token and query a verification result. The first two build a request object from
 * the account, the device's ID, brand and model, and its latest WGS84 location, while the result
 * query sends only the scene and certify ID. Every call subscribes an ApiResultObserver that
 * unwraps the response's data on success and relays error, failure and completion to the caller's
 * ServiceObserver, together with the Context stored by init. Because the device ID lookup reads
 * that Context synchronously, init must run before the first two calls.
 */
package com.fenrilix.yinjiangjihuai.core.service.security.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.os.Build;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyCertifyIdResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyResultResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.security.GetFaceAuthVerifyTokenResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdRequestVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyTokenRequestVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyTokenVO;
import com.fenrilix.yinjiangjihuai.bean.Position;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;
import com.fenrilix.yinjiangjihuai.utils.LocationUtils;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

/**
 * The route lets ARouter look up this implementation by path and hand it out as an
 * IFaceAuthService.
 */
@Route(path = PathCenter.Service.Security.FACE_DETECT)
public class FaceAuthServiceImpl implements IFaceAuthService {

	public static final String TAG = FaceAuthServiceImpl.class.getName();
	private Context mContext;

	@Override
	public void getVerifyCertifyId(String accountId, Short sceneId, String metaInfo, ServiceObserver<FaceAuthVerifyCertifyIdVO> serviceObserver) {
		FaceAuthVerifyCertifyIdRequestVO vo = new FaceAuthVerifyCertifyIdRequestVO();
		vo.setAccountId(accountId);
		vo.setDeviceId(DeviceUtils.getDeviceId(mContext));
		vo.setDeviceBrand(Build.BRAND);
		vo.setDeviceModel(Build.MODEL);
		// The location is taken when the request is built, in WGS84 coordinates, and is sent
		// alongside the device details.
		Position position = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
		vo.setLongitude(position.getLongitude());
		vo.setLatitude(position.getLatitude());
		// The scene ID is carried in the request's authCode field, and the client SDK's metaInfo
		// is the only field that sets this request apart from the token request below.
		vo.setAuthCode(sceneId);
		vo.setMetaInfo(metaInfo);
		ApiHelper.getFaceAuthApi()
				.getVerifyCertifyId(vo)
				.compose(Transformer.switchSchedulers())
				.subscribe(new ApiResultObserver<GetFaceAuthVerifyCertifyIdResult>() {
					@Override
					protected void onError(String errorMsg) {
						Logger.t(TAG).e(errorMsg);
						serviceObserver.onError(mContext, errorMsg);
					}

					@Override
					protected void onApiFailed(String msg) {
						serviceObserver.onFailed(mContext, msg);
					}

					@Override
					protected void onApiSuccess(GetFaceAuthVerifyCertifyIdResult result) {
						Logger.t(TAG).i("GetFaceAuthVerifyCertifyIdResult: %s", result);
						// Only the result's data payload reaches the observer, unlike the schedule
						// service, which hands over the whole result.
						serviceObserver.onSuccess(mContext, result.getData());
					}

					@Override
					protected void onCompleted() {
						serviceObserver.onCompleted(mContext);
					}
				});
	}

	@Override
	public void getVerifyToken(String accountId, Short sceneId, ServiceObserver<FaceAuthVerifyTokenVO> serviceObserver) {
		FaceAuthVerifyTokenRequestVO vo = new FaceAuthVerifyTokenRequestVO();
		vo.setAccountId(accountId);
		vo.setDeviceId(DeviceUtils.getDeviceId(mContext));
		vo.setDeviceBrand(Build.BRAND);
		vo.setDeviceModel(Build.MODEL);
		Position position = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
		vo.setLongitude(position.getLongitude());
		vo.setLatitude(position.getLatitude());
		// The scene ID goes into authCode here too, as in the certify ID request, but no metaInfo
		// is sent.
		vo.setAuthCode(sceneId);
		ApiHelper.getFaceAuthApi()
				.getVerifyToken(vo)
				.compose(Transformer.switchSchedulers())
				.subscribe(new ApiResultObserver<GetFaceAuthVerifyTokenResult>() {
					@Override
					protected void onError(String errorMsg) {
						Logger.t(TAG).e(errorMsg);
						serviceObserver.onError(mContext, errorMsg);
					}

					@Override
					protected void onApiFailed(String msg) {
						serviceObserver.onFailed(mContext, msg);
					}

					@Override
					protected void onApiSuccess(GetFaceAuthVerifyTokenResult result) {
						Logger.t(TAG).i("GetFaceAuthVerifyTokenResult: %s", result);
						serviceObserver.onSuccess(mContext, result.getData());
					}

					@Override
					protected void onCompleted() {
						serviceObserver.onCompleted(mContext);
					}
				});
	}

	@Override
	public void getVerifyResult(Short sceneId, String certifyId, ServiceObserver<FaceAuthVerifyResultVO> serviceObserver) {
		// No device or location details are sent here; the scene ID and certify ID go straight to
		// the API call as separate arguments.
		ApiHelper.getFaceAuthApi()
				.getVerifyResult(sceneId, certifyId)
				.compose(Transformer.switchSchedulers())
				.subscribe(new ApiResultObserver<GetFaceAuthVerifyResultResult>() {
					@Override
					protected void onError(String errorMsg) {
						Logger.t(TAG).e(errorMsg);
						// Errors are logged with this class's name as the tag before being
						// forwarded, while onApiFailed below forwards without logging.
						serviceObserver.onError(mContext, errorMsg);
					}

					@Override
					protected void onApiFailed(String msg) {
						serviceObserver.onFailed(mContext, msg);
					}

					@Override
					protected void onApiSuccess(GetFaceAuthVerifyResultResult result) {
						Logger.t(TAG).i("GetFaceAuthVerifyResultResult: %s", result);
						serviceObserver.onSuccess(mContext, result.getData());
					}

					@Override
					protected void onCompleted() {
						serviceObserver.onCompleted(mContext);
					}
				});
	}

	@Override
	public void init(Context context) {
		// This Context is used for device ID lookups and is passed back in every observer
		// callback.
		this.mContext = context;
	}
}
