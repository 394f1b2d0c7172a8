/*
 * Static helpers for Android runtime permissions. isPermissionOpen checks a fixed list of
 * permissions, and onRequestPermissions asks for whichever of the same list are missing, with
 * request code 2018. Both go through permissionExists, which skips permissions newer than the
 * device's SDK, and hasSelfPermission, which adds an app-ops check on Xiaomi devices at API 23 and
 * above. verifyPermissions and the rationale helpers are meant for the result callback and for
 * deciding whether to explain a request.
 */
package com.meltazo.o2fr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;

public final class PermissionUtils {
    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private PermissionUtils() {
    }

    /**
     * Returns true only if each listed permission that exists on this SDK level is granted.
     * ACCESS_WIFI_STATE appears twice, which only repeats its check.
     */
    public static boolean isPermissionOpen(Context context) {
        if (hasSelfPermissions(context, Manifest.permission.USE_FINGERPRINT, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.VIBRATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.INTERNET
                , Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.CAMERA, Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.RESTART_PACKAGES
                , Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_CONTACTS, Manifest.permission.GET_TASKS)) {

            // Both branches return exactly what hasSelfPermissions returned.
            return true;
        } else {

            return false;
        }
    }

    public static void onRequestPermissions(Activity activity) {
        // Same list as isPermissionOpen. A duplicated entry that is missing, such as
        // ACCESS_WIFI_STATE, is collected twice.
        ArrayList<String> arrPerListShow = noHasSelfPermissions(activity,
                Manifest.permission.USE_FINGERPRINT, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.VIBRATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.INTERNET
                , Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.CAMERA, Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.RESTART_PACKAGES
                , Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_CONTACTS, Manifest.permission.GET_TASKS);
        // toArray copies the missing permissions into an array sized to match, in list order.
        String[] perList = new String[arrPerListShow.size()];
        arrPerListShow.toArray(perList);
        // When nothing is missing, no request is made, so the activity's
        // onRequestPermissionsResult is not called for this code.
        if (arrPerListShow.size() > 0) {

            PermissionUtils.requestPermissions(activity, perList, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }


    /**
     * Request code handed to requestPermissions and returned to onRequestPermissionsResult, so the
     * callback can recognise this batch.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 2018;

    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2019;

    /**
     * Verifies all the values in {@code grantResults} to be equal to {@link
     * PackageManager#PERMISSION_GRANTED}.
     *
     * @param grantResults results to be verified.
     * @return true if all values are {@link PackageManager#PERMISSION_GRANTED}.
     */
    public static boolean verifyPermissions(int... grantResults) {
        // An empty results array, which is what arrives when the permission dialog is interrupted,
        // counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a permission name to the lowest API level on which it exists. Names not in the map are
     * treated as existing on every level.
     */
    private static final SimpleArrayMap<String, Integer> MIN_SDK_PERMISSIONS;

    static {
        // Initial capacity 8 covers the six entries put below.
        MIN_SDK_PERMISSIONS = new SimpleArrayMap<>(8);
        MIN_SDK_PERMISSIONS.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        MIN_SDK_PERMISSIONS.put("android.permission.BODY_SENSORS", 20);
        MIN_SDK_PERMISSIONS.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        MIN_SDK_PERMISSIONS.put("android.permission.USE_SIP", 9);
        MIN_SDK_PERMISSIONS.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        MIN_SDK_PERMISSIONS.put("android.permission.WRITE_SETTINGS", 23);
    }

    private static boolean permissionExists(final String permission) {
        final Integer minVersion = MIN_SDK_PERMISSIONS.get(permission);
        // Example: READ_EXTERNAL_STORAGE maps to 16, so on API 15 this returns false and callers
        // treat the permission as granted.
        return minVersion == null || Build.VERSION.SDK_INT >= minVersion;
    }

    /**
     * 判断是否有这一权限的权限
     *
     * @param context     上下文
     * @param permissions 权限字符串数组
     * @return true 为有这些权限，否则反之
     */
    public static boolean hasSelfPermissions(Context context, @NonNull String... permissions) {
        // Stops at the first permission that exists and is not granted. An empty argument list
        // returns true.
        for (String permission : permissions) {
            if (permissionExists(permission) && !hasSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static ArrayList<String> noHasSelfPermissions(Context context, @NonNull String... permissions) {
        ArrayList<String> mNoPerList = new ArrayList<>();
        mNoPerList.clear();
        for (String permission : permissions) {
            // Same filter as hasSelfPermissions, but it collects every failing permission instead
            // of stopping, keeping order and duplicates.
            if (permissionExists(permission) && !hasSelfPermission(context, permission)) {
                mNoPerList.add(permission);
            }
        }
        return mNoPerList;
    }

    /**
     * 判断是否拥有这个权限运行操作
     *
     * @param context    上下文
     * @param permission 某一权限
     * @return true 为拥有这个权限，否则没有这个权限
     */
    private static boolean hasSelfPermission(Context context, @NonNull String permission) {
        // On API 23 and above, Xiaomi devices are routed to an app-ops check. All other cases use
        // PermissionChecker.
        final boolean needCheckBelowM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (needCheckBelowM && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return hasSelfPermissionForXiaomi(context, permission);
        }
        try {
            // PermissionChecker reports a permission blocked by its app op as denied, so only
            // PERMISSION_GRANTED counts.
            return PermissionChecker.checkSelfPermission(context, permission)
                    == PermissionChecker.PERMISSION_GRANTED;
        } catch (final RuntimeException t) {
            // Any runtime exception from the check is reported as not granted rather than thrown.
            return false;
        }
    }

    private static boolean hasSelfPermissionForXiaomi(Context context, String permission) {
        String permissionToOp = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no matching app op is reported as granted without calling
        // checkSelfPermission.
        if (permissionToOp == null) {
            return true;
        } else {
            // Both the app op must be MODE_ALLOWED and the permission must be granted. Because &&
            // short-circuits, checkSelfPermission runs only when the op is allowed; noteOp also
            // records the access.
            return AppOpsManagerCompat.noteOp(context, permissionToOp,
                    android.os.Process.myUid(), context.getPackageName())
                    == AppOpsManagerCompat.MODE_ALLOWED
                    && PermissionChecker.checkSelfPermission(context, permission)
                    == PermissionChecker.PERMISSION_GRANTED;
        }
    }

    /**
     * 如果给定的权限之一没有得到授予，则返回true。适用于 使用{@link ActivityCompat＃requestPermissions（Activity，String [ ]，int）}。
     * <p>
     * 显示详细说明，应用程序应向用户显示一条消息，为什么应用程序会丢失，因为权限未对应用程序授予权限。
     * 如果用户否认该请求而不检查“不再询问”，则会显示此消息。这个 返回值如上所述应显示。
     * </p>
     *
     * @param activity    当前请求的活动。
     * @param permissions 验证权限。
     * @return很明显，如果用户选择“不要询问”，以前拒绝权限请求或权限，则为真。
     */
    public static boolean shouldShowRequestPermissionRationale(
            Activity activity, String... permissions) {
        // Returns true as soon as any one permission needs a rationale. An empty list returns
        // false.
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 如果给定的权限之一没有得到授予，则返回true。适用于 使用{@link android.support.v4.app.Fragment＃requestPermissions（String [ ]，int）}。
     * <p>
     * 显示详细说明，应用程序应向用户显示一条消息，为什么应用程序会丢失，因为权限未对应用程序授予权限。
     * 如果用户否认该请求而不检查“不再询问”，则会显示此消息。这个 返回值如上所述应显示。
     * </p>
     *
     * @param fragment    当前请求的片段。
     * @param permissions 验证权限。
     * @return很明显，如果用户选择“不要询问”，以前拒绝权限请求或权限，则为真。
     */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment,
                                                               String... permissions) {
        for (String p : permissions) {
            // Fragment variant with the same any-one-of rule.
            if (fragment.shouldShowRequestPermissionRationale(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求给定的权限。
     *
     * @param activity    发起请求的活动。
     * @param permissions 请求权限。
     * @param requestCode 需要传回的应用程序特定的请求代码 onRequestPermissionsResult（...）。
     * @see ActivityCompat#requestPermissions(Activity, String[], int)
     */
    @Deprecated
    public static void requestPermissions(final Activity activity,
                                          final String[] permissions,
                                          final int requestCode) {
        // Passes straight through to ActivityCompat; the outcome arrives in the activity's
        // onRequestPermissionsResult with the given requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
