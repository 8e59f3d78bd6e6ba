/*
 * Builds a string map of device, app and network facts for requests, reads build properties to
 * name the ROM, and wraps the one SharedPreferences file named by PushConstants.PUSH_SP_NAME with
 * typed get/put helpers. The helpers log a warning and skip the write or return the default when
 * the context is null or the key is empty. getCommonAlias caches the stored alias in a static
 * field after its first non-empty read. CHANNEL_TYPE and countDownLatch are public static volatile
 * slots shared with callers, and nothing in this class reads or writes them.
 */
package com.dortefen.ralsavex.push.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.brand.RomBrandUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

/**
 * @desc 公共工具类
 */
public class CommonsUtil {

    /**
     * Cached alias; stays null or empty until getCommonAlias reads a non-empty stored value.
     */
    private static volatile String ALIAS;

    /**
     * Starts as PUSH_MI; it is public and mutable, so any caller may change it.
     */
    public static volatile int CHANNEL_TYPE = PushConstants.PUSH_MI;

    public static volatile CountDownLatch countDownLatch;

    /**
     * Keys are added in a fixed order inside one try, so a throw stops the filling and returns
     * what was already put. Because cpu_type comes last, a failed /proc/cpuinfo read drops only
     * that key. HashMap accepts null values, so net_operator or zz_version may map to null.
     */
    public Map<String, String> requestParams(Context context, String deviceId) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            // device_id is left out entirely when the id is null or empty.
            if (!TextUtils.isEmpty(deviceId)) {
                map.put("device_id", deviceId);
            }
            map.put("brand", Build.BRAND);
            map.put("model", Build.MODEL);
            map.put("release", Build.VERSION.RELEASE);
            map.put("phone_version", getPhoneVersion());
            map.put("zz_version", getVersionName(context));
            map.put("last_channel", getLastChannel(context));
            netType(context, map);
            map.put("cpu_type", fetchCpuName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private String getLastChannel(Context context) {
        String last_channel = "0";
        try {
            // The stored int becomes its decimal text, e.g. 3 gives "3"; an absent key gives "0".
            last_channel = getInt(context, PushConstants.PUSH_SP_CHANNEL_LAST, 0) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return last_channel;
    }

    /**
     * Returns the text after the first colon of the first /proc/cpuinfo line whose label contains
     * "model name" or "Processor". The value is not trimmed, so "Processor\t: X" yields " X".
     * Returns an empty string when no line matches.
     */
    private String fetchCpuName() throws IOException {
        String device_cpu_type = "";
        String str2;
        String[] cpuInfo;
        RandomAccessFile reader = new RandomAccessFile("/proc/cpuinfo", "r");
        try {
            while ((str2 = reader.readLine()) != null) {
                cpuInfo = str2.split(":");
                if (cpuInfo[0].contains("model name") || cpuInfo[0].contains("Processor")) {
                    device_cpu_type = cpuInfo[1];
                    break;
                }
            }
        } finally {
            // Closed in finally so the file is released even when reading throws.
            reader.close();
        }
        return device_cpu_type;
    }

    /**
     * Always returns false; the context is not consulted.
     */
    public static boolean checkPlayServices(Context context) {
        return false;
    }

    /**
     * Adds net_type and net_operator only for an active mobile or Wi-Fi network that is connected
     * or connecting; any other type, or no network, adds nothing. For mobile, net_type joins the
     * type and subtype names with a bar, e.g. "MOBILE|LTE".
     */
    private void netType(Context context, Map<String, String> map) throws JSONException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        if (info != null && info.isConnectedOrConnecting()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    map.put("net_type", info.getTypeName() + "|" + info.getSubtypeName());
                    map.put("net_operator", info.getExtraInfo());
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    map.put("net_type", info.getTypeName());
                    map.put("net_operator", info.getExtraInfo());
                    break;
            }
        }
    }

    /**
     * Returns the app's versionName, or an empty string if the package lookup throws.
     */
    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String version = "";
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
        }
        return version;
    }

    public static String getPhoneVersion() {
        return RomBrandUtil.getRomBrand().getOs();
    }

    /**
     * Loads build.prop from the system directory and tries properties in order. A hit on the first
     * or second, or a non-empty third, gets a fixed prefix. If the third is absent, the display id
     * is used as is. A read failure keeps the initial value.
     */
    public static String getRomBrand() {
        String brand = "unknown";
        InputStream is = null;

        try {
            Properties prop = new Properties();
            File file = new File(Environment.getRootDirectory(), "build.prop");
            is = new FileInputStream(file);
            prop.load(is);
            brand = prop.getProperty("ro.miui.ui.version.name");
            if (brand == null) {
                brand = prop.getProperty("ro.build.version.emui");
                if(brand == null){
                    brand = prop.getProperty("ro.modversion");
                    // An empty third property is neither prefixed nor null, so the display id is
                    // skipped and the final check turns it into "unknown".
                    if(!TextUtils.isEmpty(brand)){
                        brand = "smartisan_" + brand;
                    }
                    if(brand == null){
                        brand = prop.getProperty("ro.build.display.id");
                    }
                }else{
                    brand = "EmotionUI_" + brand;
                }
            } else {
                brand = "miui_" + brand;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A missing last property or an empty result both end as "unknown".
        if (brand == null || brand.length() == 0) {
            brand = "unknown";
        }
        return brand;
    }

    public static void putString(Context context, String key, String value) {
        if (context == null || TextUtils.isEmpty(key)) {
            PushLog.w(PushConstants.TAG, "context or key is null");
            return;
        }

        // apply writes to disk asynchronously, but getString sees the new value at once.
        SharedPreferences sp = context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value).apply();
    }

    /**
     * Writes two key/value pairs in one edit; an empty key is skipped.
     */
    public static void putString(Context context, String key, String value, String key1, String value1) {
        if (context == null) {
            PushLog.w(PushConstants.TAG, "context is null");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(key))
            editor.putString(key, value);
        else
            PushLog.w(PushConstants.TAG, "context or key is null");

        if (!TextUtils.isEmpty(key1))
            editor.putString(key1, value1);
        else
            PushLog.w(PushConstants.TAG, "context or key is null");
        // One apply commits both pairs together; with both keys empty it applies an empty edit.
        editor.apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (context == null || TextUtils.isEmpty(key)) {
            PushLog.w(PushConstants.TAG, "context or key is null");
            return defaultValue;
        }

        SharedPreferences sp = context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(key, defaultValue);
        return value;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null || TextUtils.isEmpty(key)) {
            PushLog.w(PushConstants.TAG, "context or key is null");
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null || TextUtils.isEmpty(key)) {
            PushLog.w(PushConstants.TAG, "context or key is null");
            return defaultValue;
        }

        SharedPreferences sp = context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
        int value = sp.getInt(key, defaultValue);
        return value;
    }

    /**
     * Unlike the other helpers this has no null check, so a null context throws
     * NullPointerException.
     */
    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PushConstants.PUSH_SP_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Only a non-empty result is cached, so a missing alias is re-read from preferences on each
     * call. Once a value is cached, later changes to the stored alias are not seen here.
     */
    public static String getCommonAlias(Context context) {
        String alias;
        if (TextUtils.isEmpty(ALIAS)) {
            alias = getString(context, PushConstants.PUSH_SP_ALIAS, null);
            ALIAS = alias;
        } else {
            alias = ALIAS;
        }
        return alias;
    }

}
