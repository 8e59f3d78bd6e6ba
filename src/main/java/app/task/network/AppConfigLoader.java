/*
 * Builds one client-initialization request carrying device, disk, location and channel details,
 * and hands any returned list of update configs to AppUpdateInfoAction on an IO thread.
 * onEventBackgroundThread acts only while the inherited isFree flag is set and calls startExecute
 * before sending; each of its three response callbacks ends with finish(event). getUniqueId
 * computes an MD5 hex identifier on first use, saves it in preferences and returns the stored
 * value afterwards. isNetConditionMet checks a config's comma-separated network codes against the
 * current connection. Most methods first let PatchProxy replace their body.
 */
package app.task.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.common.ability.system.sysinfo.DeviceInfoAbility;
import com.ralsavex.module.webview.common.model.DeviceInfoRespVo;
import com.ralsavex.storagelibrary.dao.AppUpdateInfo;
import com.ralsavex.util.interf.NetState;

import app.apibridge.AppConfig;
import app.channel2.ChannelInfoReader;
import app.data.model.AppUpdateCache;
import app.data.model.AppVersionGuide;
import app.event.ChangeOnlyVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event2.EventTask;
import app.footprint.sync.BuiltInDataWorkerExecute;
import common2.DebugLog;
import app.privacy.collect.DeviceIdentifiers;
import app.privacy.collect.PrivacyReporter;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.NetworkUtils;
import app.util.PatchRegistry;
import app.util.PreferenceStore;
import app.util.XorBase64Codec;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.internal.util.ScalarSynchronousObservable;

/**
 * Runs as an event task: the inherited isFree, startExecute, finish and mUrl control whether a
 * request may start, when it is released and which address it used.
 */
public class AppConfigLoader extends EventTask {

    /**
     * Patch hook given to every PatchProxy.proxy call in this class; when no patch is installed
     * the proxy reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set for each request from the event's queue, or from a new Volley queue when the event
     * carries none; the same queue is given to the request and then receives it.
     */
    public RequestQueue requestQueue;

