/*
 * Reads hardware and SIM identifiers from Build, Settings.Secure and TelephonyManager and returns
 * them as strings. getDeviceId joins the serial number, two per-slot phone identifiers and
 * ANDROID_ID into one '#'-separated string. It picks the TelephonyManager call by API level and
 * keeps placeholder text when READ_PHONE_STATE is not granted. getIMEI and getICCID do their own
 * permission check and return null when it is missing.
 */
package com.fenrilix.yinjiangjihuai.utils.app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 提供获取设备信息的方法
 */
public final class DeviceUtils {

    public static final String TAG = "DeviceUtils";

    /**
     * 获取设备ID.
     * 以"#"拼合以下字段:
     * Build.SERIAL, imei1, imei2, Settings.Secure.ANDROID_ID.
     * imei需要权限android.Manifest.READ_PHONE_STATE，无权限时使用默认值
     */
    public static String getDeviceId(final Context context) {
        // These placeholders stay in the result when permission is missing, when a read throws
        // before reaching them, or, for imei2 on API 23 and up, when fewer than two slots are
        // reported.
        String imei1 = "unknown-imei1";
        String imei2 = "unknown-imei2";

        String serialNo = getDeviceSerialNumber();

        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        try {
            TelephonyManager telecomManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and up, slot 0 gives its IMEI, or its MEID when getImei returns
                    // null. Slot 1 is read the same way only when at least two slots exist.
                    imei1 = telecomManager.getImei(0);
                    if (imei1 == null)
                        imei1 = telecomManager.getMeid(0);
                    int n = telecomManager.getPhoneCount();
                    if (n >= 2) {
                        imei2 = telecomManager.getImei(1);
                        if (imei2 == null)
                            imei2 = telecomManager.getMeid(1);
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imei1 = telecomManager.getDeviceId(0);
                    int n = telecomManager.getPhoneCount();
                    if (n >= 2) {
                        imei2 = telecomManager.getDeviceId(1);
                    }
                } else {
                    // Below API 23 there is no per-slot call, so both fields get the same
                    // getDeviceId() value.
                    imei1 = telecomManager.getDeviceId();
                    imei2 = telecomManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException, is logged, and the values read before it
            // are kept, so the method still returns an ID.
            LogUtils.eTag(TAG,"cannot get imei value", e);
        }
        // join with no separator concatenates the array, so the '#' entries act as delimiters:
        // serial S1, IMEIs A and B and ANDROID_ID X give S1#A#B#X. Null elements become empty
        // text.
        return StringUtils.join(new String[]{serialNo, "#", imei1, "#",imei2, "#",  androidId});
    }

    /**
     * 获取序列号, 无需权限.
     */
    public static String getDeviceSerialNumber() {
        return Build.SERIAL;
    }


    /**
     * 获取IMEI码， 需要权限android.Manifest.READ_PHONE_STATE
     */
    public static String getIMEI(Context context) {
        String imei = null;
        TelephonyManager telecomManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null instead of reading when READ_PHONE_STATE is not granted; otherwise it
        // returns the default getDeviceId() value.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        imei = telecomManager.getDeviceId();
        return imei;
    }

    /**
     * 获取手机的ICCID,  需要权限android.Manifest.READ_PHONE_STATE.
     */
    public static String getICCID(Context context) {
        String iccid = null;
        TelephonyManager telecomManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        iccid = telecomManager.getSimSerialNumber();
        return iccid;
    }

}
