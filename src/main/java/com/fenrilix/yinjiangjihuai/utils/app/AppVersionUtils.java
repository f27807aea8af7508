/*
 * Reads this app's own version code and name from the PackageManager. A failed lookup gives 0 for
 * the code and an empty string for the name, never an exception.
 */
package com.fenrilix.yinjiangjihuai.utils.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 提供获取APP版本信息的方法
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /**
     * 获取APP版本号
     * @return versionCode；读取失败时返回0
     */
    public static long getVersionCode(final Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return 0;
        }
        // From API 28 the long version code is used, which also carries versionCodeMajor in its
        // high 32 bits; older devices fall back to the int field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    /**
     * 获取APP版本名称
     * @return versionName；读取失败时返回空串
     */
    public static String getVersionName(final Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null || packageInfo.versionName == null ? "" : packageInfo.versionName;
    }

    private static PackageInfo getPackageInfo(final Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only, which already includes both version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup of the app's own package name fails only in unusual cases, and callers then
            // get the defaults.
            return null;
        }
    }
}
