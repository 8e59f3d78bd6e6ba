/*
 * Orders keyword-bar items by ascending order value. It checks for a patch on the raw-object
 * signature first, then on the typed signature.
 */
package app.search.feed.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;

import java.util.Comparator;

/**
 * 标签排序比较器
 * 按 order 升序排列
 *
 */
public class KeywordOrderComparator implements Comparator {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int compare(Object o1, Object o2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 85687, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Both arguments must implement IKeywordUiItem, or the cast throws ClassCastException.
        IKeywordUiItem item1 = (IKeywordUiItem) o1;
        IKeywordUiItem item2 = (IKeywordUiItem) o2;
        PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{item1, item2}, this, changeQuickRedirect, false, 85686, new Class[]{IKeywordUiItem.class, IKeywordUiItem.class}, Integer.TYPE);
        if (itemResult.isSupported) {
            return ((Integer) itemResult.result).intValue();
        }
        // Long.compare avoids the overflow that subtracting two longs could cause; orders 3 and 5
        // give a negative result, and equal orders give 0.
        return Long.compare(item1.getOrder(), item2.getOrder());
    }
}