    /**
     * Gives true only when both strings are non-empty and equal, so two nulls or two empty strings
     * never count as a match.
     */
    public final boolean equalsNonEmpty(String a, String b) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{a, b}, this, changeQuickRedirect, false, 24574, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            return a.equals(b);
        } else {
            return false;
        }
    }

    /**
     * Decides whether a config may be applied on the current network. A null config gives false,
     * while a stored clearStaticConfigCache flag gives true before the net field is even read.
     */
    public final boolean isNetConditionMet(AppUpdateInfo appConfig) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{appConfig}, this, changeQuickRedirect, false, 24576, new Class[]{AppUpdateInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (appConfig == null) {
            return false;
        } else {
            // 获取当前 appconfig 是否是 清除静态资源缓存 的apponfig
            Boolean setStaticResourceCacheClearData = PreferenceStore.instance.getBoolean("clearStaticConfigCache", false);
            if (setStaticResourceCacheClearData) {
                return true;
            }
            String sUpdateNetCssString = appConfig.getNet();
            if (TextUtils.isEmpty(sUpdateNetCssString)) {
                return false;
            }
            // Codes are compared without trimming, so a net value of "C, W" yields " W", which
            // matches nothing.
            String[] netTypes = sUpdateNetCssString.split(",");
            // A net value made only of commas, such as ",", splits into an empty array and ends
            // here.
            if (netTypes.length == 0) {
                return false;
            }
            // The state is read once, so every code is compared against the same snapshot.
            // Example: net "C,W" on 4G returns true at "C"; net "W" on 3G falls through to false.
            NetState mCurrentNetWorkState = NetworkUtils.getNetState2();
            for (String s : netTypes) {
                if ("W".equalsIgnoreCase(s)) {
                    if (NetState.NET_WIFI.equals(mCurrentNetWorkState)) {
                        return true;
                    }
                } else if ("C".equalsIgnoreCase(s) && (NetState.NET_2G.equals(mCurrentNetWorkState) || NetState.NET_3G.equals(mCurrentNetWorkState) || NetState.NET_4G.equals(mCurrentNetWorkState) || NetState.NET_UNKNOWN.equals(mCurrentNetWorkState))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The loader one config response belongs to, as the cache handling reads it.
     */
    public static class Holder {
        /**
         * Lets AppUpdateInfoAction reach this loader, since it receives only the holder.
         */
        public final AppConfigLoader loader;

        public Holder(AppConfigLoader loader) {
            this.loader = loader;
        }
    }

    /**
     * Posts the event at once after the base data has moved. Before that it is queued in
     * cacheItems, and if that list is null the event is dropped.
     */
    public final void submitOrQueue(@NonNull CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24577, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once dataReady is set, events go straight to the module bus. Otherwise
        // BuiltInDataWorkerExecute's own patch hook may take over the queuing, and in that case
        // nothing is added here.
        if (BuiltInDataWorkerExecute.dataReady) {
            EventProxy.postModuleEvent(event);
        } else if (!PatchProxy.proxy(new Object[]{event}, null, BuiltInDataWorkerExecute.changeQuickRedirect, true, 22016, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported && BuiltInDataWorkerExecute.cacheItems != null) {
            // 基础数据尚未迁移完成时先暂存
            BuiltInDataWorkerExecute.cacheItems.add(event);
        }
    }

    /**
     * Handles each ChangeOnlyVo on a background thread. When the task is busy it returns at once,
     * before startExecute, so the event is ignored and no finish is owed.
     */
    public void onEventBackgroundThread(final ChangeOnlyVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24568, new Class[]{ChangeOnlyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // startExecute marks the task as begun, and finish(event) in each callback is the matching
        // end. Every exit path after this point must reach finish.
        startExecute(event);

        String base = "https://app.market.example/zzx/transfer/";
        String url = "getClinetInitInfo";
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), base, url);
        final Map<String, String> params = new HashMap<>();
        // Sends "1" when AppVersionGuide reports a first install or update, otherwise "0".
        params.put("startupType", AppVersionGuide.getInstance().isFirstInstallOrUpdateV9_7_0() ? "1" : "0");
        params.put("deviceToken", AppUtil2.getDeviceId2());
        params.put("osVersion", String.valueOf(PrivacyReporter.INSTANCE.getOSVersion()));
        params.put("imei", UtilRegistry.getDeviceUtil().getImei());
        params.put("uniqueid", getUniqueId());
        // The deeplinkId lookup can itself be patched; a patch result replaces the whole
        // once-per-version check below.
        PatchProxyResult deeplinkResult = PatchProxy.proxy(new Object[0], null, PatchRegistry.changeQuickRedirect, true, 28059, new Class[0], String.class);
        String deeplinkId;
        if (deeplinkResult.isSupported) {
            deeplinkId = (String) deeplinkResult.result;
        } else {
            // 每个版本只上报一次渠道信息中的 deeplinkId
            SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.storeUtil;
            String lastVersion = store.getString("deep_link_id_last_version", null);
            // The stored version is overwritten before the channel map is read. The deeplinkId is
            // therefore sent only on the first request after an install or a change of the
            // hard-coded version, and it stays null on later requests even if reading the channel
            // map yields nothing.
            if (TextUtils.isEmpty(lastVersion) || !lastVersion.equals("12.10.5")) {
                store.setString("deep_link_id_last_version", "12.10.5");
                Map<String, String> channelInfo = ChannelInfoReader.getChannelMap(UtilRegistry.getAppUtil().getContext());
                if (channelInfo != null) {
                    deeplinkId = channelInfo.get("deeplinkId");
                } else {
                    deeplinkId = null;
                }
            } else {
                deeplinkId = null;
            }
        }
        // When the id is null the parameter is left out rather than sent empty.
        if (deeplinkId != null) {
            params.put("deeplinkId", deeplinkId);
        }
        String androidIdX = DeviceIdentifiers.INSTANCE.getEncryptedAndroidId(UtilExport.APP.getApplicationContext());
        if (!UtilExport.STRING.isEmpty(androidIdX)) {
            params.put("androidIdX", androidIdX);
        }
        final String equipmentIdAndrEncode = UtilRegistry.getDeviceUtil().getDeviceOaidCache();
        // Each OAID value is added only when non-null and is passed through
        // XorBase64Codec.encodeOrDefault with an empty default.
        if (equipmentIdAndrEncode != null) {
            params.put("equipmentIdAndr", XorBase64Codec.encodeOrDefault(equipmentIdAndrEncode, ""));
        }
        final String equipmentIdRawAndrEncode = UtilRegistry.getDeviceUtil().getDeviceOaidRaw();
        if (equipmentIdRawAndrEncode != null) {
            params.put("equipmentIdRawAndr", XorBase64Codec.encodeOrDefault(equipmentIdRawAndrEncode, ""));
        }
        String diskSize = "0";
        long freeDiskSize = UtilRegistry.getDeviceUtil().getAvailableInternalMemorySize();
        // The size is divided by 1,048,576 and formatted with at most one decimal digit. Example:
        // 1,572,864 gives "1.5" and 3,145,728 gives "3"; zero or a negative size keeps "0".
        if (freeDiskSize > 0) {
            diskSize = new DecimalFormat("#####0.#").format(freeDiskSize / (1024 * 1024d));
        }
        params.put("diskSize", diskSize);
        // 添加设备信息
        DeviceInfoRespVo deviceInfoRespVo = DeviceInfoAbility.getDeviceInfoRespVo(UtilExport.APP.getApplicationContext());
        // deviceInfoRespVo is used without a null check; only the nested device info, location and
        // wifi info are checked, and each is serialized to JSON only when present.
        DeviceInfoRespVo.DeviceInfo deviceInfo = deviceInfoRespVo.getDeviceInfo();
        if (deviceInfo != null) {
            // The device info's Android id is replaced with the encrypted form before
            // serialization, matching the androidIdX parameter.
            deviceInfo.setAndroidId(DeviceIdentifiers.INSTANCE.getEncryptedAndroidId(UtilExport.APP.getApplicationContext()));
            params.put("deviceInfo", UtilRegistry.getJsonUtil().toJson(deviceInfo));
        }
        if (deviceInfoRespVo.getLocation() != null) {
            params.put("location", UtilRegistry.getJsonUtil().toJson(deviceInfoRespVo.getLocation()));
        }
        if (deviceInfoRespVo.getWifiInfo() != null) {
            params.put("wifiInfo", UtilRegistry.getJsonUtil().toJson(deviceInfoRespVo.getWifiInfo()));
        }
        // The response body is parsed into AppUpdateCache before onSuccess runs.
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<AppUpdateCache>(AppUpdateCache.class) {
            @Override
            public void onFail(String err) {
                if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 24588, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server answered but reported a failure; the task is released and the message
                // logged.
                finish(event);
                DebugLog.info(tokenName, StringUtils2.concat("获取应用配置成功，但数据异常！ ", err));
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24589, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport-level failure; the task is released the same way as on onFail.
                finish(event);
                DebugLog.info(tokenName, "获取应用配置错误！ " + volleyError);
            }

            @Override
            public void onSuccess(AppUpdateCache data) {
                // Two patch checks run in turn, first for the bridge method taking Object and then
                // for the typed one; either one can take over the call.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24590, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24587, new Class[]{AppUpdateCache.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (data != null) {
                    // reportstate is copied only when a body arrives, so a null body leaves
                    // AppConfig unchanged. A null cache list skips processing but still reaches
                    // finish.
                    AppConfig.reportState = data.reportstate;
                    List<AppUpdateInfo> caches = data.getCache();
                    if (caches != null) {
                        DebugLog.info(tokenName, "获取应用配置成功");
                        // The cache list is passed to AppUpdateInfoAction rather than processed
                        // in this callback.
                        ScalarSynchronousObservable.create(caches).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new AppUpdateInfoAction(new Holder(AppConfigLoader.this)));
                    }
                }
                // finish runs right after subscribing, without waiting for the cache work, which
                // runs on Schedulers.io().
                finish(event);
            }
        }, requestQueue, null);
        // The request is sent only here; nothing in this class retries it.
        requestQueue.add(request);
    }

    /**
     * Returns the saved id when one exists. Otherwise it joins androidID, imei and mac (nulls as
     * empty) plus a fixed suffix, takes the MD5 of the UTF-8 bytes and saves the result as 32
     * lowercase hex digits.
     */
    public static String getUniqueId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24579, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String uniqueid = PreferenceStore.instance.getString("wubaganji_uniqueid", "");
        if (TextUtils.isEmpty(uniqueid)) {
            String androidID = UtilRegistry.getDeviceUtil().getAndroidID();
            String mac = UtilRegistry.getDeviceUtil().getWifiMAC();
            String imei = UtilRegistry.getDeviceUtil().getImei();
            if (androidID == null) {
                androidID = "";
            }
            if (mac == null) {
                mac = "";
            }
            if (imei == null) {
                imei = "";
            }
            String uniqueStr = androidID + imei + mac + "SALT_PLACEHOLDER";
            uniqueid = "";
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = messageDigest.digest(uniqueStr.getBytes("UTF-8"));
                StringBuilder hexString = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    // b & 255 turns the signed byte into 0–255, and values below 16 get a leading
                    // zero so that every byte gives two digits: 0x0A becomes "0a" and -1 becomes
                    // 255, then "ff".
                    int i = b & 255;
                    if (i < 16) {
                        hexString.append("0");
                    }
                    hexString.append(Integer.toHexString(i));
                }
                uniqueid = hexString.toString();
            } catch (Exception e) {
            }
            // If hashing throws, uniqueid stays empty and the empty string is saved, so the next
            // call computes it again.
            PreferenceStore.instance.setString("wubaganji_uniqueid", uniqueid);
        }
        return uniqueid;
    }
}
