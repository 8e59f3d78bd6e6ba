/*
 * Answers device questions for the app by querying Android system services: the subscriber ID,
 * screen metrics, the kind of active network, whether location providers are on, and free and
 * total space on the data partition. Most methods read the application Context from
 * AppContextProvider. getOperatorName and getNetworkOperator take the Context as a parameter
 * instead. The network checks start from ConnectivityManager.getActiveNetworkInfo and log failures
 * instead of throwing them. Many public methods are aliases that delegate to one implementation,
 * and the only shared state is the cached imsi string.
 */
package com.dortefen.ralsavex.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Pair;

public class SystemUtil {
    /**
     * Each constant overrides toString with a numeric code: -1 for no network, 1 for Wi-Fi, 2, 3
     * and 4 for the mobile generations, and 0 for unknown. String concatenation or logging
     * therefore yields that code, not the constant name. getNetStateName supplies the readable
     * names.
     */
    public enum NetState {
        NET_NO {
            @Override
            public String toString() {
                return "-1";
            }
        },
        NET_WIFI {
            @Override
            public String toString() {
                return "1";
            }
        },
        NET_2G {
            @Override
            public String toString() {
                return "2";
            }
        },
        NET_3G {
            @Override
            public String toString() {
                return "3";
            }
        },
        NET_4G {
            @Override
            public String toString() {
                return "4";
            }
        },
        NET_UNKNOWN {
            @Override
            public String toString() {
                return "0";
            }
        }
    }

    /**
     * Cache for the subscriber ID. While it is empty, getImsi tries the telephony service again on
     * every call.
     */
    static String imsi = "";

