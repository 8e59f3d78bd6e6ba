/*
 * Base item type holding a public label, extended by IndexedItem.
 */
package i.n0.d.p1.item;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * BaseItem：资源的基类
 */
public class BaseItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String label;
}
