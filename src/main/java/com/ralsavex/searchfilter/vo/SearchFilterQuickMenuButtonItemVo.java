/*
 * Model for one toggle button in the quick filter menu, holding its label, a "1"/"0" selection
 * state, and the key, value and cmd used in search requests. setState and reverseState change the
 * state; through setState each change restamps stateChangeTimestamp with the current time, and
 * both request builders receive that stamp. The two loadSelected methods write the button into the
 * request set and the text set. A selected button is added and any other is marked for deletion,
 * so a caller walking all buttons collects both kinds. clone returns a copy made by super.clone().
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.Map;
import java.util.Set;

/**
 *
 * 快捷底单按钮.
 *
 */
@Keep
public class SearchFilterQuickMenuButtonItemVo extends SearchFilterViewVo implements Cloneable, SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SearchFilterDefaultable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Label; passed as the text of the request text item.
     */
    private String text;

    /**
     * "1" means selected; any other value, including null, counts as not selected in isSelected().
     */
    private String state;

    /**
     * 改变状态的时间戳.
     */
    private long stateChangeTimestamp;
    /**
     * Together with the inherited style, these are passed unchanged into each request item built
     * in loadSelectedKeyValueCmd.
     */
    private String key;
    private String value;
    private String cmd;

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet searchFilterHashSet) {
        if (PatchProxy.proxy(new Object[]{searchFilterHashSet}, this, changeQuickRedirect, false, 54143, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both branches build the same item and differ only in add versus addDelete, so an
        // unselected button is still reported, as a deletion.
        if (isSelected()) {
            searchFilterHashSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        } else {
            searchFilterHashSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String dimen, SearchFilterTextHashSet searchFilterSelectedTexts) {
        // Mirrors loadSelectedKeyValueCmd: selected items are added, unselected ones deleted.
        SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp);
        if (isSelected()) {
            searchFilterSelectedTexts.add(builder.build());
        } else {
            searchFilterSelectedTexts.addDelete(builder.build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> map, boolean selectedOnly) {
        if (PatchProxy.proxy(new Object[]{key, map, new Byte(selectedOnly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54145, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // When selectedOnly is false, the name is recorded in any state. This check uses the
        // inherited isSelected(String), not isSelected() below.
        if (selectedOnly && !isSelected(state)) {
            return;
        }

        // key here is the method parameter, which shadows the field of the same name; the
        // parameter is both the lookup key and the value added to the set.
        Set<String> legoValueNames = getLegoValueSet(map, key);
        legoValueNames.add(key);
    }

    public boolean isSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54141, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Putting the constant first keeps a null state false instead of throwing.
        return "1".equals(state);
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }

    @Override
    public void setToUnselected(Set<String> ignoreList) {
        if (PatchProxy.proxy(new Object[]{ignoreList}, this, changeQuickRedirect, false, 54144, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null ignoreList clears every button. Otherwise a button whose style is in the list
        // keeps its state; for example, style "s" with ignoreList {"s"} stays as it was.
        if (ignoreList == null || !ignoreList.contains(style)) {
            setState("0");
        }
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54139, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Only an exact "0" turns into "1". "1", null or any other value becomes "0", so a null
        // state toggles to unselected.
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 54140, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.state = state;
        // The time is stamped on every call, even when the new state equals the old one.
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    @Override
    public SearchFilterQuickMenuButtonItemVo clone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54142, new Class[]{}, SearchFilterQuickMenuButtonItemVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterQuickMenuButtonItemVo) proxyResult.result;
        }

        try {
            // Returns null only if super.clone() throws CloneNotSupportedException, which is
            // printed and then swallowed.
            return (SearchFilterQuickMenuButtonItemVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }
}
