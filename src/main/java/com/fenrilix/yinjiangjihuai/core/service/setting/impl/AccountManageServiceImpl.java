/*
 * Implements the real-name authentication check as an ARouter provider registered under the
 * account-manage path. The request goes out through ApiHelper's account API. Each
 * ApiResultObserver callback is forwarded to the caller's ServiceObserver together with the
 * context saved in init, so init must have run before a check starts.
 */
package com.fenrilix.yinjiangjihuai.core.service.setting.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.setting.CheckIdAuthStatusResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting.IdAuthStatusVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.setting.IAccountManageService;

@Route(path = PathCenter.Service.Setting.ACCOUNT_MANAGE)
public class AccountManageServiceImpl implements IAccountManageService {

    public static final String TAG = AccountManageServiceImpl.class.getName();

    /**
     * Set only by init and passed to every ServiceObserver callback, so it stays null if the
     * provider was never initialised.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void checkIdAuthStatus(ServiceObserver<IdAuthStatusVO> serviceObserver) {
        ApiHelper.getAccountManageApi().checkIdAuthStatus()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CheckIdAuthStatusResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        // Errors are logged under TAG and then forwarded; API failures below are
                        // forwarded without being logged.
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(CheckIdAuthStatusResult result) {
                        Logger.t(TAG).i("CheckIdAuthStatusResult: %s", result);
                        // Only the data payload is handed on, not the result wrapper, so the
                        // caller never sees the response status or message on success.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    /**
                     * 执行完毕，正常结束
                     */
                    @Override
                    protected void onCompleted() {
                        // Completion is forwarded as its own callback with the same saved context.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
