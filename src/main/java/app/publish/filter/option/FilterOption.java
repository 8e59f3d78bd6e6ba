/*
 * Base class for a selectable filter entry; subclasses supply its name and id. It tracks whether
 * the entry is selected and whether it came from a search result.
 */
package app.publish.filter.option;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 选中的值
 */
public abstract class FilterOption {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String select;
    /**  是否来自搜搜结果 **/
    private boolean isFromSearch;

    abstract public String getName();
    abstract public String getId();

    /**
     * Stays null until it is first read or set. isSelected() then derives it from select, and
     * setSelected overrides it, so later reads ignore select.
     */
    private Boolean isSelected;

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public boolean isSelected() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82993, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (isSelected == null) {
            // The value is derived once. Only the exact string "1" counts as selected, so null,
            // "0" or "true" all give false.
            isSelected = "1".equals(select);
        }
        return isSelected;
    }

    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 82992, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.isSelected = selected;
    }

    public void setFromSearch(boolean fromSearch) {
        this.isFromSearch = fromSearch;
    }
}
