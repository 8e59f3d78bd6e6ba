/*
 * Maintains the direct-connect IP list and decides when to fall back to ordinary DNS. initIPs
 * restores the per-host address map and counters from preferences, refreshAddresses merges new
 * host data, and both rebuild AppConfig.globalAddresses through setIPs for LocalDNS to read.
 * onReqResult feeds request outcomes into a failure counter, and allIPsFailed downgrades after
 * three failures, storing USE_DEFAULT_DNS and posting a RefreshIpsEvent. Counters live in static
 * fields mirrored to preferences. Most methods first hand the call to PatchProxy and return its
 * result when it reports support.
 */
package com.dortefen.ralsavex.framework.network.dns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.dns.RefreshIpsEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.GsonUtil;
import com.dortefen.ralsavex.utils.StatReporter;
import com.dortefen.ralsavex.utils.PreferenceUtil;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.AppContextProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@NBSInstrumented
public class DNSHelper {
    public final static String qaValue = "203.0.113.11";
    public final static String qaValue2 = "192.168.178.107";
    public final static String onlineValue = "203.0.113.10";

    public final static String BACKUP_IPS = "backUpIPs";
    public static String REQUEST_FAIL_COUNT = "requestFailCount";
    public static String TRIGGER_STRATEGY_COUNT = "triggerStrategyCount";

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while lookups may use the IP list; each change also stores its negation under
     * LocalDNS.USE_DEFAULT_DNS, which LocalDNS.lookup reads. initIPs never restores it, so each
     * process starts with true.
     */
    public static boolean isIPConnection = true;
    public static final String TRIGGER_STRATEGY_TIME = "triggerStrategyTime";
    /**
     * Failures in a row reported through onReqResult, kept in preferences under
     * REQUEST_FAIL_COUNT.
     */
    public static int requestFailCount;
    /**
     * Downgrades so far, kept under TRIGGER_STRATEGY_COUNT and compared with 3 in allIPsFailed.
     */
    public static int triggerStrategyCount;
    public static final String IP_VERSION_VERSION = "IP_DIRECT_VERSION";


    public static ArrayList<AddressVo> getGlobalAddresses() {
        return AppConfig.globalAddresses;
    }

