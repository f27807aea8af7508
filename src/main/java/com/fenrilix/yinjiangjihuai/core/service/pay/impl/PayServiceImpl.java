/*
 * Starts in-app WeChat payments through four different payment channels, and wraps the backend
 * payment calls that create, cancel and query transactions. The four call…Pay methods hand a
 * server-issued token or JSON payload to a payment SDK. One goes through the switfpass PayPlugin,
 * one through the JFT PayNoActivity callback that posts its outcome on EventBus, and two build a
 * WeChat PayReq sent through the shared IWXAPI. Each remaining method subscribes to one ApiHelper
 * payment endpoint and forwards error, failure, success and completion to the caller's
 * ServiceObserver, together with the stored context. init must run first, because it sets both the
 * context and the WeChat API instance that the other methods read.
 */
package com.fenrilix.yinjiangjihuai.core.service.pay.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.app.Activity;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.icbc.ndf.jft.PayNoActivity;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.orhanobut.logger.Logger;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateJFTTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateTrustPayTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.CreateWFTTransactionResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.GetUnpaidPaymentOrderResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.payment.QueryTransactionResultResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.JFTTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.TrustPayTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.WFTTransactionVO;
import com.fenrilix.yinjiangjihuai.bean.PayResponse;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.PayResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.model.PayMethod;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.pay.bean.AbchinaPayInfo;
import com.fenrilix.yinjiangjihuai.core.service.pay.bean.HsbankPayInfo;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under PathCenter.Service.Pay.PAY, which is the path used to look this
 * service up.
 */
@Route(path = PathCenter.Service.Pay.PAY)
public class PayServiceImpl implements IPayService {

    /**
     * Used as the Logger tag, so every log line from this class carries the fully qualified class
     * name.
     */
    public static final String TAG = PayServiceImpl.class.getName();

    /**
     * Set by init and read inside each network callback at the moment it fires, so observers get
     * whichever context init stored last. Until init runs it stays null, and callbacks would pass
     * null to the observer.
     */
    private Context mContext;
    /**
     * Created only in init and used by both PayReq-based methods, so calling either of them before
     * init has nothing to send through.
     */
    private IWXAPI wxApi;

