/*
 * Application entry point that fills static references to the application and its context, then
 * sets up libraries in a fixed order during onCreate. It separates the WebView data directory for
 * non-main processes, installs a logger adapter, initializes the utility and router libraries,
 * opens a certificate from assets and hands it to the HTTP manager, and finally initializes
 * notifications. Other code reaches the application through getContext or me().
 */
package com.fenrilix.yinjiangjihuai;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.utils.NotificationUtils;

import java.io.IOException;
import java.io.InputStream;

public class YjjhApplication extends MultiDexApplication {

    public static final String TAG = YjjhApplication.class.getName();

    /**
     * Both statics stay null until onCreate runs, so calling getContext or me() earlier returns
     * null.
     */
    private static Context mContext;
    private static YjjhApplication mApplication;

    public static Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public static <T extends YjjhApplication> T me() {
        return (T) mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();
        mApplication = this;

        // 非主进程使用独立的 WebView 数据目录
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!"com.fenrilix.yinjiangjihuai".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        /* logs */
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag suppresses all Logger output,
                // including the certificate error logged below.
                return false;
            }
        });

        /* Blankj */
        Utils.init(this);

        /* router */
        ARouter.init(mApplication);

        // Stays null when the asset cannot be opened. The failure is logged, and startup continues
        // without throwing.
        InputStream certificate;
        try {
            // Load certificate from assets
            certificate = getContext().getAssets().open(Constants.YJJH_CER);
        } catch (IOException e) {
            certificate = null;
            Logger.t(TAG).e(e, "Load certificate file(fileName=[%s]) failed: %s", Constants.YJJH_CER, e.getMessage());
        }

        // Global configuration of http request
        RxHttpManager.getInstance()
                .setCertificate(certificate)
                .init(this);

        // 通知管理器
        NotificationUtils.getInstance().init(mApplication);
    }
}
