/*
 * Reads device, SIM, network and per-app traffic facts from Android system services; each method
 * works on its own. Most return the raw platform value. A few turn it into a label, such as the
 * network type string or a signal string in dBm. getMobileNetworkSignal alone is asynchronous: it
 * registers a telephony listener and hands one reading to the caller's listener.
 */
package com.priverel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.priverel.RtcManager;
import com.priverel.poc.bean.FlowInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class GetSystemInfoUtil {
    public static final int NETWORKTYPE_WIFI = 0;
    public static final int NETWORKTYPE_2G = 1;
    public static final int NETWORKTYPE_4G = 2;
    public static final int NETWORKTYPE_NONE = 3;
    /**
     * Holds the last signal string built by getMobileNetworkSignal; it is shared by all its calls,
     * not kept per caller.
     */
    private static String mobileNetworkSignal;

    /**
     * 获取系统版本
     */

    public static String getSystemVersion() {

        return Build.DISPLAY;
    }

    /**
     * 获取手机型号
     */

    public static String getSystemModel() {

        return android.os.Build.MODEL;

    }

    /**
     * 获取手机厂商
     */

    public static String getDeviceBrand() {

        return android.os.Build.BRAND;

    }
    /**
     * 获取设备的唯一标识，即SN号码
     */

    public static String getSn(final Context ctx) {

        String sn = null;

        try {

            // SystemProperties is reached through reflection because its get method is not public
            // API; any failure, including a missing class or method, leaves sn null.
            final Class<?> c = Class.forName("android.os.SystemProperties");

            final Method get = c.getMethod("get", String.class);

            // get is static, so the first argument to invoke is ignored.
            sn = (String) get.invoke(c, "ro.serialno");

        } catch (Exception error) {


        }

        return sn;

    }

    /**
     * 获取手机IMEI
     */

    public static String getImeiOrMeid(final Context ctx) {

        final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

        // With no telephony service, the empty string stands for no id.
        if (tm != null) {

            return tm.getDeviceId();

        } else {

            return "";

        }

    }

    public static int getNumber(final Context ctx) {
        String meid = getImeiOrMeid(ctx);

        // After trimming, the id must be all digits and fit in a long; an empty or non-numeric id
        // makes parseLong throw NumberFormatException to the caller.
        Long meidint = Long.parseLong(meid.trim());

        int meizi = 0;

        // Counts decimal digits by dividing by ten until zero: 358240 takes six divisions and
        // gives 6. Leading zeros are lost in parsing, and 0 gives 0.
        while (meidint > 0) {

            meidint /= 10;

            meizi++;

        }

        return meizi;
    }

    /**
     * 获取手机的卡的唯一IMSI编号
     * @param context
     */

    public static String getIMSI(final Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String imsi = tm.getSubscriberId();

        return imsi;
    }
    /**
     * 获取手机IMEI
     * @param context
     */

    public static String getIMEI(final Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();
        return imei;
    }


    /**
     * 获取手机的卡的唯一ICCID编号
     * @param context
     */
    public static String getICCID(final Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iccid = tm.getSimSerialNumber();

        return iccid;
    }

    public static FlowInfo getAppFlowInfo(String pakageName, Context context) {//按包名获取程序流量
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> packageInfos = pManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        FlowInfo flowInfo = new FlowInfo();
        // The first package whose name equals pakageName fills the result and ends the loop; with
        // no match, an empty FlowInfo is returned.
        for (PackageInfo packageInfo : packageInfos) {
            String packageName = packageInfo.packageName;
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (packageName.equals(pakageName)) {
                flowInfo.setPackageName(packageInfo.packageName);
                flowInfo.setIcon(packageInfo.applicationInfo.loadIcon(pManager));
                flowInfo.setAppName(packageInfo.applicationInfo.loadLabel(pManager) + "");
                int uid = packageInfo.applicationInfo.uid;
                // TrafficStats reports the bytes sent and received by the app's uid since boot.
                flowInfo.setUpKb(TrafficStats.getUidTxBytes(uid));
                flowInfo.setDownKb(TrafficStats.getUidRxBytes(uid));
                break;
            }

        }
        return flowInfo;
    }

    public static boolean phoneIsInUse() {
        TelephonyManager tm;
        // Without a context, the phone counts as busy.
        if (RtcManager.mContext == null) return true;
        tm = (TelephonyManager) RtcManager.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = tm.getCallState();
        if (callState == TelephonyManager.CALL_STATE_IDLE) {
            return false;//国内卡无打电话状态
        } else if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
            return true;//国内卡打电话状态(包含拨号和通话)
        } else if (callState == TelephonyManager.CALL_STATE_RINGING) {
            return true;//国内卡来电状态
        }
        // Any state other than the three above also counts as in use, so only IDLE gives false.
        return true;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        // Only ABSENT and UNKNOWN mean no SIM; other states, such as a locked card, count as
        // present.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    public interface NetworkSignalListener {
        void onSignalStrengthsChanged(String mobileDbm);
    }

    /**
     * 获取手机信号强度dbm
     */
    public static void getMobileNetworkSignal(Context context, NetworkSignalListener listener) {
        // Without a SIM, the listener gets the text "NONE SIM" at once and no telephony listener
        // is registered.
        if (!hasSimCard(context)) {
            listener.onSignalStrengthsChanged("NONE SIM");
            return;
        }

        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            // With no telephony service, the caller's listener is never called.
            return;
        }
        mTelephonyManager.listen(new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                if (signalStrength.isGsm()) {
                    // GSM strength comes in asu, and dBm = asu * 2 - 113, so asu 20 gives
                    // "-73dBm".
                    mobileNetworkSignal = signalStrength.getGsmSignalStrength() * 2 - 113 + "dBm";
                } else {
                    mobileNetworkSignal = signalStrength.getCdmaDbm() + "dBm";
                }
                // When the SignalStrength class has this simple name, the LTE RSRP read through
                // reflection replaces the value above; if reflection fails, the earlier value
                // stays.
                if ("MtkSignalStrength".equals(signalStrength.getClass().getSimpleName())) {
                    try {
                        mobileNetworkSignal = (int) signalStrength.getClass().getMethod("getLteRsrp").invoke(signalStrength) + "dBm";
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                }
                listener.onSignalStrengthsChanged(mobileNetworkSignal);
                // Unregistering after the first reading means each call delivers exactly one
                // value.
                mTelephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                Log.d("TelephonyUtils", "Current mobileNetworkSignal：" + signalStrength.isGsm() + mobileNetworkSignal);
            }
        }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    public static String getNetWorkType(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        String netWorkType;
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            netWorkType = "NONE NETWORK";
        } else {
            netWorkType = activeNetwork.getTypeName();
            if (netWorkType.equalsIgnoreCase("MOBILE")) {
                // Mobile connections get a suffix: "MOBILE" becomes "MOBILE4G" on LTE and
                // "MOBILE2G" on any other radio type.
                netWorkType += isFastMobileNetwork(context) ? "4G" : "2G";
            }
        }
        return netWorkType;
    }

    private static boolean isFastMobileNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // only LTE counts as fast
        return telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE;
    }
}
