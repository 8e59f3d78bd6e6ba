/*
 * Resolves host names for OkHttp, choosing per call between the system resolver and the
 * direct-connect address list kept by DNSHelper. The system resolver is used when the A/B test
 * selects it, when a DNSHelper downgrade has set USE_DEFAULT_DNS, when intercept excludes the
 * host, or when the address list is empty. Each lookup records in hostDefaultDns which path it
 * took, and isIpDirect reads that record back.
 */
package com.dortefen.ralsavex.framework.network.dns;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.HostConfig;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.BooleanUtil;
import com.dortefen.ralsavex.utils.PreferenceUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

public class LocalDNS implements Dns {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Synchronized because OkHttp may call lookup from several threads at once; holds the last
     * path per host, true meaning system DNS.
     */
    public static Map<String, Boolean> hostDefaultDns = Collections.synchronizedMap(new HashMap<>());//是否使用默认DNS解析映射
    public final static String USE_DEFAULT_DNS = "useDefaultDNS";//是否强制使用默认DNS
    public final static String DnsABTest = "dnsABTest";

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hostname}, this, changeQuickRedirect, false, 12581, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (hostname == null) {
            throw new UnknownHostException("hostName is null");
        }
        boolean useDefaultDNS = PreferenceUtil.getInstance().getBoolean(USE_DEFAULT_DNS, false);
        if (isDefaultDNS() || useDefaultDNS
                || (!TextUtils.isEmpty(hostname) && intercept(hostname))) {
            hostDefaultDns.put(hostname, true);
            AppLogger.d("netlog:%s", "使用默认dns服务， 域名：" + hostname);
            AppLogger.d("testL:%s", "useDefaultDns");
            return Arrays.asList(InetAddress.getAllByName(hostname));
        }
        // The size is read once; every host that reaches this point gets the same full global
        // list, whatever its name.
        int globalAddressSize = DNSHelper.getGlobalAddresses().size();
        //没有备用ip时直接使用默认dns
        if (globalAddressSize <= 0) {
            hostDefaultDns.put(hostname, true);
            AppLogger.d("netlog:%s", "使用默认dns服务， 域名：" + hostname);
            AppLogger.d("testL:%s", "useDefaultDns");
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } else {
            //当本地有IP列表时使用IP列表直连
            List<InetAddress> ipResult = new ArrayList<InetAddress>();
            for (int i = 0; i < globalAddressSize; i++) {
                // For a literal IP, getByName only checks its form and makes no network query.
                ipResult.add(InetAddress.getByName(DNSHelper.getGlobalAddresses().get(i).getAddress()));
            }
            AppLogger.d("netlog:%s", "使用默认IP直连 + 域名:" + hostname + " ip:" + ipResult);
            AppLogger.d("testL:%s", "ipDirect");
            hostDefaultDns.put(hostname, false);
            return ipResult;
        }
    }

    //拦截不进行ip直连的域名
    public static boolean intercept(String host) {
        // Returns true for hosts to leave to system DNS. The fixed names are matched with
        // substring tests, so a fragment such as "market.example" also counts as an API host;
        // callers pass only non-empty names.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, null, changeQuickRedirect, true, 12582, new Class[]{String.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : !("api.market.example".contains(host)
                || HostConfig.apiHosts.contains(host)
                || "office.example".contains(host)
                || "staging.example".contains(host));
    }

    /**
     * 是否使用默认的Dns
     */
    public static boolean isDefaultDNS() {
        // True only when the A/B test key "dns" has the value "0"; any other value, or null, keeps
        // direct connection possible.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12583, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "0".equals(com.ralsavex.base.abtest.AbTestManager.getInstance().getValue("dns"));
    }

    public static boolean isIpDirect(String host) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, null, changeQuickRedirect, true, 12584, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Negates the flag lookup recorded for this host, with true passed as BooleanUtil's
        // fallback for a host not looked up yet.
        return !BooleanUtil.valueOf(hostDefaultDns.get(host), true);
    }
}
