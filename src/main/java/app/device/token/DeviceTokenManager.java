/*
 * Produces and caches a per-install device identifier and tells registered listeners once it is
 * known. getDeviceId(boolean) is the hub: before the privacy policy is granted it hands out a
 * persisted anonymous id; afterwards it checks the in-memory deviceId, then the two preference
 * stores, and only then builds a new id by MD5-hashing a hardware id plus build fields, MAC
 * addresses and an optional factor. The generated id is written to the non-deleted store, so later
 * launches read it back instead of recomputing. Listener registration and notification share the
 * instance lock and the deviceIdListeners list.
 */
package app.device.token;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.deviceutil.interf.DeviceTokenUtil;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.OaidManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * desc: 通用唯一型标识符生成器
 */
public class DeviceTokenManager implements DeviceTokenUtil {

    /**
     * Each method except setDeviceIdFactorT first offers its call to PatchProxy under its own
     * numeric key; when the returned result reports isSupported, that result is returned and the
     * body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Preference key for the placeholder id handed out while no real id exists and the caller did
     * not ask for sub-thread work.
     */
    private static final String TEMP_DEVICE_TOKEN = "RALSAVEX_UNIQUE_ID_TEMP";

    /**
     * An Android id equal to this value is treated like an empty one by getAndroidId.
     */
    private static final String DEFAULT_ANDROID_ID = "9774d56d682e549c";

    public String incognitoDeviceId;
    /**
     * Volatile so the unlocked fast-path read in getDeviceId sees a value written inside the
     * synchronized block; empty until an id is loaded or created.
     */
    public volatile String deviceId = "";
    /**
     * Lazily filled by getRandomUuid, so the temporary and incognito ids created in one process
     * share the same random value.
     */
    public String uuid;

    /**
     * Pending listeners; null both before the first registration and after
     * notifyDeviceIdInitialized has run.
     */
    public List<DeviceIdInitializedListener> deviceIdListeners;
    /**
     * Extra input appended to the hash source; it only affects an id generated after it is set,
     * not one already stored.
     */
    public String deviceIdFactor;

