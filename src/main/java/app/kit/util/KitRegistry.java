/*
 * Static store mapping groups to their child kits; lookups match the group instance itself, since
 * KitGroup keeps Object's identity-based equals and hashCode.
 */
package app.kit.util;

import app.kit.core.AbstractKit;
import app.kit.core.KitGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static List<AbstractKit> kits = new ArrayList();
    public static final Map<KitGroup, List<AbstractKit>> kitsByGroup = new HashMap();

    public KitRegistry() {
    }

    public static List<AbstractKit> getChildrenOf(KitGroup group) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{group}, (Object)null, changeQuickRedirect, true, 95129, new Class[]{KitGroup.class}, List.class);
        // Without a supporting redirect, this is a plain map lookup that returns null for a group
        // never put in the map.
        return proxyResult.isSupported ? (List)proxyResult.result : (List)kitsByGroup.get(group);
    }
}
