/*
 * Plain mutable holder pairing a priority number with text; it has no behaviour.
 */
package app.debug.util;

import com.meituan.robust.ChangeQuickRedirect;

public class SortItem {

    /**
     * 优先级
     */
    public int order;
    /**
     * 文本
     */
    public String text;
    public static ChangeQuickRedirect changeQuickRedirect;

}
