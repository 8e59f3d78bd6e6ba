/*
 * Holds a domain-to-IP-list mapping that is created only through Builder, which groups IpData per
 * host in insertion-ordered sets. When build() runs, it discards null or empty hosts, null or
 * empty IPs, and hosts left with no IPs. verify pushes any input, null included, through that same
 * Builder path, so callers get filtered data with a non-null map. build() copies each set into a
 * new list, so later adds to the builder do not reach a HostData that is already built.
 */
package com.ralsavex.module.httpdns.host.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

@Keep
public class HostData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "HttpDnsHostData";

    /**
     * Rebuilds rather than returns its argument: null or empty data gives an empty HostData, and
     * anything else is re-added host by host so that build() filters it again. Example: {h=[a, '',
     * a]} comes back as {h=[a]}, and {h=['']} comes back empty.
     */
    public static HostData verify(@Nullable HostData hostData) {
        // If a loaded Robust patch handles this method, isSupported is set and the patch's result
        // replaces the body; the PatchProxy guards throughout these files follow this pattern.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{hostData}, null, changeQuickRedirect, true, 56814, new Class[]{HostData.class}, HostData.class);
        if (proxyResult.isSupported) {
            return (HostData) proxyResult.result;
        }
        HostData resultHostData;
        if (hostData == null) {
            resultHostData = new Builder().build();
        } else if (hostData.isDataEmpty()) {
            resultHostData = new Builder().build();
        } else {
            Builder builder = new Builder();
            for (Map.Entry<String, List<IpData>> entry : hostData.getHostMap().entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            resultHostData = builder.build();
        }
        return resultHostData;
    }

    @Keep
    public static class Builder {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The sets compare IpData by IP string, so repeated IPs collapse and first-insertion order
         * is kept; invalid hosts and IPs can sit here until removeInvalid runs.
         */
        private final Map<String, LinkedHashSet<IpData>> mMap = new HashMap<>();

        private boolean isHostInvalid(String host) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{host}, this, changeQuickRedirect, false, 56822, new Class[]{String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return host == null || host.length() == 0;
        }

        private boolean isIpVoSetInvalid(LinkedHashSet<IpData> ipDataSet) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ipDataSet}, this, changeQuickRedirect, false, 56821, new Class[]{LinkedHashSet.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return ipDataSet == null || ipDataSet.isEmpty();
        }

        /**
         * Prunes mMap in place. It drops an entry whose host is null or empty, or whose set is
         * null or empty; otherwise it strips null or empty IpData and drops the host if that
         * empties its set. Removal goes through the iterators, because removing through the map or
         * set during the loop would throw ConcurrentModificationException.
         */
        private void removeInvalid() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56820, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Iterator<Map.Entry<String, LinkedHashSet<IpData>>> entryIterator = mMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, LinkedHashSet<IpData>> entry = entryIterator.next();
                if (isHostInvalid(entry.getKey())) {
                    entryIterator.remove();
                    continue;
                }
                LinkedHashSet<IpData> ipDataSet = entry.getValue();
                if (isIpVoSetInvalid(ipDataSet)) {
                    entryIterator.remove();
                    continue;
                }
                Iterator<IpData> ipDataIterator = ipDataSet.iterator();
                while (ipDataIterator.hasNext()) {
                    IpData ipData = ipDataIterator.next();
                    if (ipData == null || ipData.isInvalid()) {
                        ipDataIterator.remove();
                    }
                }
                // Example: {h=['', null]} is empty after stripping, so h is removed here.
                if (isIpVoSetInvalid(ipDataSet)) {
                    entryIterator.remove();
                }
            }
        }

        /**
         * Returns the live stored set, creating it on first use, so callers add straight into
         * mMap; a null host becomes a HashMap null key that removeInvalid later drops.
         */
        private LinkedHashSet<IpData> getSetFromMap(String host) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{host}, this, changeQuickRedirect, false, 56823, new Class[]{String.class}, LinkedHashSet.class);
            if (proxyResult.isSupported) {
                return (LinkedHashSet<IpData>) proxyResult.result;
            }
            LinkedHashSet<IpData> setValue = mMap.get(host);
            if (setValue != null) {
                return setValue;
            }
            setValue = new LinkedHashSet<>();
            mMap.put(host, setValue);
            return setValue;
        }

        /**
         * Rejects a null or empty host, or a null or empty IP, before touching mMap, so rejected
         * input creates no empty set.
         */
        public Builder add(String host, IpData IpData) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{host, IpData}, this, changeQuickRedirect, false, 56817, new Class[]{String.class, IpData.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            if (host == null || host.length() == 0) {
                return this;
            }
            if (IpData == null || IpData.isInvalid()) {
                return this;
            }

            getSetFromMap(host).add(IpData);
            return this;
        }

        /**
         * 添加 Host
         *
         * @param host       域名
         * @param IpVOs IPs
         */
        public Builder add(String host, List<IpData> IpVOs) {
            // Unlike the single-IP add, the host and the entries are not checked here; an empty
            // list still creates the host's set, and build() removes such leftovers.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{host, IpVOs}, this, changeQuickRedirect, false, 56818, new Class[]{String.class, List.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            LinkedHashSet<IpData> set = getSetFromMap(host);
            set.addAll(IpVOs);
            return this;
        }

        /**
         * Build HostData
         */
        public HostData build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56819, new Class[0], HostData.class);
            if (proxyResult.isSupported) {
                return (HostData) proxyResult.result;
            }
            // Cleaning happens here rather than on add, and it mutates mMap, so a later build()
            // starts from the pruned state.
            removeInvalid();
            Map<String, List<IpData>> hostMap = new HashMap<>();
            for (Map.Entry<String, LinkedHashSet<IpData>> entry : mMap.entrySet()) {
                String key = entry.getKey();
                // The copy keeps each set's order and detaches the built result from the builder.
                List<IpData> value = new ArrayList<>(entry.getValue());
                hostMap.put(key, value);
            }
            return new HostData(hostMap);
        }
    }

    /**
     * 域名和对应的 IPs
     */
    private final Map<String, List<IpData>> mHostMap;

    /**
     * private HostData
     *
     * @param hostMap domain -> IPs
     */
    private HostData(Map<String, List<IpData>> hostMap) {
        this.mHostMap = hostMap;
    }

    /**
     * Returns the stored map itself, so changes made through it show in isDataEmpty and toString.
     */
    public Map<String, List<IpData>> getHostMap() {
        return mHostMap;
    }

    /**
     * 判断域名配置数据是否为空
     *
     * @return true -> 配置数据为空
     */
    public boolean isDataEmpty() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56815, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Instances made by build() always hold a HashMap, so for them only isEmpty decides.
        return mHostMap == null || mHostMap.isEmpty();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56816, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        final StringBuilder sb = new StringBuilder("HostData{");
        sb.append("HostMap=");
        sb.append(mHostMap).append('}');
        return sb.toString();
    }

}
