/*
 * Fetches the client init config from the server and decides which local caches to refresh.
 * onEventBackgroundThread posts the request with device identifiers, and AppConfigResponse calls
 * back into the three handle methods, one per cache entry ID. Each handler first checks
 * isNetworkAllowed. It then refreshes when the cache is flagged damaged or the server version is
 * not below the recorded one, by handing an event carrying that version to
 * EventManager.unregister2. getUniqueId keeps its identifier in preferences, so the device APIs
 * are read only while no non-empty value is stored.
 */
package com.dortefen.ralsavex.module;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.dao.AppUpdateInfo;
import com.dortefen.ralsavex.event.DescriptionEvent;
import com.dortefen.ralsavex.event.InputTextEvent;
import com.dortefen.ralsavex.event.SelectedIdEvent;
import com.dortefen.ralsavex.event.VoidEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.utils.LongParser;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.AreaDataLoader;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.cache.CateLogicCacheKeys;
import com.dortefen.ralsavex.utils.cache.ServiceDataLoader;
import com.dortefen.ralsavex.vo.AppConfigData;

import java.security.MessageDigest;
import java.util.HashMap;

public class AppConfigLoader extends EventModule {

    /**
     * Preference key for the time of the last config fetch. AppConfigResponse sets it to the
     * current millis when a cache list arrives, while the category loader's failure paths reset it
     * to 0.
     */
    static final String UPDATE_TIME_KEY = "last_check_cache_time";

    public void onEventBackgroundThread(VoidEvent event) {
        // When isFree is false the method returns at once, so an event arriving during a running
        // fetch is dropped, not queued.
        if(!isFree){
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.appContext);
        }

        // startExecute runs before the request is built so that AppConfigResponse can later close
        // the same event with finish.
        startExecute(event);