    /**
     * A null or empty input yields null, not an empty list.
     */
    public static ArrayList<String> convert(ArrayList<AddressVo> bs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, null, changeQuickRedirect, true, 12566, new Class[]{ArrayList.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<String>) result.result;
        }
        if (bs == null || bs.isEmpty())
            return null;
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int idx = 0; idx < bs.size(); idx++) {
            arrayList.add(bs.get(idx).getAddress());
        }
        return arrayList;
    }

    /**
     * Synchronized on the class so the increment, threshold check and downgrade happen as one
     * step. Example: a fail count of 2 in direct mode becomes 3, downStrategy switches to default
     * DNS, raises the downgrade count from 0 to 1 and zeroes the fail count, and since 1 < 3 a
     * refresh event is posted.
     */
    public synchronized static void allIPsFailed() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //判断是否有网，没有网直接返回
        if (!isNetworkAvailable()) return;
        //先加1
        requestFailCountAdd();
        //判断是否触发降级
        if (!isTriggerStrategy()) return;
        //触发降级
        downStrategy();
        //查看触发降级次数
        if (getTriggerStrategyCount() < 3) {
            refreshIPs();
        } else {
            // From the third downgrade on, a refresh is posted only when the stored trigger time
            // falls on another calendar day, and the downgrade count restarts at zero.
            long time = PreferenceUtil.getInstance().getLong(TRIGGER_STRATEGY_TIME, 0);
            boolean isSameDay = sameDay(System.currentTimeMillis(), time);//是否是同一天
            if (!isSameDay) {
                resetTriggerStrategyCount();
                refreshIPs();
            }
        }
    }

    /**
     * Returns false without a context; a null active network makes isAvailable throw, and the
     * catch turns that into false as well.
     */
    public static boolean isNetworkAvailable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12568, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (AppContextProvider.getContext() == null) return false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo.isAvailable();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Compares year and day of year in the default time zone, not a 24-hour span: 23:59 and 00:01
     * the next day give false. A stored time of 0 falls in 1970 and never matches today.
     */
    public static boolean sameDay(long day1, long day2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(day1), new Long(day2)}, null, changeQuickRedirect, true, 12569, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(new Date(day1));
        cal2.setTime(new Date(day2));
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Only posts a RefreshIpsEvent; nothing here waits for or applies new addresses.
     */
    public static void refreshIPs() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefreshIpsEvent event = new RefreshIpsEvent();
        EventDispatcher.post(event);
    }

    /**
     * Restores direct mode but, unlike downStrategy, leaves the counters and trigger time as they
     * are.
     */
    public static void upStrategy() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatReporter.report("DnsPageType", "upStrategy");
        isIPConnection = true;
        AppLogger.d("netlog:%s", "触发了升级");
        PreferenceUtil.getInstance().setBoolean(LocalDNS.USE_DEFAULT_DNS, !isIPConnection);
    }

    /**
     * The trigger time stamped here drives the same-day checks in allIPsFailed and initIPs;
     * clearing the fail count means a later downgrade needs three new failures once direct mode is
     * back.
     */
    public static void downStrategy() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatReporter.report("DnsPageType", "downStrategy");
        isIPConnection = false;
        PreferenceUtil.getInstance().setBoolean(LocalDNS.USE_DEFAULT_DNS, !isIPConnection);
        AppLogger.d("netlog:%s", "触发了降级");
        PreferenceUtil.getInstance().setLong(TRIGGER_STRATEGY_TIME, System.currentTimeMillis());
        triggerStrategyCountAdd();
        resetRequestFailCount();
    }

    /**
     * Like the other counter helpers, writes the value to preferences at once so initIPs can
     * reload it after a restart.
     */
    public static void resetTriggerStrategyCount() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        triggerStrategyCount = 0;
        PreferenceUtil.getInstance().setInt(TRIGGER_STRATEGY_COUNT, triggerStrategyCount);
    }

    public static void triggerStrategyCountAdd() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        triggerStrategyCount++;
        PreferenceUtil.getInstance().setInt(TRIGGER_STRATEGY_COUNT, triggerStrategyCount);
    }

    public static void resetRequestFailCount() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestFailCount = 0;
        PreferenceUtil.getInstance().setInt(REQUEST_FAIL_COUNT, requestFailCount);
    }

    public static void requestFailCountAdd() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestFailCount++;
        PreferenceUtil.getInstance().setInt(REQUEST_FAIL_COUNT, requestFailCount);
    }

    /**
     * Stays false after a downgrade until upStrategy sets isIPConnection again, whatever the fail
     * count.
     */
    public static boolean isTriggerStrategy() {
        return requestFailCount >= 3 && isIPConnection;
    }

    public static int getTriggerStrategyCount() {
        return triggerStrategyCount;
    }


    /**
     * 更新本地ip数据
     */
    public static void refreshAddresses(ArrayList<HostVo> hosts, String version) {
        if (PatchProxy.proxy(new Object[]{hosts, version}, null, changeQuickRedirect, true, 12577, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the map, the backup and the version untouched.
        if (hosts == null || hosts.size() == 0) {
            return;
        }
        for (HostVo host : hosts) {
            // Hosts without a name are skipped; a host listed twice keeps the later entry's
            // addresses.
            if (host == null || TextUtils.isEmpty(host.getHost())) continue;
            ArrayList<AddressVo> ips = host.getIps();
            // The incoming ips list is reused, not copied, so the address appended below also
            // lands in the caller's HostVo.
            ArrayList<AddressVo> newstIps = ips == null ? new ArrayList<>() : ips;

            if ("api.market.example".equals(host.getHost())) {
                //主域名总是追加线上IP
                AddressVo addressVo = new AddressVo(onlineValue);
                newstIps.add(addressVo);
            }
            // Only this host's entry is replaced; hosts absent from the new data keep their old
            // addresses.
            AppConfig.hostAddresses.put(host.getHost(), newstIps);
        }
        // The whole merged map is saved as JSON under BACKUP_IPS, the form initIPs parses back.
        PreferenceUtil.getInstance().setString(BACKUP_IPS, GsonUtil.getGson().toJson(AppConfig.hostAddresses));
        setIPs();
        CacheManager.getInstance().putString(IP_VERSION_VERSION, version);
        AppLogger.d("save_new_ip_data:%s", hosts);
        AppLogger.d("netlog:%s", "更新最新的ip直连数据");
    }

    /**
     * A result counts only for hosts that intercept lets through, or with no host at all, and only
     * in direct mode. A result code of 0 goes to allIPsFailed and any other code zeroes the count,
     * so three zero codes in a row can reach the threshold.
     */
    public static void onReqResult(com.ralsavex.network.request.RequestResult event) {
        if (PatchProxy.proxy(new Object[]{event}, null, changeQuickRedirect, true, 12578, new Class[]{com.ralsavex.network.request.RequestResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(event.getHost()) && LocalDNS.intercept(event.getHost())) {
            return;
        }
        //判断是否处于数据已降级
        if (!isIPConnection) {
            return;
        }
        if (event.getResultCode() != 0) {
            resetRequestFailCount();
        } else {
            allIPsFailed();
        }
    }


    /**
     * Builds the startup state LocalDNS.lookup depends on: counters, the per-host map and the
     * global list.
     */
    public static void initIPs() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the A/B test selects default DNS nothing is loaded and the global list is left as
        // it is.
        if (LocalDNS.isDefaultDNS()) return;

        long time = PreferenceUtil.getInstance().getLong(DNSHelper.TRIGGER_STRATEGY_TIME, 0L);
        boolean day = DNSHelper.sameDay(System.currentTimeMillis(), time);
        // A downgrade on an earlier day, or none ever, clears both counters and the forced
        // default-DNS flag, so direct mode gets a fresh start each day.
        if (!day) {
            //重置数据
            DNSHelper.resetRequestFailCount();
            DNSHelper.resetTriggerStrategyCount();
            PreferenceUtil.getInstance().setBoolean(LocalDNS.USE_DEFAULT_DNS, false);
        }

        //降级后恢复
        requestFailCount = PreferenceUtil.getInstance().getInt(DNSHelper.REQUEST_FAIL_COUNT, 0);
        triggerStrategyCount = PreferenceUtil.getInstance().getInt(DNSHelper.TRIGGER_STRATEGY_COUNT, 0);
        String json = PreferenceUtil.getInstance().getString(DNSHelper.BACKUP_IPS, "");
        Type type = new TypeToken<LinkedHashMap<String, ArrayList<AddressVo>>>() {
        }.getType();
        Gson gson = GsonUtil.getGson();
        LinkedHashMap<String, ArrayList<AddressVo>> backupMap = (LinkedHashMap<String, ArrayList<AddressVo>>) gson.fromJson(json, type);
        // A null parse keeps the current map; otherwise the parsed LinkedHashMap replaces it,
        // keeping the saved host order.
        if (backupMap != null) AppConfig.hostAddresses = backupMap;

        // With nothing saved, the main API host is seeded with onlineValue as its only address.
        if (AppConfig.hostAddresses.isEmpty()) {
            ArrayList<AddressVo> adds = new ArrayList<>();
            adds.add(new AddressVo(onlineValue));
            AppConfig.hostAddresses.put("api.market.example", adds);
        }
        setIPs();
    }

    /**
     * Rebuilds AppConfig.globalAddresses in place, so the list object LocalDNS reads stays the
     * same; only hosts in AppConfig.directHosts contribute, in map order, and duplicates across
     * hosts are kept.
     */
    private static void setIPs() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppConfig.globalAddresses.clear();
        ArrayList<AddressVo> newIps = new ArrayList<>();
        for (Map.Entry<String, ArrayList<AddressVo>> item : AppConfig.hostAddresses.entrySet()) {
            String key = item.getKey();
            if (key != null && key.length() > 0 && item.getValue() != null && AppConfig.directHosts.contains(key)) {
                newIps.addAll(item.getValue());
            }
        }
        AppConfig.globalAddresses.addAll(newIps);
    }
}
