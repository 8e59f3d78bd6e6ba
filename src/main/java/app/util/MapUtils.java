/*
 * A single null-safe emptiness test for maps, which a patch can replace through PatchProxy.
 */
package app.util;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

public class MapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static <K, V> boolean isMapEmpty(@Nullable Map<K, V> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 28547, new Class[]{Map.class}, Boolean.TYPE);
        // Null counts as empty, so isMapEmpty(null) and isMapEmpty(new HashMap<>()) both give
        // true.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : map == null || map.isEmpty();
    }
}
