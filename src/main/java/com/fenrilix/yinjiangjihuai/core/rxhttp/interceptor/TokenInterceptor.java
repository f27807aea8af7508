/*
 * OkHttp interceptor that treats any HTTP 403 response as an expired session. It clears the stored
 * login through IAccountService, shows a long toast asking the user to log in again, and opens the
 * login route unless the login screen is already on top. The response is returned unchanged either
 * way, so the caller still receives the 403.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp.interceptor;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    /**
     * Injection runs in the constructor because intercept dereferences accountService on the first
     * 403.
     */
    public TokenInterceptor() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first and only the response code is inspected, so requests
        // themselves are never altered here.
        Response response = chain.proceed(request);
        if (response.code() == 403) {
            accountService.clearLoginAccount();
            ToastUtils.showLong("您未登录或登录信息已失效，请重新登录。");

            // After a successful login the route forwards to the main screen. The top-activity
            // check keeps several failing requests from stacking extra login screens.
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                //  登录信息失效且当前不在登录页面时，前往登录页面
                ARouter.getInstance().build("/ui/main/login")
                        .withString("forwardToOnLoginSuccess", "/ui/main/main")
                        .navigation();
            }
        }
        return response;
    }

    /**
     * The field is package-private so that the injector in the same package can assign it
     * directly.
     */
    @Autowired
    IAccountService accountService;
}
