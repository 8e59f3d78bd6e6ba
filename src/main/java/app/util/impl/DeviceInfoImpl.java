/*
 * Collects device details for the DeviceUtil interface: identifiers, build strings, display and
 * system bar sizes, network type, location and GPS state. It reads them from Android system
 * services and from the DeviceBuildInfo, DeviceIdentifiers, OaidManager and NetworkInfoProvider
 * singletons. Most methods first pass their arguments to PatchProxy.proxy with
 * changeQuickRedirect, and return the proxied result when isSupported is true, running their own
 * body only otherwise. Identifier results are memoized in instance fields and in the prefsDisabled
 * store, so the first successful lookup decides later answers until resetDeviceId clears the
 * unique id. getDeviceId(boolean) is the main path: before privacy consent it returns a pseudo id,
 * then it tries cached ids, and only with isNeedReset does it derive a new MD5-based id.
 */
package app.util.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.DeviceIdentifiers;
import app.privacy.collect.NetworkInfoProvider;
import app.privacy.collect.OaidManager;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.assertutil.interf.UtilExport;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.NetState;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;

/**
 * 设备信息
 */
@Deprecated
@SuppressLint("MissingPermission")
public final class DeviceInfoImpl implements DeviceUtil {
    /**
     * Handed to every PatchProxy.proxy call in this class; whenever that call reports isSupported,
     * the calling method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only while getDeviceId(true) computes a new id, together with deviceIdSourceType, which
     * records the branch that won ("oaidCache", "oaid", "androidId", "uuid" or "random"); returns
     * from the in-memory or stored cache leave both untouched.
     */
    public String deviceIdSourceValue;
    public String deviceIdSourceType;
    /**
     * Filled lazily by getOrCreateUuid and shared by the temporary id and the incognito id, so
     * both carry the same random part within one instance.
     */
    public String uuid;
    public String imei;
    public String imsi;
    /**
     * Stays true until the first getImei call finishes; after that the imei field is returned as
     * is, even when empty, so a permission granted later is not picked up by this instance.
     * imsiPending plays the same role for getImsi.
     */
    public boolean imeiPending = true;
    public boolean imsiPending = true;

    /**
     * Empty or null both mean "not computed yet" to the isNullOrEmpty checks in getDeviceId;
     * resetDeviceId sets it to null.
     */
    public String uniqueDeviceId = "";

    /**
     * 伪设备id，未同意隐私政策时使用
     */
    public String incognitoDeviceId;

