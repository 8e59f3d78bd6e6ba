/*
 * Turns an epoch-millisecond timestamp into a local day number, using the default time zone
 * captured once at class load.
 */
package app.httpdns.service.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.TimeZone;

/**
 * 根据时间戳计算本地天索引的帮助类。
 */
public class LocalDayCalculator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final TimeZone timeZone = TimeZone.getDefault();

    public static long getLocalDayIndex(long timestamp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(timestamp)}, null, changeQuickRedirect, true, 56909, new Class[]{long.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Adds the zone offset at that instant, DST included, then divides by 86,400,000 ms. In
        // UTC+8, 57,600,000 ms gives (57,600,000+28,800,000)/86,400,000 = day 1.
        return ((timestamp + timeZone.getOffset(timestamp)) / (24 * 60 * 60_000L));
    }
}
