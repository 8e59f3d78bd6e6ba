package com.ralsavex.util.impl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.ralsavex.util.ZzUtils;
import com.ralsavex.util.interf.DeviceInfo;
import com.ralsavex.util.interf.NetState;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Device facts behind ServiceRegistry.getDeviceInfo(), read from the application set on ZzUtils.
 * Before the application is set, or when a system service can't answer, each method gives an
 * empty value (""/0/false, NET_UNKNOWN). The IMEI is not read: it needs a permission the app does
 * not ask for, so getImei gives "".
 */
public class DeviceInfoImpl implements DeviceInfo {

    private static final String KEY_DEVICE_ID = "zz_util_master_uuid";

    private static Context context() {
        try {
            return ZzUtils.getInstance().getApplication();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getImei() {
        return "";
    }

    /** Brand and model, e.g. "Google Pixel 7". */
    @Override
    public String getModel() {
        String brand = getBrand();
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return brand.isEmpty() ? model : brand + " " + model;
    }

    @Override
    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    @Override
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /** The default time zone's id, e.g. "Asia/Shanghai". */
    @Override
    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** A random id made once and kept in the util library's persistent store. */
    @Override
    public synchronized String getDeviceId() {
        PreferenceStore store = new PreferenceStore(true);
        String id = store.getString(KEY_DEVICE_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            store.setString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    @Override
    public int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getVersionCode(Context context) {
        Context ctx = context != null ? context : context();
        if (ctx == null) {
            return 0;
        }
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public String getCpuAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    /** The name of the mobile network operator; "" without one. */
    @Override
    public String getCarrier() {
        Context ctx = context();
        if (ctx == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    @Override
    public int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** {width, height} of the screen in pixels. */
    @Override
    public int[] getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Total memory in bytes; 0 when unknown. */
    @Override
    public long getTotalMemory() {
        ActivityManager.MemoryInfo info = memoryInfo();
        return info == null ? 0L : info.totalMem;
    }

    @Override
    public boolean isLowMemory() {
        ActivityManager.MemoryInfo info = memoryInfo();
        return info != null && info.lowMemory;
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        Context ctx = context();
        if (ctx == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork() {
        Context ctx = context();
        if (ctx == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** NET_NO without a connection, NET_WIFI on wifi, NET_2G..NET_5G by the mobile network type. */
    @Override
    @SuppressWarnings("deprecation")
    public NetState getNetState() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NetState.NET_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetState.NET_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetState.NET_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetState.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetState.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetState.NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetState.NET_5G;
            default:
                return NetState.NET_UNKNOWN;
        }
    }

    @Override
    public boolean isDebuggable() {
        Context ctx = context();
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public int getScreenWidth() {
        return getScreenSize()[0];
    }

    @Override
    public int getScreenHeight() {
        return getScreenSize()[1];
    }

    /** The application's display width in pixels; the whole screen's before the application is set. */
    @Override
    public int getDisplayWidth() {
        return displayMetrics().widthPixels;
    }

    /** The application's display height in pixels; the whole screen's before the application is set. */
    @Override
    public int getDisplayHeight() {
        return displayMetrics().heightPixels;
    }

    private static DisplayMetrics displayMetrics() {
        Context ctx = context();
        return ctx == null ? Resources.getSystem().getDisplayMetrics()
                : ctx.getResources().getDisplayMetrics();
    }

    /** Whether the screen is at least "large" (a tablet). */
    @Override
    public boolean isTablet() {
        int layout = Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The active connection's ConnectivityManager type; -1 without one. */
    @Override
    @SuppressWarnings("deprecation")
    public int getNetworkType() {
        NetworkInfo info = activeNetwork();
        return info == null ? -1 : info.getType();
    }

    /**
     * The connection as text: its type name ("WIFI", "MOBILE"), and with includeMimeType also
     * its subtype name after a slash ("MOBILE/LTE"); "" without a connection.
     */
    @Override
    @SuppressWarnings("deprecation")
    public String getNetworkInfo(boolean includeMimeType) {
        NetworkInfo info = activeNetwork();
        if (info == null) {
            return "";
        }
        String type = info.getTypeName() == null ? "" : info.getTypeName();
        if (includeMimeType && info.getSubtypeName() != null && !info.getSubtypeName().isEmpty()) {
            return type + "/" + info.getSubtypeName();
        }
        return type;
    }

    /** The kernel version, as the os.version property holds it. */
    @Override
    public String getKernelVersion() {
        String version = System.getProperty("os.version");
        return version == null ? "" : version;
    }
}
