/*
 * Wraps the JPush SDK behind one lazily created instance that holds the context. `init` must run
 * first: it stores the context and stops push, so nothing arrives until `start` gets a usable
 * alias. `start` resumes push, runs the one-time SDK initialisation and registers the alias one
 * second later. `resumePush` does the same without touching the alias. The alias and the init flag
 * are static, so their state lasts across calls. `generateAlias` adapts arbitrary text before it
 * is passed to `start`.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;

import org.apache.commons.lang3.StringUtils;

public final class JPushUtils {

    private static final String TAG = JPushUtils.class.getSimpleName();
    private Context context;
    /**
     * Last alias accepted by `start`; its empty initial value means the first non-blank alias
     * always counts as a change and gets registered.
     */
    private static String clientAlias = "";
    private static final String DEFAULT_ALIAS = "anonymous";
    /**
     * Stays true until either `start` or `resumePush` first calls `JPushInterface.init`, so SDK
     * initialisation runs once per process.
     */
    private static Boolean needInit = true;

    private volatile static JPushUtils instance;

    /**
     * Double-checked locking; the volatile `instance` keeps other threads from seeing a half-built
     * object.
     */
    public static JPushUtils getInstance() {
        if (instance == null) {
            synchronized (JPushUtils.class) {
                if (instance == null) {
                    instance = new JPushUtils();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        JPushInterface.setDebugMode(false);
        // Push stays stopped right after `init`, until `start` or `resumePush` resumes it.
        JPushInterface.stopPush(context);
    }

    /**
     * 启动推送
     *
     * @param alias 别名
     */
    public void start(String alias) {
        // A blank alias, or a call made before `init`, returns without even resuming push.
        if (StringUtils.isBlank(alias) || context == null) {
            return;
        }
        // 推送服务已停止时恢复
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        // clientAlias JPush 别名
        if (!StringUtils.equals(clientAlias, alias)) {
            clientAlias = alias;
            if (needInit) {
                JPushInterface.init(context);
                Logger.t(TAG).d("JPush RegId: %s", getRegistrationID());
                needInit = false;
                /**
                 * 使用Handler方式，延时设置JPush别名
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the static `clientAlias` when it runs, so if `start` is called
                        // twice within the second, both posted tasks register the newer alias.
                        JPushInterface.setAlias(context, 0, clientAlias);
                    }
                }, 1000);
            } else {
                //若第一次后 别名变化，则modify
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.setAlias(context, 0, clientAlias);
                    }
                }, 1000);
            }
        }
    }

    /**
     * 恢复推送服务
     */
    public void resumePush() {
        // Unlike `start`, there is no null check on the context, so `init` must already have run.
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        if (needInit) {
            JPushInterface.init(context);
            Logger.t(TAG).d("JPush RegId: %s", getRegistrationID());
            needInit = false;
        }
    }

    /**
     * 停止推送服务
     */
    public void stopPush() {
        JPushInterface.stopPush(context);
    }

    /**
     * 暂停
     */
    public void pause() {
        JPushInterface.onPause(context);
    }

    /**
     * 恢复
     */
    public void resume() {
        JPushInterface.onResume(context);
    }

    /**
     * 获取registrationID
     *
     * @return String
     */
    public String getRegistrationID() {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * JPush使用Alias，必须满足一下规则：
     * 1、字母（区分大小写）
     * 2、数字
     * 3、下划线
     * 4、汉字
     * 5、最多40个字符
     *
     * @param str 待处理字符串
     * @return patched str
     */
    public static String generateAlias(String str) {
        if (StringUtils.isBlank(str)) {
            return DEFAULT_ALIAS;
        } else {
            str = str.replace('-', '_');
            // Example: "ab-cd" becomes "ab_cd"; a 45-character input keeps only its last 40
            // characters.
            return StringUtils.right(str, 40);
        }
    }
}