        mUrl = NetworkConfig.secureTransferUrl + "getClinetInitInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceToken", DeviceInfo.getUniqueId());
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("imei", DeviceInfo.getImei());
        // uniqueid is the locally derived hash from getUniqueId, sent alongside the raw device
        // token and IMEI.
        params.put("uniqueid", getUniqueId());

        ZZStringResponse zzStringResponse = new AppConfigResponse(this, AppConfigData.class, event);
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
                zzStringResponse, requestQueue, null);
        requestQueue.add(request);
    }

    /**
     * 根据 android id、imei 和 mac 地址生成 uniqueid，并缓存到本地
     * @return 统一的 uniqueid
     */
    private static String getUniqueId() {
        String androidId;
        String macAddress;
        String imei;

        // A non-empty stored value is returned without touching any device API.
        String loginUniqueId = PreferenceHelper.getInstance().getString("wubaganji_uniqueid", "");
        if (!TextUtils.isEmpty(loginUniqueId)) {
            return loginUniqueId;
        } else {
            loginUniqueId = "";
            // Each identifier is read in its own try, so a failure for one leaves it as "" instead
            // of aborting the others.
            try {
                androidId = Settings.Secure.getString(AppUtils.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            catch (Exception exception) {
                androidId = "";
            }

            try {
                WifiManager wifiManager = (WifiManager) AppUtils.appContext.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                macAddress = wifiInfo.getMacAddress();
            }
            catch (Exception exception) {
                macAddress = "";
            }

            try {
                TelephonyManager tm = (TelephonyManager) AppUtils.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            }
            catch (Exception exception) {
                imei = "";
            }

            try {
                // A null identifier becomes "", so the concatenated input never contains the text
                // "null".
                androidId = androidId == null ? "" : androidId;
                imei = imei == null ? "" : imei;
                macAddress = macAddress == null ? "" : macAddress;
                // MD5 gives 16 bytes, so the hex string below is always 32 lowercase characters.
                byte[] bytes = MessageDigest.getInstance("MD5").digest((androidId + imei + macAddress + "UNIQUE_ID_SALT").getBytes("UTF-8"));
                StringBuilder sb = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    // Integer.toHexString drops leading zeros, so byte 0x0A alone would give "a";
                    // the extra "0" keeps it two digits, "0a".
                    if ((b & 0xFF) < 0x10) {
                        sb.append("0");
                    }
                    sb.append(Integer.toHexString(b & 0xFF));
                }

                loginUniqueId = sb.toString();
            }
            catch (Exception exception) {
                // On failure the id is empty and is still stored, but the isEmpty check above
                // treats it as absent, so the next call recomputes.
                loginUniqueId = "";
            }
        }

        PreferenceHelper.getInstance().putString2("wubaganji_uniqueid", loginUniqueId);
        return loginUniqueId;
    }

    /**
     * 更新区域缓存
     *
     * @param updateInfo 服务器获取到的信息
     */
    final void handleAppUpdate(AppUpdateInfo updateInfo) {
        if (!isNetworkAllowed(updateInfo)) {
            return;
        }

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // isVersionOlder gets the server version first and the recorded one second, so the refresh
        // runs unless the server is strictly lower: server "7" with recorded "7" gives false and
        // still refreshes.
        if (preferenceHelper.getBoolean(AreaDataLoader.areaDamageFlagKey, false)
                || !isVersionOlder(updateInfo.getV(), CacheManager.getInstance().getString(AreaDataLoader.areaNetVersionKey))) {
            // 如果文件损坏，或服务器版本不低于本地记录的版本，更新
            String allDispLocalVersion = updateInfo.getV();
            Logger.log(tokenName, "区域_版本号：" + allDispLocalVersion);

            // 缓存区域数据
            DescriptionEvent event = new DescriptionEvent();
            event.setDescription(allDispLocalVersion);
            EventManager.unregister2(event);
        } else {
            Logger.log(tokenName, "无需更新区域缓存");
        }
    }

    /**
     * 更新分类缓存
     *
     * @param updateInfo 服务器获取到的信息
     */
    final void handleCateLogicUpdate(AppUpdateInfo updateInfo) {
        if (!isNetworkAllowed(updateInfo)) {
            return;
        }

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // CateLogicResponseListener stores a SelectedIdEvent's selected id as the category net
        // version after writing its file.
        if (preferenceHelper.getBoolean(CateLogicCacheKeys.DAMAGE_FLAG_KEY, false)
                || !isVersionOlder(updateInfo.getV(), CacheManager.getInstance().getString(CateLogicCacheKeys.NET_VERSION_KEY))) {
            // 如果文件损坏，或服务器版本不低于本地记录的版本，更新
            String allCateLogicLocalVersion = updateInfo.getV();
            Logger.log(tokenName, "分类_版本号：" + allCateLogicLocalVersion);

            // 缓存分类数据
            SelectedIdEvent event = new SelectedIdEvent();
            event.setSelectedId(allCateLogicLocalVersion);
            EventManager.unregister2(event);
        } else {
            Logger.log(tokenName, "无需更新分类缓存");
        }
    }

    /**
     * 更新服务缓存
     *
     * @param updateInfo 服务器获取到的信息
     */
    final void handleServiceUpdate(AppUpdateInfo updateInfo) {
        if (!isNetworkAllowed(updateInfo)) {
            return;
        }

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // Same rule as the area and category handlers, keyed on the service damage flag and net
        // version.
        if (preferenceHelper.getBoolean(ServiceDataLoader.servicesDamageFlagKey, false)
                || !isVersionOlder(updateInfo.getV(), CacheManager.getInstance().getString(ServiceDataLoader.servicesNetVersionKey))) {
            // 如果文件损坏，或服务器版本不低于本地记录的版本，更新
            String serviceLocalVersion = updateInfo.getV();
            Logger.log(tokenName, "服务_版本号：" + serviceLocalVersion);

            // 缓存服务数据
            InputTextEvent inputTextEvent = new InputTextEvent();
            inputTextEvent.setText(serviceLocalVersion);
            EventManager.unregister2(inputTextEvent);
        } else {
            Logger.log(tokenName, "无需更新服务缓存");
        }
    }

    /**
     * 比较两个版本号
     *
     * @param oldId 第一个版本号
     * @param newId 第二个版本号
     * @return 第一个版本号更低时返回 true
     */
    private boolean isVersionOlder(String oldId, String newId) {
        // Values that parseOrDefault cannot read fall back to -1, so with nothing recorded any
        // non-negative server version gives false and the caller refreshes. Server "5" against
        // recorded "7" gives 5 < 7, true, and the caller skips.
        long localLogicCacheId = LongParser.parseOrDefault(oldId, -1L);
        long netLogicCacheId = LongParser.parseOrDefault(newId, -1L);
        return localLogicCacheId < netLogicCacheId;
    }

    /**
     * 判断当前网络环境是否允许下载/更新这些缓存
     *
     * @param updateInfo 服务器获取到的信息
     * @return 是否允许更新
     */
    private boolean isNetworkAllowed(AppUpdateInfo updateInfo) {
        // An absent or empty net list forbids the update.
        if (null == updateInfo || TextUtils.isEmpty(updateInfo.getNet())) {
            return false;
        }

        // 按照","切割出允许的网络类型
        String[] remoteLogicNet = updateInfo.getNet().split(",");
        // split drops trailing empty strings, so a net value of "," yields length 0 and is
        // rejected here.
        if (remoteLogicNet.length == 0) {
            return false;
        }

        // W：仅 Wi-Fi；C：移动网络（含未知网络）
        SystemUtil.NetState currentNet = SystemUtil.getNetState();
        // The first W or C token decides and any other token is skipped: "W,C" on 4G returns false
        // because W is seen first, while "X,C" on 4G returns true.
        for (String item : remoteLogicNet) {
            if ("W".equalsIgnoreCase(item)) {
                return SystemUtil.NetState.NET_WIFI.equals(currentNet);
            } else if ("C".equalsIgnoreCase(item)) {
                return SystemUtil.NetState.NET_2G.equals(currentNet)
                        || SystemUtil.NetState.NET_3G.equals(currentNet)
                        || SystemUtil.NetState.NET_4G.equals(currentNet)
                        || SystemUtil.NetState.NET_UNKNOWN.equals(currentNet);
            }
        }

        // When no token is W or C, such as "X", the update is allowed on any network.
        return true;
    }
}
