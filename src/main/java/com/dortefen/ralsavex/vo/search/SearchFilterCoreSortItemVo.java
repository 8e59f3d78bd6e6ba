/*
 * A single sort option that holds its text, key, value and cmd, tracks a string state, and stamps
 * the time of each state change. The state and timestamp feed loadSelectedKeyValueCmd, which turns
 * the option into an add or delete request item, and loadLegoKeyValueName, which records its text.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreSortItemVo
        extends SearchFilterViewVo
        implements SearchFilterViewVo.LegoKeyValueLoader,
        SearchFilterViewVo.UnselectedSetter,
        SearchFilterViewVo.SelectedKeyValueLoader{
    public static ChangeQuickRedirect changeQuickRedirect;

    private String text;
    private String key;
    private String state;
    private String value;
    private String cmd;

    /**
     * Millisecond time of the last setState call; it is passed to every request item built here.
     */
    private long stateChangeTimestamp;

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Every state change made by this class goes through here, so the timestamp stays in step;
     * reverseState and setToUnselected both call it.
     */
    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24234, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public boolean isSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24235, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Selection is decided by the inherited isSelected(String) applied to the current state.
        return isSelected(this.state);
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only "0" flips to "1"; any other value, including "1" and null, becomes "0". For
        // example, null → "0", then "0" → "1".
        if ("0".equals(this.state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    @Override
    public void setToUnselected(Set<String> exceptStyle) {
        if (PatchProxy.proxy(new Object[]{exceptStyle}, this, changeQuickRedirect, false, 24237, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A style listed in exceptStyle keeps its state; a null set excludes nothing.
        if (exceptStyle != null && exceptStyle.contains(style)) {
            return;
        }
        setState("0");
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet cmds) {
        if (PatchProxy.proxy(new Object[]{cmds}, this, changeQuickRedirect, false, 24238, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Selected options go in as adds and unselected ones as deletes, both built from the same
        // key, value, cmd and timestamp.
        if(isSelected(this.state)){
            cmds.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd,stateChangeTimestamp).build());
        } else {
            cmds.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd,stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyValue, boolean onlySelectValue) {
        if (PatchProxy.proxy(new Object[]{key, keyValue, new Byte(onlySelectValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24239, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With onlySelectValue true, an unselected option records nothing.
        if (onlySelectValue && !this.isSelected(this.state)) {
            return;
        }

        // The key argument is not used: this option's text is both the map key given to
        // getLegoValueSet and the value added to that set.
        Set<String> valueSet = getLegoValueSet(keyValue, this.text);
        valueSet.add(this.text);
    }
}
