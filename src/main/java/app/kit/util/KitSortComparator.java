/*
 * Orders kits by ascending sortNum for use with a sort call; both arguments must be AbstractKit
 * instances or the casts throw ClassCastException.
 */
package app.kit.util;

import app.kit.core.AbstractKit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Comparator;

public class KitSortComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;

    public KitSortComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 95131, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        } else {
            AbstractKit kit1 = (AbstractKit)o1;
            AbstractKit kit2 = (AbstractKit)o2;
            // A second redirect check covers the typed comparison; otherwise the difference
            // decides: sortNum 2 against 5 gives -3, so the first kit sorts earlier, and equal
            // values give 0, leaving ties in their prior order under a stable sort such as
            // Collections.sort.
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{kit1, kit2}, this, changeQuickRedirect, false, 95130, new Class[]{AbstractKit.class, AbstractKit.class}, Integer.TYPE);
            return proxyResult2.isSupported ? (Integer)proxyResult2.result : kit1.sortNum - kit2.sortNum;
        }
    }
}
