/*
 * Item carrying two optional indexes, each -1 when unset, plus an extra index.
 */
package i.n0.d.p1.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可索引的资源
 */
public class IndexedItem extends BaseItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int primaryIndex = -1;
    public int fallbackIndex = -1;
    public int extraIndex;

    /**
     * Returns primaryIndex if it is 0 or more, else fallbackIndex if it is 0 or more, else -1; for
     * example (-1, 3) gives 3. extraIndex plays no part.
     */
    public int resolveIndex() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26766,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (primaryIndex >= 0) {
            return primaryIndex;
        }
        if (fallbackIndex >= 0) {
            return fallbackIndex;
        }
        return -1;
    }
}
