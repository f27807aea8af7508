/*
 * Runs the login, login verification and logout requests against the login API and reports how
 * each turns out. login and loginVerify subscribe an ApiResultObserver and forward its callbacks
 * to a ServiceObserver, passing a null Context every time. logout takes no observer and instead
 * posts a LogoutResponseMessageEvent, carrying true or false, on the default EventBus. One
 * instance is shared through getInstance, and the class keeps no other state.
 */
package com.fenrilix.yinjiangjihuai.core.service.login;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.LoginResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index.LoginVerifyResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.AccountInfoVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.AccountStatusVO;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录的业务层处理
 */
public class LoginService {

    private static final String TAG = LoginService.class.getName();

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed; without
     * it, the unlocked first check in getInstance could return a half-built object.
     */
    private volatile static LoginService instance = null;

    public static LoginService getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService();
                }
            }
        }
        return instance;
    }

    /**
     * 使用用户名和密码接口直接登录
     * @param username 用户名
     * @param password 密码
     * @param serviceObserver Service管理者
     */
    public void login(String username, String password, final ServiceObserver<AccountInfoBean> serviceObserver) {
        // Sends the credentials as given, with no trimming or empty check before the request.
        ApiHelper.getLoginApi().login(username, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<LoginResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // Every Context argument in this class is null, so observers must not rely
                        // on it.
                        serviceObserver.onError(null, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(null, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(LoginResult result) {
                        Logger.t(TAG).i("LoginResult: %s", result);
                        AccountInfoVO accountInfoVO = result.getData();
                        // When the response carries no data, onSuccess is skipped entirely, and
                        // the caller gets no success callback even though onApiSuccess ran.
                        if (accountInfoVO != null) {
                            // Copies six fields into the app's own bean, so callers receive an
                            // AccountInfoBean rather than the AccountInfoVO.
                            AccountInfoBean accountInfoBean = new AccountInfoBean();
                            accountInfoBean.setAccountId(accountInfoVO.getAccountId());
                            accountInfoBean.setMobile(accountInfoVO.getMobile());
                            accountInfoBean.setShipId(accountInfoVO.getShipId());
                            accountInfoBean.setBoaterName(accountInfoVO.getBoaterName());
                            accountInfoBean.setShipName(accountInfoVO.getShipName());
                            accountInfoBean.setShipIdentificationNumber(accountInfoVO.getShipIdentificationNumber());
                            serviceObserver.onSuccess(null, accountInfoBean);
                        }
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(null);
                    }

                });
    }

    /**
     * 使用用户名和密码登录，接口不会直接登录
     * @param username 用户名
     * @param password 密码
     * @param serviceObserver Service管理者
     */
    public void loginVerify(String username, String password, final ServiceObserver<AccountStatusVO> serviceObserver) {
        // The device id is read from the application context on the calling thread before the
        // request is built, and it is sent as the third argument to loginVerify.
        String imei = DeviceUtils.getDeviceId(YjjhApplication.getContext());
        ApiHelper.getLoginApi().loginVerify(username, password, imei)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<LoginVerifyResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(null, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(null, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(LoginVerifyResult result) {
                        Logger.t(TAG).i("LoginVerifyResult: %s", result);
                        // Unlike login, the AccountStatusVO is passed on as is, with no null
                        // check.
                        serviceObserver.onSuccess(null, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(null);
                    }

                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Callers learn the outcome only by subscribing to LogoutResponseMessageEvent on the
        // default EventBus.
        ApiHelper.getLoginApi().logout()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // Both error paths post false, so subscribers cannot tell a transport
                        // error from an API-reported failure; of the two, only this one logs.
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(false));
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(false));
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // Posts true whenever onApiSuccess runs, without reading
                        // result.isSuccess().
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(true));
                    }

                    // Nothing is done here; the outcome event is posted by one of the other three
                    // callbacks.
                    @Override
                    protected void onCompleted() {

                    }

                });
    }
}
