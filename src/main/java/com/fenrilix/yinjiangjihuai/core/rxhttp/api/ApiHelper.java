/*
 * Hands out Retrofit-style service proxies for each feature area of the app. Every getter calls
 * RxHttpUtils.createApi with the same YINJIANGJIHUAI key and base URL and differs only in the
 * interface class. All services therefore share the client that RxHttpManager.init installed, with
 * its app-version header, cookie store, token interceptor and certificate, so that init has to run
 * before any getter is used.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.api;

import com.allen.library.RxHttpUtils;
import com.fenrilix.yinjiangjihuai.core.rxhttp.AppUrlConfig;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.announce.IAnnounceApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.common.ICommonApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.invoice.IInvoiceApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.login.ILoginApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.my.IMyApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.notify.INotifyApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.passlock.IPasslockApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.passlock.IPasslockRatingApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.payment.IPaymentApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.repayment.IRepaymentApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.report.IReportApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.schedule.IScheduleApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.security.IFaceAuthApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.setting.IAccountManageApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.update.IUpdateApi;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.vhf.IVhfApi;

/**
 * Holds only static methods and keeps no proxies, so each getter call goes back to createApi and
 * any reuse of proxies is up to RxHttpUtils.
 */
public final class ApiHelper {

    public static IUpdateApi getUpdateApi() {
        // The key and URL come from AppUrlConfig, the same class whose URL list RxHttpManager.init
        // hands to RxUrlManager; moving one service to another host means passing a different key
        // and URL pair here.
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IUpdateApi.class);
    }

    public static ILoginApi getLoginApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, ILoginApi.class);
    }

    public static IMyApi getMyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IMyApi.class);
    }

    public static ICommonApi getCommonApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, ICommonApi.class);
    }

    public static IReportApi getReportApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IReportApi.class);
    }

    public static IPaymentApi getPaymentApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IPaymentApi.class);
    }

    public static IRepaymentApi getRepaymentApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IRepaymentApi.class);
    }

    public static IScheduleApi getScheduleApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IScheduleApi.class);
    }

    public static IInvoiceApi getInvoiceApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IInvoiceApi.class);
    }

    /**
     * The passlock service and the passlock rating service below are separate interfaces but still
     * go to the same base URL through the same client.
     */
    public static IPasslockApi getPasslockApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IPasslockApi.class);
    }

    public static IPasslockRatingApi getPasslockRatingApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IPasslockRatingApi.class);
    }

    public static IAnnounceApi getAnnounceApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IAnnounceApi.class);
    }

    public static INotifyApi getNotifyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, INotifyApi.class);
    }

    public static IFaceAuthApi getFaceAuthApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IFaceAuthApi.class);
    }

    public static IAccountManageApi getAccountManageApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IAccountManageApi.class);
    }

    /**
     * A new service interface is added the same way, with one getter that passes its class
     * together with the shared key and URL.
     */
    public static IVhfApi getVhfApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.YINJIANGJIHUAI, AppUrlConfig.URL.YINJIANGJIHUAI, IVhfApi.class);
    }
}
