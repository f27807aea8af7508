/*
 * Handles a tapped notification. It parses the message JSON from the intent for logging, then
 * opens the common web page at the notification list route. The cookies the shared HTTP client
 * holds are passed along so the page can load with them.
 */
package com.fenrilix.yinjiangjihuai.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.bean.NotifyMessageBean;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.blankj.utilcode.util.GsonUtils;
import com.orhanobut.logger.Logger;

/**
 * Description: 通知点击，打开消息列表页
 * JPushReceiver puts the message as JSON under "NotifyMessageJson".
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    private static final String TAG = "NotificationClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The parsed bean is used only in the log line, so every tap navigates to the same list,
        // whatever the message contains.
        NotifyMessageBean notifyMessageBean = GsonUtils.fromJson(intent.getStringExtra("NotifyMessageJson"), NotifyMessageBean.class);
        Logger.t(TAG).d("点击通知: %s", notifyMessageBean);
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "notify/page/list/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation(context);
    }
}