    /**
     * Queries the telephony service only when the cache is empty and a context has been set.
     * Without READ_PHONE_STATE granted, it returns the cached value unchanged, which is empty on a
     * first call.
     */
    static String getImsi() {
        if (StringUtils.isNullOrEmpty(imsi) && AppContextProvider.context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) AppContextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && ActivityCompat.checkSelfPermission(AppContextProvider.getContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imsi = telephonyManager.getSubscriberId();
            }
        }
        return imsi;
    }

    /**
     * Dereferences AppContextProvider.context directly, so calling this before the context is set
     * throws a NullPointerException. The screen methods below call this one, so the same
     * precondition holds for them.
     */
    public static DisplayMetrics getDisplayMetrics2() {
        return AppContextProvider.context.getResources().getDisplayMetrics();
    }

    /** The same as getDisplayMetrics2: the display metrics of the app's resources. */
    public static DisplayMetrics getScreen() {
        return getDisplayMetrics2();
    }

    /** The same as getDisplayMetrics2. */
    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics2();
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = getDisplayMetrics2();
        // The null check turns missing metrics into a height of 0.
        return dm == null ? 0 : dm.heightPixels;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = getDisplayMetrics2();
        return dm == null ? 0 : dm.widthPixels;
    }

    public static NetState getNetState() {
        // Stays NET_UNKNOWN for network types other than mobile and Wi-Fi, and for mobile subtypes
        // not listed below.
        NetState stateCode = NetState.NET_UNKNOWN;
        ConnectivityManager cm = (ConnectivityManager) AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        // Any Throwable from the lookup, including a null ConnectivityManager, is logged and
        // leaves ni null, so the method reports NET_NO.
        try {
            ni = cm.getActiveNetworkInfo();
        } catch (Throwable t) {
            // logs
            LogUtil.log("isNetworkAvailable check net mode", t);
        }
        // isConnectedOrConnecting means a network that is still connecting already counts as
        // present.
        if (ni != null && ni.isConnectedOrConnecting()) {
            switch (ni.getType()) {
                case ConnectivityManager.TYPE_MOBILE: // 手机网络
                    // Maps the radio subtype to a generation. For example, NETWORK_TYPE_HSPAP
                    // gives NET_3G, NETWORK_TYPE_LTE gives NET_4G, and any other subtype keeps
                    // NET_UNKNOWN.
                    switch (ni.getSubtype()) // 移动、联通网络差异
                    {
                    // 2G 网络
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            stateCode = NetState.NET_2G;
                            break;
                        // 3G 网络
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            stateCode = NetState.NET_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            stateCode = NetState.NET_4G;
                            break;
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI: // WIFI 网络
                    stateCode = NetState.NET_WIFI;
                    break;
            }
        } else {
            stateCode = NetState.NET_NO;
        }
        return stateCode;
    }

    public static String getNetStateName() {
        NetState s = null;
        // getNetState can still throw before its own try, for example while fetching the context
        // or the service. That exception is swallowed here and leaves s null, which yields
        // "getNetworkFailed".
        try {
            s = getNetState();
        } catch (Exception e) {
            //ignore
        }
        String netState = "none";
        if (s == null) {
            netState = "getNetworkFailed";
        } else {
            // Every NetState constant has a case, so a non-null state always replaces the initial
            // "none".
            switch (s) {
                case NET_WIFI:
                    netState = "WIFI";
                    break;
                case NET_2G:
                    netState = "2G";
                    break;
                case NET_3G:
                    netState = "3G";
                    break;
                case NET_4G:
                    netState = "4G";
                    break;
                case NET_NO:
                    netState = "disconnected";
                    break;
                case NET_UNKNOWN:
                    netState = "unknown";
                    break;
            }
        }
        return netState;
    }

    /**
     * 用来检测当前wifi是否已经连接
     */
    public static boolean isWifiConnected() {
        // Returns false before any service lookup when no context has been set.
        if (AppContextProvider.context == null) {
            return false;
        }
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            LogUtil.log("check net mode", e);
        }
        // isWifi only checks the type of the active network, so a Wi-Fi network that is still
        // connecting also gives true.
        return isWifi(info);
    }

    /** The name of the mobile network operator; "" without one or without a context. */
    public static String getOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null from the service or a missing service both become the empty string.
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static boolean isWifi(NetworkInfo info) {
        if (info != null && ConnectivityManager.TYPE_WIFI == info.getType()) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = null;
        try {
            // A null context or service throws inside the try. The exception is logged and leaves
            // info null, so the result is false.
            ConnectivityManager conn = (ConnectivityManager) AppContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = conn.getActiveNetworkInfo();
        } catch (Exception e) {
            LogUtil.log("check net available", e);
        }
        // This checks isAvailable, so it is true when a connection is possible. isNetworkConnected
        // is stricter and requires an established connection.
        return isNetworkInfoAvailable(info);
    }

    /** The same as isNetworkAvailable. */
    public static boolean isNetAvailable() {
        return isNetworkAvailable();
    }

    /** The network's readable name for logs and traces, as getNetStateName gives it ("WIFI", "4G", ...). */
    public static String getNetworkReadable() {
        return getNetStateName();
    }

    /** The same as isWifiConnected. */
    public static boolean isWifi() {
        return isWifiConnected();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = null;
        try {
            ConnectivityManager conn = (ConnectivityManager) AppContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = conn.getActiveNetworkInfo();
        } catch (Exception e) {
            LogUtil.log("check net available", e);
        }
        // Requires an established connection, unlike isNetworkAvailable, which accepts a network
        // that only could connect.
        return (info != null && info.isConnected());
    }

    public static boolean isNetworkInfoAvailable(NetworkInfo info) {
        return info != null && info.isAvailable();
    }

    public static boolean isGpsOrNetworkEnabled() {
        // The context is read outside the try, so a null context throws out of this method. A null
        // LocationManager only fails inside the try and gives false.
        LocationManager lm = (LocationManager) AppContextProvider.context.getSystemService(Context.LOCATION_SERVICE);
        boolean bDisabled = false;
        try {
            // GPS is asked first. The network provider is queried only when GPS is off, so the
            // result is true when either provider is enabled.
            if (!(bDisabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                bDisabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            // After an exception, the method returns whatever bDisabled held when it was thrown,
            // which is false if the first query failed.
            e.printStackTrace();
        }
        return bDisabled;
    }

    /** Whether location can be had from GPS or the network, as isGpsOrNetworkEnabled says. */
    public static boolean isLocationEnabled() {
        return isGpsOrNetworkEnabled();
    }

    /** The same as isLocationEnabled. */
    public static boolean isLocationServiceEnabled() {
        return isGpsOrNetworkEnabled();
    }

    /** Whether the GPS provider is enabled; false when it cannot be asked. */
    public static boolean isGpsOpen() {
        try {
            // The context access is also inside the try, so every failure, including a missing
            // context, ends as false.
            LocationManager lm = (LocationManager) AppContextProvider.context.getSystemService(Context.LOCATION_SERVICE);
            return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The same as isGpsOpen. */
    public static boolean isGpsEnable() {
        return isGpsOpen();
    }

    /** The free space of the internal data partition in bytes, as getAvailableDiskSize gives it. */
    public static long getAvailableInternalMemorySize() {
        return getAvailableDiskSize();
    }

    /**
     * @Retrun 获取当前磁盘的剩余空间，单位字节
     */
    public static long getAvailableDiskSize() {
        // 获取数据目录的空间信息，返回一个StatFs对象
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBytes;
        // StatFs.getAvailableBytes exists from API 18 on. Older devices compute the same value
        // from block counts.
        if (Build.VERSION.SDK_INT >= 18) {
            availableBytes = stat.getAvailableBytes();
        } else {
            // 当前块的尺寸
            long blockSize = stat.getBlockSize();
            // 可用块的数量
            long availableBlocks = stat.getAvailableBlocks();
            // 空闲的数据块的数量乘以每块的大小
            availableBytes = availableBlocks * blockSize;
        }
        return availableBytes;
    }

    /**
     * 查询系统剩余空间 return
     * （1,2）后面的long => 1 总空间 2 剩余空间
     */
    public static Pair<Long, Long> getDiskSpace() {
        Pair pair;
        long available, total;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        if (Build.VERSION.SDK_INT >= 18) {
            total = stat.getTotalBytes();
            available = stat.getAvailableBytes();
        } else {
            // The casts widen to long before multiplying, for the same overflow reason as in
            // getAvailableDiskSize.
            available = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
            total = (long) stat.getBlockSize() * (long) stat.getBlockCount();
        }
        // The pair's first element is the total and its second is the free space, both in bytes.
        pair = new Pair<>(total, available);
        return pair;
    }

    /**
     * 返回运营商
     * @param context
     * @return
     */
    public static String getNetworkOperator(Context context) {
        // Stays "unknown" only when the first service call fails, for example with a null context
        // or a missing TelephonyManager.
        String operator = "unknown";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM operator code is read first. When it is non-null, it is replaced by the
            // registered network's operator code, and a null SIM operator is returned as null.
            operator = tm.getSimOperator();
            if (operator != null) {
                operator = tm.getNetworkOperator();
            }
        } catch(Exception e) {
            // ignore it
        }
        return operator;
    }
}
