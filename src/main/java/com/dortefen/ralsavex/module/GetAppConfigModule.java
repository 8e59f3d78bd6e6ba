/*
 * Asks the server for client init info and uses its per-cache version list to decide which local
 * data caches to refresh. onEventBackgroundThread builds a request with device details and a
 * hashed device id. Its response callback walks the returned cache entries and routes each by ID
 * to one of eight load methods. Each load method first passes the entry through isAllow, which
 * matches the entry's allowed network types against the current connection. It then refreshes when
 * the cache's damage flag is set or compareVersion finds the server and stored versions differ,
 * posting a typed event that carries the server version; success, failure and error all end with
 * finish(event).
 */
package com.dortefen.ralsavex.module;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppUpdateInfo;
import com.dortefen.ralsavex.event.GetAppConfigEvent;
import com.dortefen.ralsavex.event.GetCateDataEvent;
import com.dortefen.ralsavex.event.GetCityDataEvent;
import com.dortefen.ralsavex.event.GetLabDataEvent;
import com.dortefen.ralsavex.event.GetMarqueeDataEvent;
import com.dortefen.ralsavex.event.GetRouterConfigEvent;
import com.dortefen.ralsavex.event.GetSearchParamsEvent;
import com.dortefen.ralsavex.event.GetServiceDataEvent;
import com.dortefen.ralsavex.event.GetStaticConfigEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadCateData;
import com.dortefen.ralsavex.utils.cache.LoadCityData;
import com.dortefen.ralsavex.utils.cache.LoadLabInfoData;
import com.dortefen.ralsavex.utils.cache.LoadMarqueeData;
import com.dortefen.ralsavex.utils.cache.LoadRouterConfigData;
import com.dortefen.ralsavex.utils.cache.LoadSearchParamsData;
import com.dortefen.ralsavex.utils.cache.LoadServiceData;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.AppConfigData;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取应用配置信息，并按需刷新各基础数据缓存
 */
public class GetAppConfigModule extends BaseModule {

    /***
     * 比较数据版本
     * @param nowVersion 服务端版本
     * @param localVersion 本地版本
     * @return 服务端版本和本地版本是否相同
     */
    private boolean compareVersion(final String nowVersion, final String localVersion) {
        // When Wormhole.check returns true, Wormhole.hook is called with a fixed string and the
        // method then goes on as usual; the same guard opens each method here.
        if (Wormhole.check(-1071661508)) {
            Wormhole.hook("a2eefc4c5779248c4bde3694b432995e");
        }
        // True only when both strings are non-empty and equal: "12" vs "12" gives true, while ""
        // vs "" or "12" vs null give false. A missing stored version therefore always counts as a
        // mismatch and leads to a refresh.
        return !TextUtils.isEmpty(nowVersion) && !TextUtils.isEmpty(localVersion) && nowVersion.equals(localVersion);
    }

