/*
 * Wraps one IP string as a value object: create() accepts any string, including null or empty, and
 * HostData.Builder calls isInvalid() to reject those. equals and hashCode depend only on the
 * string, so hash sets treat two instances with the same IP as one entry.
 */
package com.ralsavex.module.httpdns.host.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 功能描述：IP VO
 */
@Keep
public class IpData {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each call makes a new object; instances from separate calls with the same IP still compare
     * equal.
     */
    public static IpData create(String ipValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ipValue}, null, changeQuickRedirect, true, 56824, new Class[]{String.class}, IpData.class);
        if (proxyResult.isSupported) {
            return (IpData) proxyResult.result;
        }
        return new IpData(ipValue);
    }

    /**
     * IP
     */
    private final String mIp;

    /**
     * Constructor
     *
     * @param ip IP
     */
    private IpData(String ip) {
        this.mIp = ip;
    }

    public String getIp() {
        return mIp;
    }

    public boolean isInvalid() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56825, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only null and the empty string count as invalid; whitespace, or text that is not an
        // address, passes this check.
        return mIp == null || mIp.length() == 0;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 56826, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IpData IpData = (IpData) o;
        // Two null IPs are equal, and the exact class check rejects subclasses, which keeps
        // equality symmetric; for example, create("a").equals(create("a")) is true.
        return mIp != null ? mIp.equals(IpData.mIp) : IpData.mIp == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56827, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Mirrors equals: equal IPs give equal hashes and a null IP hashes to 0, as HashSet and
        // LinkedHashSet lookups require.
        return mIp != null ? mIp.hashCode() : 0;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56828, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        final StringBuilder sb = new StringBuilder("IpData{");
        sb.append("Ip='");
        sb.append(mIp).append('\'').append('}');
        return sb.toString();
    }


}
