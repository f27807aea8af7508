/*
 * Runs startup work once it is posted to a handler. It first rewrites the cached home app button
 * list when the stored version is below 6. It then verifies the account session and resumes or
 * stops push delivery based on the result. Callers must call init before execute, or execute does
 * nothing. The account service comes from ARouter injection in the constructor, and the session
 * check is skipped when it is null.
 */
package com.fenrilix.yinjiangjihuai.core.task;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;
import com.fenrilix.yinjiangjihuai.utils.JPushUtils;

public class InitTask {

    private final static String TAG = "InitTask";

    private Handler taskHandler;
    private Runnable taskThread;

    @Autowired
    IAccountService accountService;

    public InitTask() {
        ARouter.getInstance().inject(this);
    }

    public InitTask init(Context context) {
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one, and task later runs on that same thread.
        this.taskHandler = new Handler();
        this.taskThread = () -> task();

        return this;
    }

    public void execute() {
        if (taskHandler != null && taskThread != null) {
            // post only queues the runnable on the handler's Looper, so task runs later on that
            // thread rather than inside execute.
            taskHandler.post(taskThread);
        }
    }

    private void task() {

        Log.d(TAG, "init task started");

        // 应用按钮数据版本<6时更新
        checkHomeAppButtonsVersionTask();

        if (accountService != null) {
            // 验证账号会话
            accountService.verifySession(new ServiceObserver<Boolean>() {

                @Override
                public void onSuccess(Context context, Boolean result) {
                    // A false result leaves push state as it was; only onFailed stops push.
                    if (result) { // 会话有效
                        // 恢复推送
                        Log.d(TAG, "JPush: resume push");
                        JPushUtils.getInstance().resumePush();

                        AccountInfoBean account = accountService.loadLoginAccount();
                        // With no saved account, push is resumed but start is never called with an
                        // alias.
                        if (account != null) {
                            JPushUtils.getInstance().start(JPushUtils.generateAlias(account.getAccountId()));
                        }
                    }
                }

                @Override
                public void onFailed(Context context, String error) {
                    // 停止推送
                    Log.d(TAG, "JPush: stop push");
                    JPushUtils.getInstance().stopPush();
                }
            });
        }
    }

    /**
     * 应用按钮数据版本<6时，加载新的应用按钮数据
     *
     */
    private void checkHomeAppButtonsVersionTask() {
        // Starts at 0 so that a failed cache read still leads to rewriting the list.
        int homeAppButtonsVersion = 0;
        try {
            // 读取缓存中的版本号
            Integer versionValue = CacheUtil.getInteger(YjjhApplication.getContext(), "key_home_app_buttons_version", 0);
            homeAppButtonsVersion = versionValue.intValue();
            // For example, a cached 5 falls through to the rewrite, while a cached 6 or more
            // returns with the list untouched.
            if (homeAppButtonsVersion >= 6) return;
        } catch (Exception ex) {
            // The error is only logged; execution continues to the rewrite, which also replaces
            // the unreadable version entry.
            Logger.t(TAG).e("load home app buttons version failed.", ex);
        }
        // 加载数据：应用按钮列表；加载新数据后更新版本号到缓存中
        String newHomeAppButtonsJsonStr = "[{'id':'40000','groupId':'4001','name':'公共信息','image':'app_btn_public_info','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/main/'},'position':0},{'id':'10001','groupId':'1001','name':'新增申报','image':'app_btn_report_new','authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/new','params':{},'position':1},{'id':'10002','groupId':'1001','name':'申报记录','image':'app_btn_report_history','authorizationRequired':true,'uiType':'native','uiPath':'/ui/report/history','params':{},'position':2},{'id':'20003','groupId':'2001','name':'预调度计划','image':'app_btn_schedule_plan','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'prescheduleplan/page/main/'},'position':5},{'id':'40006','groupId':'4001','name':'水文气象','image':'app_btn_hydrology_weather','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/hydrology_weather/'},'position':6},{'id':'10004','groupId':'1001','name':'补缴费','image':'app_btn_repayment','position':0,'authorizationRequired':true,'uiType':'native','uiPath':'/ui/repayment/history','params':{},'position':7},{'id':'30001','groupId':'3001','name':'开票管理','image':'app_btn_manage_invoice_info','authorizationRequired':true,'uiType':'native','uiPath':'/ui/invoice/manageinvoice','params':{},'position':8},{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/app_center','position':9}]";

        // The list is written before its version, so if the process stops between the two writes
        // the version stays low and the next run writes the list again.
        CacheUtil.putString(YjjhApplication.getContext(), "key_home_app_buttons", newHomeAppButtonsJsonStr);
        CacheUtil.putInteger(YjjhApplication.getContext(), "key_home_app_buttons_version", 6);
    }
}
