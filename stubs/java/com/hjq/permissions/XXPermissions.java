// Stand-in for XXPermissions (com.hjq.permissions): a small working replacement over Android's permission calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * XXPermissions.with(activity).permission(..).request(callback): grants already held answer at
 * once; otherwise a headless fragment asks the system and reports back. The pseudo permission
 * "android.permission.NOTIFICATION_SERVICE" stands for "notifications are enabled for the app".
 */
public final class XXPermissions {

    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static final String FRAGMENT_TAG = "com.hjq.permissions.PermissionFragment";
    private static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity to request permissions");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        FragmentManager fragmentManager = activity.getFragmentManager();
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    /** Opens the app's notification settings for NOTIFICATION_SERVICE, else the app's details page. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (permissions != null && permissions.contains(NOTIFICATION_SERVICE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for the runtime permissions once and reports the result. */
    public static final class PermissionFragment extends Fragment {
        private List<String> permissions;
        private OnPermissionCallback callback;
        private boolean requested;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                finish();
                return;
            }
            if (requested) {
                return;
            }
            requested = true;
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                // NOTIFICATION_SERVICE is never requested here, so if notifications are off,
                // deliver reports it as denied at once. XXPermissions instead opens the
                // notification settings page and checks again when the user returns.
                if (!NOTIFICATION_SERVICE.equals(permission) && !isGranted(getActivity(), permission)) {
                    runtime.add(permission);
                }
            }
            if (runtime.isEmpty()) {
                deliver();
            } else {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                deliver();
            }
        }

        private void deliver() {
            Activity activity = getActivity();
            OnPermissionCallback callback = this.callback;
            this.callback = null;
            finish();
            if (activity == null || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!NOTIFICATION_SERVICE.equals(permission)
                            && !activity.shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
        }

        private void finish() {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