    /**
     * 检验接口1：getClinetInitInfo 返回的一系列获取缓存的键值与版本号
     *
     * @param event the event
     */
    public void onEventBackgroundThread(final GetAppConfigEvent event) {
        if (Wormhole.check(-1374610346)) {
            Wormhole.hook("be9767a1ce1928daab729e96441fda66");
        }
        // Returns early unless the inherited isFree flag is set, so no request is built while the
        // module is busy.
        if (!isFree) {//不空闲，return
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a new queue built from the application context when the event carries
        // none, so the request below always has a queue to go into.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        //空闲且requestQueue不为null的情况下，执行方法
        startExecute(event);
        // mUrl is a field, so it keeps the init-info address after this call returns.
        mUrl = Config.HTTPS_SERVER_URL + "getClinetInitInfo";
        Map<String, String> params = new HashMap<>();
        params.put("deviceToken", AndroidUtil.getDeviceID());
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("imei", AndroidUtil.getIMEI());
        // The id is read from shared preferences, or computed and stored on the first call, by
        // getWuBaGanJiUniqueId.
        params.put("uniqueid", getWuBaGanJiUniqueId());
        long size = SystemUtil.getAvailableInternalMemorySize();
        // Divides by 1.048576E06 (1024 times 1024) and keeps at most one decimal, so 52428800
        // becomes "50" and 1572864 becomes "1.5". Zero or negative sizes are sent as "0".
        params.put("diskSize", size > 0 ? new DecimalFormat("#####0.#").format(size / 1.048576E06) : "0");
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<AppConfigData>(AppConfigData.class) {
            @Override
            public void onSuccess(AppConfigData appConfigData) {
                handleAppConfig(appConfigData);
            }

            // A null response skips all cache work but still reaches finish(event) at the end.
            private void handleAppConfig(AppConfigData appdata) {
                if (Wormhole.check(-880415265)) {
                    Wormhole.hook("e6318147d05e55166ccb08d4a866c06a");
                }
                if (appdata != null) {
                    // Copied into the static Config field before the cache list is checked, so it
                    // is updated even when the list is absent.
                    Config.REPORT_STATE = appdata.reportstate;
                    //key-value 开始检验各个基础数据接口的缓存
                    List<AppUpdateInfo> cachelist = appdata.getCache();
                    if (cachelist != null) {
                        // The check time is stored only when a cache list came back, and before
                        // any entry is handled.
                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", System.currentTimeMillis());
                        for (AppUpdateInfo updateinfo : cachelist) {
                            // Null entries are logged and skipped, so one bad element does not
                            // stop the rest of the list.
                            if (updateinfo == null) {
                                Logger.d(tokenName, "获取应用配置成功，但实体为 null");
                                continue;
                            }
                            // The first three IDs are matched case-sensitively with equals and the
                            // rest with equalsIgnoreCase. An ID that matches none of them is
                            // ignored.
                            if ("getAllDispLocal".equals(updateinfo.getID())) {
                                loadNetCityData(updateinfo);
                            } else if ("getAllCateLogic".equals(updateinfo.getID())) {
                                loadNetCateData(updateinfo);
                            } else if ("getAllServiceInfo".equals(updateinfo.getID())) {
                                loadNetServiceData(updateinfo);
                            } else if ("infomarquee".equalsIgnoreCase(updateinfo.getID())) {
                                loadNetMarqueeData(updateinfo);
                            } else if ("getalllabels".equalsIgnoreCase(updateinfo.getID())) {
                                loadLabInfoData(updateinfo);
                            } else if ("getstaticconfig".equalsIgnoreCase(updateinfo.getID())) {
                                loadStaticConfigData(updateinfo);
                            } else if ("getrouterconfig".equalsIgnoreCase(updateinfo.getID())) {
                                loadRouterConfigData(updateinfo);
                            } else if ("getsearchallparam".equalsIgnoreCase(updateinfo.getID())) {
                                loadSearchFilterData(updateinfo);
                            }
                        }
                    }
                    Logger.d(tokenName, "获取应用配置成功");
                }
                // Reached whether or not the response body was null, so every successful response
                // ends the event.
                finish(event);
            }

            @Override
            public void onFail(String jsonStr) {
                if (Wormhole.check(1912778646)) {
                    Wormhole.hook("f7ccfafdf266d423dcc4d311d72cf651");
                }
                // The failure and error paths call finish(event) before logging, just as the
                // success path does.
                finish(event);
                Logger.d(tokenName, "获取应用配置成功，但数据异常！ " + jsonStr);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1841853766)) {
                    Wormhole.hook("da7e91b110bbefd6d521656683aadd91");
                }
                finish(event);
                Logger.d(tokenName, "获取应用配置错误！ " + error);
            }
        }));
    }

    /**
     * 从网络加载数据
     *
     * @param updateinfo the updateinfo
     */
    private void loadNetCityData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(2012112069)) {
            Wormhole.hook("ce0ab86e32495f72d4f33cae82f4f6e9");
        }
        // Each load method follows the same steps. It drops the entry if isAllow refuses it, reads
        // the cache's damage flag from shared preferences, compares the server version with the
        // version stored under that cache's key, and posts an event when a refresh is needed.
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadCityData.FILE_IS_DAMAGE, false);
        // isSame is forced false when the damage flag is set, so a damaged cache is fetched again
        // even if the stored version equals the server's; for example, damaged with "5" vs "5"
        // still refreshes.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadCityData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();//从接口读取到的服务器端版本
            Logger.d(tokenName, "区域_版本号：" + nowVersionStr);
            GetCityDataEvent event = new GetCityDataEvent();
            // The event carries the entry's server version string exactly as received.
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新区域缓存");
        }
    }

    /**
     * 服务端的分类下载
     *
     * @param updateinfo the updateinfo
     */
    private void loadNetCateData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-2042883885)) {
            Wormhole.hook("9cb7938908835ddbaa2f84a32fbcd347");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadCateData.FILE_IS_DAMAGE, false);
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadCateData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "分类_版本号：" + nowVersionStr);
            GetCateDataEvent event = new GetCateDataEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            // These extra logs print the damage flag and both versions, which shows why no refresh
            // was chosen.
            Logger.d(tokenName, "分类 damege:" + isDamage);
            Logger.d(tokenName, "分类 local version:" + AppInfoDaoUtil.getInstance().queryValue(LoadCateData.DATA_VERSION_KEY_NET) + ", service version:" + updateinfo.getV());
            Logger.d(tokenName, "无需更新分类缓存");
        }
    }

    /**
     * 服务端的服务类型下载
     *
     * @param updateinfo the updateinfo
     */
    private void loadNetServiceData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-1086581523)) {
            Wormhole.hook("e7cf2e77abcc5f7624f6e4a4a160d7ad");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadServiceData.FILE_IS_DAMAGE, false);
        // Same rule as the other caches: refresh unless the cache is undamaged and the version
        // stored under DATA_VERSION_KEY_NET equals the server's.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadServiceData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "服务_版本号：" + nowVersionStr);
            GetServiceDataEvent event = new GetServiceDataEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新服务缓存");
        }
    }

    /**
     * 服务端的跑马灯信息下载
     *
     * @param updateinfo the updateinfo
     */
    private void loadNetMarqueeData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-2129678134)) {
            Wormhole.hook("931b02191dcd1c064ef7481dbbfeb2de");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadMarqueeData.FILE_IS_DAMAGE, false);
        // For example, server "8" with stored "7" posts a GetMarqueeDataEvent carrying "8", while
        // server "8" with stored "8" and no damage flag only logs.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadMarqueeData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "跑马灯_版本号：" + nowVersionStr);
            GetMarqueeDataEvent event = new GetMarqueeDataEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新跑马灯缓存");
        }
    }

    /**
     * 服务端的标签下载
     *
     * @param updateinfo the updateinfo
     */
    private void loadLabInfoData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(1607667545)) {
            Wormhole.hook("4628a04d5a6e70e2581d3d3d39370c95");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadLabInfoData.FILE_IS_DAMAGE, false);
        // An empty or absent stored label version always posts a GetLabDataEvent, because
        // compareVersion rejects empty strings.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadLabInfoData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "标签_版本号：" + nowVersionStr);
            GetLabDataEvent event = new GetLabDataEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新标签缓存");
        }
    }

    /**
     * 服务端静态变量下载
     *
     * @param updateinfo the updateinfo
     */
    private void loadStaticConfigData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-1197265279)) {
            Wormhole.hook("04aea7ca21cffd8e4d0aa2d91cdf8cb4");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(StaticConfigDataUtils.FILE_IS_DAMAGE, false);//数据更新是否是因为本地缓存文件损坏
        // This check and the router config check read the stored version under
        // DATA_VERSION_KEY_LOCAL rather than DATA_VERSION_KEY_NET.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(StaticConfigDataUtils.DATA_VERSION_KEY_LOCAL));
        // A third trigger applies only here. A refresh is also posted when
        // AppUtils.isVersionEquals() returns false, even if the cache is intact and the versions
        // match.
        if (isDamage || !isSame || !AppUtils.isVersionEquals()) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "静态变量_版本号：" + nowVersionStr);
            GetStaticConfigEvent event = new GetStaticConfigEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新统跳协议缓存");
        }
    }

    /**
     * 服务端协议
     *
     * @param updateinfo the updateinfo
     */
    private void loadRouterConfigData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-1642997440)) {
            Wormhole.hook("6adc8c75c54eae14d99bbe5080acee6c");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadRouterConfigData.FILE_IS_DAMAGE, false);//数据更新是否是因为本地缓存文件损坏
        // Reads DATA_VERSION_KEY_LOCAL, like the static config check above.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadRouterConfigData.DATA_VERSION_KEY_LOCAL));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "服务_版本号：" + nowVersionStr);
            GetRouterConfigEvent event = new GetRouterConfigEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新staticconfig缓存");
        }
    }

    /**
     * 搜索动态参数
     *
     * @param updateinfo the updateinfo
     */
    private void loadSearchFilterData(AppUpdateInfo updateinfo) {
        if (Wormhole.check(86520082)) {
            Wormhole.hook("07ff620f67acaae43d92393b4edf0a59");
        }
        if (!isAllow(updateinfo)) {
            return;
        }
        boolean isDamage = SharedPreferenceUtils.getInstance().getBoolean(LoadSearchParamsData.FILE_IS_DAMAGE, false);
        // Search params compare against DATA_VERSION_KEY_NET, so an empty stored value always
        // triggers a GetSearchParamsEvent.
        boolean isSame = !isDamage && compareVersion(updateinfo.getV(), AppInfoDaoUtil.getInstance().queryValue(LoadSearchParamsData.DATA_VERSION_KEY_NET));
        if (isDamage || !isSame) {
            String nowVersionStr = updateinfo.getV();
            Logger.d(tokenName, "搜索动态参数_版本号：" + nowVersionStr);
            GetSearchParamsEvent event = new GetSearchParamsEvent();
            event.setNowVersion(nowVersionStr);
            EventProxy.postEventToModule(event);
        } else {
            Logger.d(tokenName, "无需更新搜索动态参数缓存");
        }
    }

    /**
     * 获得该手机的唯一标识码
     *
     * @return string string
     */
    private static String getWuBaGanJiUniqueId() {
        if (Wormhole.check(789155515)) {
            Wormhole.hook("0c0c2a468de5f22160c337add61380ee");
        }
        // The computed id is stored under this key, so later calls return the stored value without
        // reading device details again.
        String str = SharedPreferenceUtils.getInstance().getString("wubaganji_uniqueid", "");
        if (TextUtils.isEmpty(str)) {
            String s1 = "";
            String s2 = "";
            String s3 = "";
            // Each of the three lookups sits in its own try block, so an exception in one leaves
            // that part as "" while the others are still used.
            try {
                s1 = Settings.Secure.getString(AppUtils.context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {
            }
            try {
                s2 = ((WifiManager) AppUtils.context
                        .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                        .getMacAddress();
            } catch (Exception e) {
            }
            try {
                s3 = ((TelephonyManager) AppUtils.context
                        .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (Exception e1) {
            }
            //校验每个参数是否为null,如果为null，就让它等于""
            if (s1 == null) {
                // Nulls are turned into "" so the concatenation below never contains the text
                // "null".
                s1 = "";
            }
            if (s2 == null) {
                s2 = "";
            }
            if (s3 == null) {
                s3 = "";
            }
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // The parts are joined in the order s1, s3, s2 and then the fixed suffix, so the
                // same device values always give the same digest. Changing the order or the suffix
                // changes every id.
                byte[] btInput = messageDigest.digest((s1 + s3 + s2 + "exampleco").getBytes("UTF-8"));
                //MD5 摘要的十六进制字符串
                StringBuilder hexString = new StringBuilder(2 * btInput.length);

                for (byte tem : btInput) {
                    // Bytes below 0x10 get a leading "0", so each byte gives exactly two hex
                    // digits. For example, 0x0a becomes "0a" rather than "a", which keeps the MD5
                    // result at 32 characters.
                    if ((tem & 0xff) < 0x10) {
                        hexString.append("0");
                        hexString.append(Integer.toHexString(tem & 0xff));
                    } else {
                        hexString.append(Integer.toHexString(tem & 0xff));
                    }
                }
                str = hexString.toString();

            } catch (Exception e) {
                // On any exception the id becomes "" and is still written below. Because an empty
                // stored value counts as missing, the next call tries again.
                str = "";
            }
            SharedPreferenceUtils.getInstance().setString("wubaganji_uniqueid", str);
        }
        return str;
    }

    /**
     * 判断是否允许在当前的网络状态下进行缓存刷新
     *
     * @param updateinfo the updateinfo
     * @return the boolean
     */
    private boolean isAllow(AppUpdateInfo updateinfo) {
        if (Wormhole.check(-323860335)) {
            Wormhole.hook("863a8db6a48b4af353f6b65549f78262");
        }
        // Null entries are refused outright, which also keeps the load methods from calling getV
        // on a null entry.
        if (updateinfo == null) {
            return false;
        }
        //获取到后台需要更新缓存的网络
        String net = updateinfo.getNet();
        //获取临时的一个标志，看看要不要在处理完就立即清空静态变量缓存
        boolean clearStaticConfigCache = SharedPreferenceUtils.getInstance().getBoolean("clearStaticConfigCache", false);
        // When the shared preference flag clearStaticConfigCache is true, every non-null entry is
        // allowed regardless of its network list or the current connection.
        if (clearStaticConfigCache) {//可以在处理完就立即清空静态变量缓存的话，返回true
            return true;
        }

        // An empty or null network list refuses the refresh.
        if (!TextUtils.isEmpty(net)) {
            String[] split = net.split(",");
            // The array can be empty even for non-empty text: "," splits to length 0 because
            // String.split drops trailing empty strings.
            if (split.length == 0) {
                return false;
            }

            // The connection state is read once, before the loop, and checked against each token.
            SystemUtil.NetState nowNet = SystemUtil.getNetState();
            boolean isAllow = false;
            for (String temp : split) {
                // Tokens are matched case-insensitively but are not trimmed, so "W, C" allows
                // Wi-Fi while its " C" token matches nothing. Any other token is ignored.
                if ("W".equalsIgnoreCase(temp)) {
                    if (SystemUtil.NetState.NET_WIFI.equals(nowNet)) {
                        isAllow = true;
                        break;
                    }
                } else if ("C".equalsIgnoreCase(temp)) {
                    // "C" covers 2G, 3G, 4G and unknown connections, so "W,C" on 4G is allowed
                    // while "W" alone on 4G is refused.
                    if (SystemUtil.NetState.NET_2G.equals(nowNet)
                            || SystemUtil.NetState.NET_3G.equals(nowNet)
                            || SystemUtil.NetState.NET_4G.equals(nowNet)
                            || SystemUtil.NetState.NET_UNKNOWN.equals(nowNet)) {
                        isAllow = true;
                        break;
                    }
                }
            }

            // False when no token matched the current connection, including states that belong to
            // neither group.
            return isAllow;
        } else {
            return false;
        }
    }
}