    /**
     * 本进程内的随机uuid（去掉短横线），首次调用时生成。
     */
    public final String getOrCreateUuid() {
        // The proxy check comes first, so a supplied result bypasses the lazy field entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93490, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        if (TextUtils.isEmpty(uuid)) {
            // A 36-character UUID loses its four dashes and becomes 32 lowercase hex characters;
            // getIncognitoDeviceId relies on this length when it drops the first ten.
            uuid = UUID.randomUUID().toString().toLowerCase().replaceAll("-", "");
        }
        return uuid;
    }

    /**
     * Return whether the app has the permission.
     *
     * @param permission The permission.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public final boolean hasPermission(final String permission) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 93481, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) return (boolean) proxyResult.result;
        try {
            // Any exception from the context lookup or the permission check is caught and reported
            // as not granted, so callers such as getImei just skip the telephony query.
            return ContextCompat.checkSelfPermission(UtilRegistry.getAppUtil().getApplicationContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    @Nullable
    public synchronized String getAndroidID() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93496, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Synchronized on this instance; the value comes entirely from DeviceIdentifiers using the
        // application context.
        return DeviceIdentifiers.INSTANCE.getAndroidId(UtilRegistry.getAppUtil().getApplicationContext());
    }

    @Override
    public long getAvailableInternalMemorySize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93514, new Class[]{}, long.class);
        if (proxyResult.isSupported) return (long) proxyResult.result;
        return DeviceIdentifiers.INSTANCE.getAvailableStorage();
    }

    @Override
    public String getBrand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93500, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        return DeviceBuildInfo.INSTANCE.getBrand();
    }

    /**
     * 根据设备信息获取一个短设备号。
     *
     * @return 返回15位短设备号；失败返回空串。
     */
    @Override
    @Nullable
    public String getDevIDShort() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93497, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        String mszDevIDShort = "";
        try {
            // Because "35" is a String, each following int is appended as text rather than added:
            // thirteen fields each give the last decimal digit of their length, for 15 characters.
            // For example, a BOARD of length 12 contributes "2" and a brand of length 7
            // contributes "7".
            mszDevIDShort = "35" + (Build.BOARD.length() % 10) + (DeviceBuildInfo.INSTANCE.getBrand().length() % 10) + (Build.CPU_ABI.length() % 10)
                    +
                    (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (
                    Build.ID.length()
                            % 10) +
                    (DeviceBuildInfo.INSTANCE.getManufacturer().length() % 10) + (DeviceBuildInfo.INSTANCE.getModel().length() % 10) + (
                    Build.PRODUCT.length()
                            % 10) +
                    (Build.TAGS.length() % 10) +
                    (Build.TYPE.length() % 10) + (Build.USER.length() % 10); //13 位

        } catch (Throwable e) {
            // If any length lookup throws, the result stays the empty string set above instead of
            // a partial value.
            e.printStackTrace();
        }
        return mszDevIDShort;
    }

    /**
     * 获取设备唯一id。
     * 未同意隐私政策时返回伪id；已有缓存时直接返回缓存值；
     * 否则依次由oaid缓存、oaid、androidId、uuid得到标识，拼接设备信息后取MD5。
     *
     * @param isNeedReset 为true时须在子线程调用，无缓存时计算新的id；为false时无缓存则返回临时id
     * @return 设备唯一id
     */
    @Override
    public String getDeviceId(final boolean isNeedReset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isNeedReset ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 93485, new Class[]{boolean.class}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // 没有隐私权限不获取设备id 返回一个伪id
        if (!ZZPrivacyPolicy.instance.isGranted()) {
            return getIncognitoDeviceId();
        }
        if (isNeedReset) {
            // The same assertion guards getDeviceOaidRaw; only the computing path, which may call
            // OaidManager, asserts it.
            UtilExport.ASSERT.subThread();
        }
        // 使用变量缓存，获取过一次devId后，下次调用不再重新计算
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(uniqueDeviceId, false)) {
            return uniqueDeviceId;
        }
        // prefsDisabled wins over prefsEnabled; a value found only in prefsEnabled is copied into
        // prefsDisabled, so the next cold start takes the first branch.
        if (UtilRegistry.prefsDisabled.containKey("RALSAVEX_UNIQUE_ID")) {
            uniqueDeviceId = UtilRegistry.prefsDisabled.getString("RALSAVEX_UNIQUE_ID", "");
        } else if (UtilRegistry.prefsEnabled.containKey("RALSAVEX_UNIQUE_ID")) {
            String uniqueId = UtilRegistry.prefsEnabled.getString("RALSAVEX_UNIQUE_ID", "");
            uniqueDeviceId = uniqueId;
            UtilRegistry.prefsDisabled.setString("RALSAVEX_UNIQUE_ID", uniqueId); // 从旧存储迁移
        }
        // Reached with an empty id when neither store had the key or the stored value itself was
        // empty.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(uniqueDeviceId, false)) {
            // The temporary id is "not_get_imei" followed by the 32-character uuid; it is
            // persisted under its own key but never assigned to uniqueDeviceId, so a later call
            // with isNeedReset true can still compute and store the real id.
            if (!isNeedReset) {
                // 如果获取不到，就使用临时生成的并保存
                String tempDevId = UtilRegistry.prefsDisabled.getString("RALSAVEX_UNIQUE_ID_TEMP", "");
                if (UtilRegistry.getStringUtil().isNullOrEmpty(tempDevId, false)) {
                    tempDevId = StringUtils2.newBuilderWithString("not_get_imei").append(getOrCreateUuid()).toString();
                    UtilRegistry.prefsDisabled.setString("RALSAVEX_UNIQUE_ID_TEMP", tempDevId);
                }
                return tempDevId;
            }
            String devId = null;
            // Separate proxy checks wrap the whole generation, the source choice, the Android ID
            // step, the build string and the hash, so each stage can be replaced on its own.
            PatchProxyResult generateResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93487, new Class[]{}, String.class);
            if (generateResult.isSupported) {
                devId = (String) generateResult.result;
            } else {
                // 依次尝试oaid缓存、oaid、androidId，最终兜底为uuid
                String imeiOrOaidOrAndroidIdOrUuid;
                PatchProxyResult sourceResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93488, new Class[]{}, String.class);
                if (sourceResult.isSupported) {
                    imeiOrOaidOrAndroidIdOrUuid = (String) sourceResult.result;
                } else {
                    // Sources are tried in a fixed order (cached OAID, freshly requested OAID,
                    // Android ID, then a random UUID), and the first non-empty one also fills
                    // deviceIdSourceType and deviceIdSourceValue.
                    imeiOrOaidOrAndroidIdOrUuid = getDeviceOaidCache();
                    if (!TextUtils.isEmpty(imeiOrOaidOrAndroidIdOrUuid)) {
                        deviceIdSourceType = "oaidCache";
                        deviceIdSourceValue = imeiOrOaidOrAndroidIdOrUuid;
                    } else {
                        imeiOrOaidOrAndroidIdOrUuid = OaidManager.INSTANCE.requestAndStoreOaid(UtilRegistry.getAppUtil().getApplicationContext());
                        if (!TextUtils.isEmpty(imeiOrOaidOrAndroidIdOrUuid)) {
                            deviceIdSourceType = "oaid";
                            deviceIdSourceValue = imeiOrOaidOrAndroidIdOrUuid;
                        } else {
                            PatchProxyResult androidIdResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93489, new Class[]{}, String.class);
                            if (androidIdResult.isSupported) {
                                imeiOrOaidOrAndroidIdOrUuid = (String) androidIdResult.result;
                            } else {
                                imeiOrOaidOrAndroidIdOrUuid = getAndroidID();
                                boolean isValid = true;
                                // An Android ID is rejected when empty, equal to the fixed
                                // literal, "null" in any letter case, or sixteen zeros.
                                if (TextUtils.isEmpty(imeiOrOaidOrAndroidIdOrUuid) || "9774d56d682e549c".equals(imeiOrOaidOrAndroidIdOrUuid) || "null".equalsIgnoreCase(imeiOrOaidOrAndroidIdOrUuid) || "0000000000000000".equalsIgnoreCase(imeiOrOaidOrAndroidIdOrUuid)) {
                                    isValid = false;
                                } else if (imeiOrOaidOrAndroidIdOrUuid != null) {
                                    // isValid ends true only if some character is not a space,
                                    // dash, underscore or '0': "00-00" is rejected, while "00a0"
                                    // is accepted as soon as 'a' is reached.
                                    for (int i = 0; i < imeiOrOaidOrAndroidIdOrUuid.length(); i++) {
                                        final char c = imeiOrOaidOrAndroidIdOrUuid.charAt(i);
                                        if (!(c == ' ' || c == '-' || c == '_' || c == '0')) {
                                            isValid = true;
                                            break;
                                        } else {
                                            isValid = false;
                                        }
                                    }
                                }
                                if (isValid) {
                                    deviceIdSourceType = "androidId";
                                    deviceIdSourceValue = imeiOrOaidOrAndroidIdOrUuid;
                                } else {
                                    deviceIdSourceType = "uuid";
                                    // Unlike getOrCreateUuid, this keeps the dashes, so the source
                                    // value is a 36-character UUID string.
                                    imeiOrOaidOrAndroidIdOrUuid = UUID.randomUUID().toString();
                                    deviceIdSourceValue = imeiOrOaidOrAndroidIdOrUuid;
                                }
                            }
                            // This check also catches an empty result from the proxied Android ID
                            // step; the value becomes currentTimeMillis, elapsedRealtime and a
                            // random number from getRandom(0, 999), joined by '-'.
                            if (TextUtils.isEmpty(imeiOrOaidOrAndroidIdOrUuid)) {// 兜底防护，使用时间戳和随机数
                                imeiOrOaidOrAndroidIdOrUuid = StringUtils2.newBuilderWithString("").append(System.currentTimeMillis())
                                        .append('-').append(SystemClock.elapsedRealtime()).append('-').append(UtilRegistry.getMathUtil().getRandom(0, 999)).toString();
                                deviceIdSourceValue = imeiOrOaidOrAndroidIdOrUuid;
                                deviceIdSourceType = "random";
                            }
                        }
                    }
                }
                String buildInfoStr;
                PatchProxyResult buildInfoResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93491, new Class[]{}, String.class);
                if (buildInfoResult.isSupported) {
                    buildInfoStr = (String) buildInfoResult.result;
                } else {
                    // Eight fields joined by '-'; the third is the literal "arm64-v8a" rather than
                    // a value read from the device, so it never varies between devices.
                    buildInfoStr = Build.BOARD +
                            '-' + DeviceBuildInfo.INSTANCE.getBrand() +
                            '-' + "arm64-v8a" +
                            '-' + Build.DEVICE +
                            '-' + Build.ID +
                            '-' + DeviceBuildInfo.INSTANCE.getManufacturer() +
                            '-' + DeviceBuildInfo.INSTANCE.getModel() +
                            '-' + Build.PRODUCT;
                }

                // 拼接设备信息后取MD5
                String unstableInfoStr;
                // Hash input is the source value, '_', the build string, then the same fixed
                // MAC-format literal that getBluetoothMAC and getWifiMAC return, appended twice
                // with '_' separators.
                unstableInfoStr = imeiOrOaidOrAndroidIdOrUuid +
                        '_' + buildInfoStr
                        + "_" + "02:00:00:00:00:00" + "_" + "02:00:00:00:00:00";
                PatchProxyResult md5Result = PatchProxy.proxy(new Object[]{unstableInfoStr}, this, changeQuickRedirect, false, 93495, new Class[]{String.class}, String.class);
                if (md5Result.isSupported) {
                    devId = (String) md5Result.result;
                } else {
                    MessageDigest md5;
                    try {
                        // If MD5 is unavailable, devId stays null, so nothing is persisted and the
                        // next call with isNeedReset true tries again.
                        md5 = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        md5 = null;
                    }
                    if (md5 != null) {
                        md5.update(unstableInfoStr.getBytes());
                        byte[] digest = md5.digest();
                        StringBuilder hex = new StringBuilder();
                        for (byte value : digest) {
                            int unsigned = value & 0xff;
                            // Values 0 to 15 get a leading "0" so every byte is two hex digits,
                            // for example 0x0a becomes "0a"; a 16-byte MD5 digest yields 32
                            // characters, then upper-cased.
                            if (unsigned <= 15) {
                                hex.append("0");
                            }
                            hex.append(Integer.toHexString(unsigned));
                        }
                        devId = hex.toString().toUpperCase();
                        if (devId.length() > 64) {
                            devId = devId.substring(0, 64);
                        }
                    }
                }
            }
            // Assigned even when null, but only a non-empty id is written, and only to
            // prefsDisabled under RALSAVEX_UNIQUE_ID.
            uniqueDeviceId = devId;
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(uniqueDeviceId, false)) {
                UtilRegistry.prefsDisabled.setString("RALSAVEX_UNIQUE_ID", uniqueDeviceId);
            }
        }
        return uniqueDeviceId;
    }

    @Override
    @Nullable
    public String getDeviceIdGenerateSourceType() {
        // Null until this instance has computed a new id; a cached id leaves it unset.
        return deviceIdSourceType;
    }

    @Override
    @Nullable
    public String getDeviceIdGenerateSourceValue() {
        return deviceIdSourceValue;
    }

    @Override
    public String getDeviceOaidCache() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93493, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Reads only OaidManager's cached value and, unlike getDeviceOaidRaw, does not assert a
        // sub-thread.
        return OaidManager.INSTANCE.getCachedOaid(UtilRegistry.getAppUtil().getApplicationContext());
    }

    @Override
    public String getDeviceOaidRaw() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93492, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Asserts the calling thread before asking OaidManager for the value.
        UtilExport.ASSERT.subThread();
        return OaidManager.INSTANCE.getOaid(UtilRegistry.getAppUtil().getApplicationContext());
    }

    @Override
    public int getDisplayHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93506, new Class[]{}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        // Index 1 of getDisplayWidthAndHeight, so it includes that method's navigation-bar
        // adjustment.
        return getDisplayWidthAndHeight()[1];
    }

    @Override
    public int getDisplayHeight(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 93507, new Class[]{Context.class}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        // A null context falls back to the default display; otherwise the context's display
        // metrics are used, which never get the navigation-bar adjustment.
        if (context == null) {
            return getDisplayHeight();
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getDisplayWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93504, new Class[]{}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        return getDisplayWidthAndHeight()[0];
    }

    @Override
    public int getDisplayWidth(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 93505, new Class[]{Context.class}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        if (context == null) {
            return getDisplayWidth();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int[] getDisplayWidthAndHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93503, new Class[]{}, int[].class);
        if (proxyResult.isSupported) return (int[]) proxyResult.result;
        // Both entries start at 0, so a failure anywhere below returns {0, 0} or a width with
        // height 0.
        int[] displayWidthAndHeight = new int[2];
        try {
            Display display = ((WindowManager) UtilRegistry.getAppUtil().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            displayWidthAndHeight[0] = display.getWidth();
            displayWidthAndHeight[1] = display.getHeight();

            // Brand is matched case-insensitively against two literals; when the global setting
            // "force_fsg_nav_bar" is non-zero, the navigation bar height is added, e.g. 2200 plus
            // 130 gives 2330.
            if (("xiaomi".equalsIgnoreCase(getBrand()) || "redmi".equalsIgnoreCase(getBrand()))) {
                int hideNavigationBar = Settings.Global.getInt(UtilRegistry.getAppUtil().getApplicationContext().getContentResolver(), "force_fsg_nav_bar", 0);
                if (hideNavigationBar != 0) {
                    // 开启全面屏手势的小米/红米手机，高度加上导航栏高度
                    displayWidthAndHeight[1] = displayWidthAndHeight[1] + getNavigationBarHeight();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return displayWidthAndHeight;
    }

    @Override
    public String getImei() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93482, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // The stored value is read first; the telephony service is queried only on SDK_INT up to
        // P, with READ_PHONE_STATE granted and nothing stored, and only a non-empty answer is
        // persisted.
        if (imeiPending) {
            String imei = UtilRegistry.prefsDisabled.getString("android_util_get_imei", "");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && hasPermission(Manifest.permission.READ_PHONE_STATE)
                    &&
                    UtilRegistry.getStringUtil().isNullOrEmpty(imei, false)) {
                try {
                    imei = ((TelephonyManager) UtilRegistry.getAppUtil()
                            .getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                    if (imei != null && !imei.isEmpty()) {
                        UtilRegistry.prefsDisabled.setString("android_util_get_imei", imei);
                    }
                } catch (Throwable e) {
                    // maybe(Android 6 or later)SecurityException: Permission Denial,please check permission android.permission.READ_PHONE_STATE.
                }
            }
            // A null from the telephony call becomes "", so the field and the return value are
            // never null after the first call.
            if (imei == null) {
                imei = "";
            }
            this.imei = imei;
            imeiPending = false;
        }
        // Returns the field, since the local copy ends with the if block.
        return imei;
    }

    @Override
    public String getImsi() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93483, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Same steps as getImei, using getSubscriberId and its own stored key.
        if (imsiPending) {
            String imsi = UtilRegistry.prefsDisabled.getString("android_util_get_imsi", "");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && hasPermission(Manifest.permission.READ_PHONE_STATE)
                    &&
                    UtilRegistry.getStringUtil().isNullOrEmpty(imsi, false)) {
                try {
                    imsi = ((TelephonyManager) UtilRegistry.getAppUtil()
                            .getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
                    if (imsi != null && !imsi.isEmpty()) {
                        UtilRegistry.prefsDisabled.setString("android_util_get_imsi", imsi);
                    }
                } catch (Throwable e) {
                    // maybe(Android 6 or later)SecurityException: Permission Denial,please check permission android.permission.READ_PHONE_STATE.
                }
            }

            if (imsi == null) {
                imsi = "";
            }
            this.imsi = imsi;
            imsiPending = false;
        }
        return imsi;
    }

    @Override
    public double getLat() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93515, new Class[]{}, double.class);
        if (proxyResult.isSupported) return (double) proxyResult.result;
        // GPS is preferred over the network provider; with neither enabled, or on any throwable
        // (including a missing last known location), the result is 0.0.
        LocationManager lm = (LocationManager) StringUtils2.getSystemServiceByName(Context.LOCATION_SERVICE);
        try {
            String provider = null;
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            if (provider != null) {
                return lm.getLastKnownLocation(provider).getLatitude();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0.0;
    }

    @Override
    public double getLng() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93516, new Class[]{}, double.class);
        if (proxyResult.isSupported) return (double) proxyResult.result;
        // Same provider choice and fallback to 0.0 as getLat, returning the longitude instead.
        LocationManager lm = (LocationManager) StringUtils2.getSystemServiceByName(Context.LOCATION_SERVICE);

        try {
            String provider = null;
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            if (provider != null) {
                return lm.getLastKnownLocation(provider).getLongitude();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0.0;
    }

    @Override
    public String getModel() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93499, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        return DeviceBuildInfo.INSTANCE.getModel();
    }

    @Override
    public int getNavigationBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93498, new Class[]{}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        // Looks up the framework dimension by name; 0 is returned when the resource id is not
        // found.
        int result = 0;
        int resourceId = UtilRegistry.getAppUtil().getApplicationContext().getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = UtilRegistry.getAppUtil().getApplicationContext().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public NetState getNetState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93508, new Class[]{}, NetState.class);
        if (proxyResult.isSupported) return (NetState) proxyResult.result;
        // Starts as NET_UNKNOWN, which stays for a connected network that is neither Wi-Fi nor
        // mobile, or a mobile subtype matched by no case.
        NetState state = NetState.NET_UNKNOWN;

        NetworkInfo info = NetworkInfoProvider.INSTANCE.getActiveNetwork(UtilRegistry.getAppUtil().getApplicationContext());
        // No active network, or one not connected or connecting, yields NET_NO.
        if (info != null && info.isConnectedOrConnecting()) {
            int netType = info.getType();
            int netSubtype = info.getSubtype();
            switch (netType) {
                case ConnectivityManager.TYPE_WIFI:
                    state = NetState.NET_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    // Subtypes are matched by constants and bare ints; for example 13 and 19 give
                    // NET_4G, 20 gives NET_5G, and 16 gives NET_2G.
                    switch (netSubtype) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case 17://TelephonyManager.NETWORK_TYPE_TD_SCDMA 2.0
                        case 15://TelephonyManager.NETWORK_TYPE_HSPAP 3.0
                        case 12://TelephonyManager.NETWORK_TYPE_EVDO_B
                            state = NetState.NET_3G;
                            break;
                        case 16://TelephonyManager.NETWORK_TYPE_GSM 2.0
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            state = NetState.NET_2G;
                            break;
                        case 18://TelephonyManager.NETWORK_TYPE_IWLAN 3.0
                            state = NetState.NET_4G;
                            break;

                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case 14://TelephonyManager.NETWORK_TYPE_EHRPD 3.0
                            state = NetState.NET_3G;
                            break;
                        case 13:
                        case 19:
                            state = NetState.NET_4G;
                            break;
                        case 20:
                            state = NetState.NET_5G;
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }

        } else {
            state = NetState.NET_NO;
        }

        return state;
    }

    @Override
    public String getNetworkReadable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93511, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        NetState netState;
        // An exception from getNetState is caught and shown as "_"; the default "none" covers any
        // enum value not listed.
        try {
            netState = getNetState();
        } catch (Exception e) {
            netState = null;
        }

        String netWorkReadable;
        if (netState == null) {
            netWorkReadable = "_";
        } else {
            switch (netState) {
                case NET_NO:
                    netWorkReadable = "disconnected";
                    break;

                case NET_UNKNOWN:
                    netWorkReadable = "unknown";
                    break;

                case NET_2G:
                    netWorkReadable = "2G";
                    break;

                case NET_3G:
                    netWorkReadable = "3G";
                    break;

                case NET_4G:
                    netWorkReadable = "4G";
                    break;

                case NET_5G:
                    netWorkReadable = "5G";
                    break;

                case NET_WIFI:
                    netWorkReadable = "WIFI";
                    break;

                default:
                    netWorkReadable = "none";
                    break;
            }
        }
        return netWorkReadable;
    }

    @Override
    public int getOSVersion() {
        // Returns SDK_INT directly, with no proxy check.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public int getStatusBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93501, new Class[]{}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        // Starts at -1, so unlike getNavigationBarHeight a missing resource yields -1, not 0.
        int result = -1;
        int resourceId = UtilRegistry.getAppUtil().getApplicationContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = UtilRegistry.getAppUtil().getApplicationContext().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public String
    getTeleOperatorName(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false,
                93512, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        String ProvidersName = null;
        // context is dereferenced without a null check, so callers must pass one.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = telephonyManager.getSimOperator();
        // Only five exact operator strings map to one of three short codes; an unmatched or null
        // operator yields null.
        if (IMSI != null) {
            if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
                ProvidersName = "CMCC";
            } else if (IMSI.equals("46001")) {
                ProvidersName = "CU";
            } else if (IMSI.equals("46003")) {
                ProvidersName = "CT";
            }
        }
        return ProvidersName;
    }

    @Override
    public boolean isNetworkAvailable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93510, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) return (boolean) proxyResult.result;
        // Anything other than NET_NO counts as available, including NET_UNKNOWN.
        return getNetState() != NetState.NET_NO;
    }

    @Override
    public boolean isNotchScreen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93517, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) return (boolean) proxyResult.result;

        // Only on API 28 and up; it reads the top activity's root insets and returns true when the
        // cutout has at least one bounding rect.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowInsets rootWindowInsets = UtilRegistry.getAppUtil().getTopActivity().getWindow().getDecorView()
                        .getRootWindowInsets();
                // Root insets are null while the decor view is not attached, which gives false.
                if (rootWindowInsets != null) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        List<Rect> boundingRects = displayCutout.getBoundingRects();
                        if (boundingRects != null && boundingRects.size() > 0) {
                            return true;
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return false;

        } else {
            return false;
        }
    }

    @Override
    public boolean isOpenGps() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93513, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) return (boolean) proxyResult.result;
        LocationManager ls = null;

        boolean gps;
        boolean network;

        try {
            ls = (LocationManager) UtilRegistry.getAppUtil().getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);

            // Both providers are read so either one being enabled returns true.
            gps = ls.isProviderEnabled(LocationManager.GPS_PROVIDER);

            network = ls.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Throwable e) {
            e.printStackTrace();
            // On any throwable both flags are set, so a failed lookup reports location as on.
            gps = true;
            network = true;
        }

        return gps || network;

    }

    @Override
    public boolean isWifi() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93509, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) return (boolean) proxyResult.result;
        return getNetState() == NetState.NET_WIFI;
    }

    @Override
    @Deprecated
    public boolean isWxExist() {
        // Checks whether one fixed package name is installed; NameNotFoundException leaves the
        // result false.
        boolean resultisBoolean = false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager()
                    .getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            resultisBoolean = true;
        }

        return resultisBoolean;
    }

    @Override
    public void resetDeviceId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93486, new Class[]{}, void.class);
        if (proxyResult.isSupported) return;
        // Clears the in-memory id and both stores, but not the temporary id, the incognito id or
        // the source fields; the next getDeviceId(true) computes a new id, while
        // getDeviceId(false) returns the temporary id.
        uniqueDeviceId = null;
        UtilRegistry.prefsDisabled.remove("RALSAVEX_UNIQUE_ID");
        UtilRegistry.prefsEnabled.remove("RALSAVEX_UNIQUE_ID");
    }

    /** Tag of the status bar view that setStatusBarColor adds, so a later call finds and reuses it. */
    private static final String STATUS_BAR_VIEW_TAG = "status_bar_color_view";

    @Override
    public void setStatusBarColor(Activity activity, @ColorInt int color) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, new Integer(color)}, this, changeQuickRedirect, false, 93502, new Class[]{Activity.class, int.class}, void.class);
        if (proxyResult.isSupported) return;
        // Returns without changes when there is no activity or window.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // 设置状态栏颜色
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // findViewWithTag searches the decor view and its descendants, so a view added by an
        // earlier call is found even if it is not the first child.
        View statusBar = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (statusBar == null) {
            statusBar = decorView.getChildAt(0);
        }
        // Used both to test the first child and as the height of a new view.
        final int htStatus = getStatusBarHeight();
        // A status bar view added by an earlier call is reused. Otherwise the first decor child is
        // reused only if its measured height equals the status bar height. Otherwise a new
        // top-gravity view of that height is added to the decor view.
        if (statusBar != null && (STATUS_BAR_VIEW_TAG.equals(statusBar.getTag()) || statusBar.getMeasuredHeight() == htStatus)) {
            statusBar.setBackgroundColor(color);
        } else {
            statusBar = new View(activity);
            statusBar.setTag(STATUS_BAR_VIEW_TAG);
            // The new view spans the full width and is pinned to the top by gravity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, htStatus);
            layoutParams.gravity = Gravity.TOP;
            statusBar.setBackgroundColor(color);
            decorView.addView(statusBar, layoutParams);
        }
    }

    @Override
    public String getDeviceId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93484, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Passes false, so this overload never computes a new id: it returns the cached, stored or
        // temporary id, or the pseudo id before consent.
        return getDeviceId(false);
    }

    @Nullable
    @Override
    public String getBluetoothMAC() {
        // 返回固定的默认MAC地址
        return "02:00:00:00:00:00";
    }

    @Nullable
    @Override
    public String getWifiMAC() {
        // 返回固定的默认MAC地址
        return "02:00:00:00:00:00";
    }

    /**
     * 获取伪设备id。
     */
    private String getIncognitoDeviceId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 93518, new Class[]{}, String.class);
        if (proxyResult.isSupported) return (String) proxyResult.result;
        // Lookup order is the field, then INCOGNITO_DEVICE_ID in prefsDisabled, then a new value,
        // which is persisted so it survives restarts.
        if (incognitoDeviceId == null) {
            String incognitoDeviceIdCache = UtilRegistry.prefsDisabled.getString("INCOGNITO_DEVICE_ID", null);
            if (incognitoDeviceIdCache == null) {
                String uuid = getOrCreateUuid();
                // With the usual 32-character uuid, dropping the first 10 characters leaves 22, so
                // the id is "incognito_" plus 22 hex characters; a proxied uuid of 10 characters
                // or fewer is used whole.
                incognitoDeviceIdCache = "incognito_" + (uuid.length() > 10 ? uuid.substring(10) : uuid);
                UtilRegistry.prefsDisabled.setString("INCOGNITO_DEVICE_ID", incognitoDeviceIdCache);
            }
            incognitoDeviceId = incognitoDeviceIdCache;
        }
        return incognitoDeviceId;
    }
}
