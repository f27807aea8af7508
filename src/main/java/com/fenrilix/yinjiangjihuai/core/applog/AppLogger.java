/*
 * Uploads app login logs to the backend through one lazily created shared instance.
 * uploadAppLoginLog turns an AppLoginLog into an AppLogVO and sends it through the common API. The
 * result comes back asynchronously to an observer that only writes to the log.
 */
package com.fenrilix.yinjiangjihuai.core.applog;

import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app.AppLogVO;
import com.fenrilix.yinjiangjihuai.core.applog.bean.AppLoginLog;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.blankj.utilcode.util.GsonUtils;

/**
 * Description: 提交 App 日志到后台
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    /**
     * volatile makes a thread that passes the unlocked check see a fully constructed object.
     */
    private static volatile AppLogger instance;

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        // The first check skips locking once the instance exists, and the second check inside the
        // lock stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 登录日志
     *
     * @param appLoginLog 登录日志
     */
    public void uploadAppLoginLog(AppLoginLog appLoginLog) {
        AppLogVO appLogVO = new AppLogVO();
        // A null appLoginLog throws NullPointerException here, before any request is made.
        appLogVO.setLogType(appLoginLog.getLogType());
        // The JSON covers every field, inherited ones included, so logType appears both here and
        // inside dataJson.
        appLogVO.setDataJson(GsonUtils.toJson(appLoginLog));
        // This returns at once, and the outcome arrives later in one of the callbacks below.
        ApiHelper.getCommonApi().uploadLog(appLogVO).compose(Transformer.switchSchedulers(null)).subscribe(new CommonObserver<ApiResult>() {

            @Override
            protected void onError(final String errorMsg) {
                Logger.t(TAG).e(errorMsg);
            }

            @Override
            protected void onSuccess(final ApiResult apiResult) {
                Logger.t(TAG).i("apiResult: %s", apiResult);
            }

            @Override
            protected boolean isHideToast() {
                // Returning true suppresses the toast, so a failed upload shows nothing to the
                // user.
                return true;
            }
        });
    }

}