    @Override
    public void init(Context context) {
        this.mContext = context;

        // The null check keeps one IWXAPI across repeated init calls, while mContext above is
        // replaced every time.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID);
        }
    }

    @Override
    public void callCibWftWxPay(Activity activity, String transactionNumber, String tokenId) {
        Logger.t(TAG).d("执行兴业威富通微信支付请求：transactionNumber=%s, tokenId=%s", transactionNumber, tokenId);

        // The plugin only receives the token, trade type and app id; transactionNumber is used for
        // nothing but the log line above.
        RequestMsg requestMsg = new RequestMsg();
        requestMsg.setTokenId(tokenId);
        // 微信app支付类型
        requestMsg.setTradeType(MainApplication.WX_APP_TYPE);
        // app应用号
        requestMsg.setAppId(Constants.WX_APP_ID);
        // Control returns as soon as the plugin takes over. No outcome is observed or posted by
        // this method, unlike the JFT path below.
        PayPlugin.unifiedAppPay(activity, requestMsg);
    }

    @Override
    public void callIcbcJftWxPay(Activity activity, String transactionNumber, String payJson) {
        Logger.t(TAG).d("执行工行聚富通微信支付请求：transactionNumber=%s, payJson=%s", transactionNumber, payJson);

        // The result arrives only through this callback, never as a return value. Both branches
        // post a PayResponseMessageEvent tagged WxPay with payResultVO and no WeChat response;
        // onError marks it hasError so that subscribers can tell failure from success.
        PayNoActivity.payForItem("02", activity, payJson, new OrderResultCallBack() {

            @Override
            public void onSuccess(PayResultVO payResultVO) {
                Logger.t(TAG).d("微信支付成功，payResultVO=%s", new Gson().toJson(payResultVO));
                EventBus.getDefault().post(new PayResponseMessageEvent(new PayResponse(PayMethod.WxPay, payResultVO)));
            }

            @Override
            public void onError(PayResultVO payResultVO) {
                Logger.t(TAG).d("微信支付失败，payResultVO=%s", new Gson().toJson(payResultVO));
                PayResponse payResponse = new PayResponse(PayMethod.WxPay, payResultVO);
                payResponse.setHasError(true);
                EventBus.getDefault().post(new PayResponseMessageEvent(payResponse));
                // For tranCode 9999 or 6666, only the error event is posted. For any other code,
                // the user also sees a toast that includes the code. Subscribers get the event in
                // every case.
                if (!"9999".equals(payResultVO.tranCode) && !"6666".equals(payResultVO.tranCode))
                    ToastUtils.showToast("微信支付付款失败，错误码：" + payResultVO.tranCode);
            }

        });
    }

    @Override
    public void callAbchinaTrustPayWxPay(Activity activity, String transactionNumber, String payInfo) {
        Logger.t(TAG).d("执行农行TrustPay微信支付请求：transactionNumber=%s, payInfo=%s", transactionNumber, payInfo);

        // payInfo must be a JSON object matching AbchinaPayInfo. Gson returns null for null input,
        // and the getters below would then be called on null.
        AbchinaPayInfo abchinaPayInfo = new Gson().fromJson(payInfo, AbchinaPayInfo.class);

        PayReq request = new PayReq();
        // The app id is taken from the payload's subappid field, not from Constants.WX_APP_ID,
        // which was used to create wxApi.
        request.appId = abchinaPayInfo.getSubappid();
        request.partnerId = abchinaPayInfo.getPartnerid();
        request.prepayId = abchinaPayInfo.getPrepayid();
        request.packageValue = abchinaPayInfo.getPackageValue();
        request.nonceStr = abchinaPayInfo.getNoncestr();
        request.timeStamp = abchinaPayInfo.getTimestamp();
        request.sign = abchinaPayInfo.getSign();

        // wxApi must already exist from init. The method returns once the request is handed to the
        // WeChat API, and the payment outcome is not handled here.
        wxApi.sendReq(request);
    }

    @Override
    public void callHsbankWftWxPay(Activity activity, String transactionNumber, String payInfo) {
        Logger.t(TAG).d("执行徽商威富通微信支付请求：transactionNumber=%s, payInfo=%s", transactionNumber, payInfo);

        // The same field mapping as callAbchinaTrustPayWxPay, except that the app id is read from
        // the payload's appid field. The same non-null JSON precondition applies.
        HsbankPayInfo hsbankPayInfo = new Gson().fromJson(payInfo, HsbankPayInfo.class);

        PayReq request = new PayReq();
        request.appId = hsbankPayInfo.getAppid();
        request.partnerId = hsbankPayInfo.getPartnerid();
        request.prepayId = hsbankPayInfo.getPrepayid();
        request.packageValue = hsbankPayInfo.getPackageValue();
        request.nonceStr = hsbankPayInfo.getNoncestr();
        request.timeStamp = hsbankPayInfo.getTimestamp();
        request.sign = hsbankPayInfo.getSign();

        // As in the method above, this needs init to have created wxApi and does not observe the
        // payment outcome.
        wxApi.sendReq(request);
    }

    @Override
    public void getUnpaidPaymentOrder(String applicationNumber, final ServiceObserver<PaymentOrderVO> serviceObserver) {
        // Every endpoint wrapper below follows this shape. The ApiHelper Observable gets
        // Transformer.switchSchedulers, and the ApiResultObserver maps onError (also logged at
        // error level), onApiFailed, onApiSuccess and onCompleted one-to-one onto the observer's
        // onError, onFailed, onSuccess and onCompleted.
        ApiHelper.getPaymentApi()
                .getUnpaidPaymentOrder(applicationNumber)
                .compose(Transformer.<GetUnpaidPaymentOrderResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetUnpaidPaymentOrderResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        // mContext is read here when the callback runs, not captured at subscribe
                        // time.
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetUnpaidPaymentOrderResult getUnpaidPaymentOrderResult) {
                        Logger.t(TAG).i("GetUnpaidPaymentOrderResult: %s", getUnpaidPaymentOrderResult);
                        // Only the data payload reaches the observer; the wrapping result object
                        // is logged and dropped.
                        serviceObserver.onSuccess(mContext, getUnpaidPaymentOrderResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void createWftTransaction(String transactionNumber, Short payLocationType, String openId, BigDecimal transactionAmount, Short channel, String businessName, final ServiceObserver<WFTTransactionVO> serviceObserver) {
        // The amount and the Short codes go to the server unchanged; no scale, rounding or range
        // check happens on this side.
        ApiHelper.getPaymentApi()
                .createWftTransaction(transactionNumber, payLocationType, openId, transactionAmount, channel, businessName)
                .compose(Transformer.<CreateWFTTransactionResult>switchSchedulers())
                .subscribe(new ApiResultObserver<CreateWFTTransactionResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(CreateWFTTransactionResult createWFTTransactionResult) {
                        Logger.t(TAG).i("CreateWFTTransactionResult: %s", createWFTTransactionResult);
                        // The WFTTransactionVO delivered here is the kind of data the caller later
                        // uses to start a payment such as callCibWftWxPay. This method itself
                        // starts nothing.
                        serviceObserver.onSuccess(mContext, createWFTTransactionResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void createJftTransaction(String transactionNumber, String appId, BigDecimal transactionAmount, Short channel, String businessName, final ServiceObserver<JFTTransactionVO> serviceObserver) {
        // Unlike the other two create calls, this one takes an appId and no payLocationType or
        // openId.
        ApiHelper.getPaymentApi()
                .createJftTransaction(transactionNumber, appId, transactionAmount, channel, businessName)
                .compose(Transformer.<CreateJFTTransactionResult>switchSchedulers())
                .subscribe(new ApiResultObserver<CreateJFTTransactionResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(CreateJFTTransactionResult createJFTTransactionResult) {
                        Logger.t(TAG).i("CreateJFTTransactionResult: %s", createJFTTransactionResult);
                        // Only getData() is forwarded, with the same error, failure and completion
                        // mapping as the other wrappers.
                        serviceObserver.onSuccess(mContext, createJFTTransactionResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void createTrustPayTransaction(String transactionNumber, Short payLocationType, String openId, BigDecimal transactionAmount, Short channel, String businessName, final ServiceObserver<TrustPayTransactionVO> serviceObserver) {
        // Takes the same parameters as createWftTransaction but calls the TrustPay endpoint and
        // yields a TrustPayTransactionVO.
        ApiHelper.getPaymentApi()
                .createTrustPayTransaction(transactionNumber, payLocationType, openId, transactionAmount, channel, businessName)
                .compose(Transformer.<CreateTrustPayTransactionResult>switchSchedulers())
                .subscribe(new ApiResultObserver<CreateTrustPayTransactionResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(CreateTrustPayTransactionResult createTrustPayTransactionResult) {
                        Logger.t(TAG).i("CreateTrustPayTransactionResult: %s", createTrustPayTransactionResult);
                        serviceObserver.onSuccess(mContext, createTrustPayTransactionResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void cancelTransaction(String transactionNumber, final ServiceObserver<Boolean> serviceObserver) {
        // The endpoint called is transactionCancelled. Its result type is the plain ApiResult,
        // which carries no typed data payload.
        ApiHelper.getPaymentApi()
                .transactionCancelled(transactionNumber)
                .compose(Transformer.<ApiResult>switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        // Success hands over apiResult.isSuccess() rather than a payload. This
                        // lets the observer get a Boolean even though onApiSuccess already fired.
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void queryTransactionResult(String transactionNumber, final ServiceObserver<Short> serviceObserver) {
        // The status comes back as a Short that this class passes through without interpreting.
        ApiHelper.getPaymentApi()
                .queryTransactionResult(transactionNumber)
                .compose(Transformer.<QueryTransactionResultResult>switchSchedulers())
                .subscribe(new ApiResultObserver<QueryTransactionResultResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(QueryTransactionResultResult queryTransactionResultResult) {
                        Logger.t(TAG).i("QueryTransactionResultResult: %s", queryTransactionResultResult);
                        // The Short from getData() goes to the observer as is; mapping it to a
                        // payment state is left to the caller.
                        serviceObserver.onSuccess(mContext, queryTransactionResultResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

}
