/*
 * Turns each custom push message into a local notification; the notification callbacks only defer
 * to the base class, and the alias callback also logs its result. onMessage builds a
 * NotifyMessageBean, packs it as JSON into an Intent aimed at NotificationClickReceiver, and
 * passes it to the shared NotificationUtils under a clock-based id.
 */
package com.fenrilix.yinjiangjihuai.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.bean.NotifyMessageBean;
import com.blankj.utilcode.util.GsonUtils;
import com.fenrilix.yinjiangjihuai.utils.NotificationUtils;

import org.apache.commons.lang3.StringUtils;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        Log.d(TAG, "JPushMessage" + message);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.t(TAG).d("接收到推送的自定义消息: %s", customMessage);
        NotifyMessageBean notifyMessageBean = new NotifyMessageBean();
        // defaultIfBlank uses the fixed fallback title when the pushed title is null, empty or
        // whitespace only, so "  " becomes the fallback; the content line below follows the same
        // rule.
        notifyMessageBean.setTitle(StringUtils.defaultIfBlank(customMessage.title, "畅行江淮"));
        notifyMessageBean.setContent(StringUtils.defaultIfBlank(customMessage.message, "您有一条新的消息，请及时查看。"));
        // The extra payload is copied over unchecked, with no fallback.
        notifyMessageBean.setExtra(customMessage.extra);

        Intent intent = new Intent(YjjhApplication.getContext(), NotificationClickReceiver.class);
        // The whole bean travels as one JSON string under the key NotifyMessageJson, so whatever
        // reads this intent must use that exact key.
        intent.putExtra("NotifyMessageJson", GsonUtils.toJson(notifyMessageBean));
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative,
        // and two messages in the same millisecond get the same id.
        int id = (int) System.currentTimeMillis();
        NotificationUtils.getInstance().notify(null, id, notifyMessageBean.getTitle(), notifyMessageBean.getContent(), intent);
    }
}