    /**
     * 获取随机标识。
     *
     * @return 随机标识。
     */
    public final String getRandomUuid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55844, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Example: a UUID string of 36 characters loses its 4 dashes, leaving 32 lowercase hex
        // characters.
        if (android.text.TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().toLowerCase().replaceAll("-", "");
        }
        return uuid;
    }

    /**
     * Add listener of DeviceId initialized.
     * If the DeviceId is already available, the listener is called at once.
     *
     * @param listener Listener.
     */
    @Override
    public synchronized void addDeviceIdInitializedListener(DeviceIdInitializedListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 55840, new Class[]{DeviceIdInitializedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners added after the id is known are called at once on the caller's thread and are
        // never queued.
        if (!UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
            listener.onDeviceIdInitialized(deviceId);
            return;
        }
        if (deviceIdListeners == null) {
            deviceIdListeners = new ArrayList<>();
        }
        deviceIdListeners.add(listener);
    }

    @Override
    public String getDeviceId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55845, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return getDeviceId(false);
    }

    @Override
    public String getDeviceOaidCache() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55839, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Returns only the cached OAID, with no thread assertion, unlike getDeviceOaidRaw below.
        return OaidManager.INSTANCE.getCachedOaid(UtilExport.APP.getApplicationContext());
    }

    @Override
    public String getDeviceOaidRaw() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55838, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Fetching the raw OAID is guarded by the sub-thread assertion before it is read.
        com.ralsavex.module.assertutil.interf.UtilExport.ASSERT.subThread();
        return OaidManager.INSTANCE.getOaid(UtilExport.APP.getApplicationContext());
    }

    @Override
    public synchronized void notifyDeviceIdInitialized(String deviceId) {
        if (PatchProxy.proxy(new Object[]{deviceId}, this, changeQuickRedirect, false, 55841, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each queued listener is called once under the lock; the list is then dropped, so later
        // registrations depend only on the deviceId check in addDeviceIdInitializedListener.
        if (deviceIdListeners != null) {
            for (DeviceIdInitializedListener listener : deviceIdListeners) {
                listener.onDeviceIdInitialized(deviceId);
            }
            deviceIdListeners.clear();
            deviceIdListeners = null;
        }
    }

    @Override
    public void setDeviceIdFactorT(@NonNull String factor) {
        deviceIdFactor = factor;
    }

    /**
     * 获取设备标识:
     * 未同意隐私政策时返回匿名标识。
     * 标识的读取逻辑为：
     * 1. 读取已保存的设备标识
     * 2. assertSubThread为false时返回临时标识
     * 3. 否则使用 oaid 或 android id + Build的如下参数 + wifi mac + 蓝牙Mac 做md5生成设备id
     *
     * @return 获取到的设备标识
     */
    @Override
    public String getDeviceId(boolean assertSubThread) {

        // The boolean is boxed as a Byte, 1 or 0, for the proxy call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(assertSubThread ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55846, new Class[]{boolean.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Without privacy consent no stored or hardware data is read; the anonymous id is returned
        // instead.
        if (!ZZPrivacyPolicy.INSTANCE.isGranted()) {
            return getIncognitoDeviceId();
        }

        if (assertSubThread) {
            com.ralsavex.module.assertutil.interf.UtilExport.ASSERT.subThread();
        }

        // Fast path without the lock once an id is held in memory.
        if (!UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
            return deviceId;
        }
        SharePreferenceUtil shareNotDel = UtilExport.SHARE_PREFERENCE_NOT_DEL;
        //新的不删除的存的有信息
        if (shareNotDel.containKey("RALSAVEX_UNIQUE_ID")) {
            // The non-deleted store wins; a value found only in the ordinary store is copied into
            // it so that later calls read it from there.
            deviceId = shareNotDel.getString("RALSAVEX_UNIQUE_ID", "");
        } else {
            //不删除信息为空, 原先信息存在，拷贝
            SharePreferenceUtil sharePreference = UtilExport.SHARE_PREFERENCE;
            if (sharePreference.containKey("RALSAVEX_UNIQUE_ID")) {
                deviceId = sharePreference.getString("RALSAVEX_UNIQUE_ID", "");
                shareNotDel.setString("RALSAVEX_UNIQUE_ID", deviceId);
            }
        }
        // An id restored from storage is announced here; a newly created one is announced inside
        // the synchronized block.
        if (!UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
            notifyDeviceIdInitialized(deviceId);
        }
        //如果id为空的情况
        if (UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
            // 未要求子线程，直接返回未获取到id的临时id
            if (!assertSubThread) {
                // The placeholder is persisted and reused, while deviceId stays empty, so a later
                // call with assertSubThread true still generates the real id.
                String deviceIdTemp = shareNotDel.getString(TEMP_DEVICE_TOKEN, "");
                if (UtilExport.STRING.isNullOrEmpty(deviceIdTemp, false)) {
                    // Example: "not_get_imei" followed by the 32-character random value from
                    // getRandomUuid.
                    deviceIdTemp = "not_get_imei" + getRandomUuid();
                    shareNotDel.setString(TEMP_DEVICE_TOKEN, deviceIdTemp);
                }
                return deviceIdTemp;
            }

            synchronized (this) {
                // Checked again under the lock so that two racing threads do not each generate and
                // store different ids.
                if (UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
                    deviceId = createDeviceId();

                    // Only a non-empty result is persisted; the listeners are notified either way.
                    if (!UtilExport.STRING.isNullOrEmpty(deviceId, false)) {
                        shareNotDel.setString("RALSAVEX_UNIQUE_ID", deviceId);
                    }
                    notifyDeviceIdInitialized(deviceId);
                }
            }
        }
        return deviceId;
    }

    /**
     * 未同意隐私政策时使用的匿名标识，生成后保存。
     */
    private String getIncognitoDeviceId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55850, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (incognitoDeviceId == null) {
            SharePreferenceUtil shareNotDel = UtilExport.SHARE_PREFERENCE_NOT_DEL;
            // A null default lets a stored id be told apart from one never written.
            String incognitoId = shareNotDel.getString("INCOGNITO_DEVICE_ID", null);
            if (incognitoId == null) {
                String randomUuid = getRandomUuid();
                // Example: a 32-character value minus its first 10 characters leaves 22, giving
                // "incognito_" plus 22 hex characters.
                incognitoId = "incognito_" + (randomUuid.length() > 10 ? randomUuid.substring(10) : randomUuid);
                shareNotDel.setString("INCOGNITO_DEVICE_ID", incognitoId);
            }
            incognitoDeviceId = incognitoId;
        }
        return incognitoDeviceId;
    }

    /**
     * 生成新的设备标识（md5）。
     */
    private String createDeviceId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55847, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The unique id may come from random or time-based sources, so the hash is only stable
        // because getDeviceId stores its result.
        String uniqueId = getUniqueId();

        String deviceInfo = getDeviceInfo();
        // Shape of the hash source:
        // uniqueId_BOARD-brand-arm64-v8a-DEVICE-ID-manufacturer-model-PRODUCT_wifiMac_bluetoothMac,
        // with _t=factor added when a factor is set.
        StringBuilder builder = new StringBuilder().append(uniqueId).append("_").append(deviceInfo).append("_").append(UtilExport.DEVICE.getWifiMAC()).append("_").append(UtilExport.DEVICE.getBluetoothMAC());
        if (deviceIdFactor != null && !deviceIdFactor.isEmpty()) {
            builder.append("_").append("t=").append(deviceIdFactor);
        }
        //取md5
        String cmd = builder.toString();
        return md5(cmd);
    }

    /**
     * 依次尝试 oaid 缓存、oaid、android id，最后使用时间和随机数。
     */
    private String getUniqueId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55842, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String uniqueId = getDeviceOaidCache();

        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = OaidManager.INSTANCE.getOaidProviderRawCached(UtilExport.APP.getApplicationContext());
            // Tried in order: the cached OAID, then the provider's cached raw value, then the
            // Android id; the time, uptime and random 0 to 999 string is used only if all three
            // are empty.
            if (TextUtils.isEmpty(uniqueId)) {
                //fallback
                uniqueId = getAndroidId();
                if (TextUtils.isEmpty(uniqueId)) {
                    //运气不好
                    uniqueId = new StringBuilder().append(System.currentTimeMillis()).append('-').append(SystemClock.elapsedRealtime()).append('-').append(UtilExport.MATH.getRandom(0, 999)).toString();
                }
            }
        }
        return uniqueId;
    }

    private String getDeviceInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55849, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Fields are joined with "-" in a fixed order; changing the order or a field alters every
        // id generated afterwards, while ids already stored stay the same.
        StringBuilder builder = new StringBuilder();
        builder.append(Build.BOARD);
        builder.append("-");
        builder.append(DeviceBuildInfo.INSTANCE.getBrand());
        builder.append("-");
        builder.append("arm64-v8a");
        builder.append("-");
        builder.append(Build.DEVICE);
        builder.append("-");
        builder.append(Build.ID);
        builder.append("-");
        builder.append(DeviceBuildInfo.INSTANCE.getManufacturer());
        builder.append("-");
        builder.append(DeviceBuildInfo.INSTANCE.getModel());
        builder.append("-");
        builder.append(Build.PRODUCT);
        return builder.toString();
    }

    /**
     * 获取android id，无效时使用随机UUID
     */
    private String getAndroidId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55843, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String androidId = UtilExport.DEVICE.getAndroidID();
        // An empty id or the DEFAULT_ANDROID_ID value is replaced by a random dashed UUID.
        if (TextUtils.isEmpty(androidId) || DEFAULT_ANDROID_ID.equals(androidId)) {
            androidId = UUID.randomUUID().toString();
        }
        return androidId;
    }

    /**
     * 计算md5，返回大写十六进制字符串；无法获取MD5时返回null。
     */
    private String md5(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 55848, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        MessageDigest digest;
        try {
            // If MD5 is not available, the trace is printed and the method returns null.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        }
        String result = null;
        if (digest != null) {
            // The text is encoded with the platform default charset before hashing.
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                int value = b & 0xff;
                // Pads single-digit values. For example byte 5 gives "05", and byte -1 becomes 255
                // and gives "ff", so each of the 16 digest bytes yields exactly two characters.
                if (value <= 15) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(value));
            }
            // The 32 hex characters are uppercased before they are returned.
            result = builder.toString().toUpperCase();
            if (result.length() > 64) {
                result = result.substring(0, 64);
            }
        }
        return result;
    }
}
