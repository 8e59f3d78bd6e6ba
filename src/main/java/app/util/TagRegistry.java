/*
 * Static, process-wide holder for a list of tag strings plus a few shared values. In this class,
 * addTag and removeTag are the only code that changes tags.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.event.search.filter.BaseAuctionVo;

public class TagRegistry {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static BaseAuctionVo sink;

    public static int selectedIndex = -1;

    public static List<String> tags = new ArrayList<>();

    public static boolean addTag(String tag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 28529, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null is rejected with false. Duplicates are kept, so the same tag can appear more than
        // once.
        if (tag != null) {
            tags.add(tag);
            return true;
        }
        return false;
    }

    public static boolean removeTag(String tag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 28530, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (tag != null) {
            // Removes only the first equal entry and reports whether one was found; e.g. tags [a,
            // a] minus a leaves [a].
            return tags.remove(tag);
        }
        return false;
    }

    public static int pendingCount;
}
