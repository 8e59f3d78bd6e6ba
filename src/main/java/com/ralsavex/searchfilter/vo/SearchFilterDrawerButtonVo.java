/*
 * Models a drawer filter button whose selection is the string state, where "1" means selected. Its
 * fields are public, so parsers and callers can set them directly. Like the sort item, it reports
 * itself to the collectors: selected buttons through add and all others through addDelete, each
 * item carrying the time of the last setSelected call. Before building its request item, a
 * selected button with a supplement also records that supplement in SearchFilterSupplementCache
 * under its key and value, so lookups by that pair can find it.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import common.lib.searchfilter.SearchFilterSupplementCache;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterDrawerButtonVo extends SearchFilterViewVo implements SearchFilterViewVo.SearchFilterDefaultable, SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider {
    private final static String NEED_REFRESH = "1";
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cmd;
    /**
     * Only the value 1 disables; 0, 2 or any other number leaves isEnabled true.
     */
    public int disabled;
    public String key;
    /**
     * Read by needRefresh, which is true only for the exact text "1".
     */
    public String refresh;
    public String state;
    /**
     * Set by setSelected to System.currentTimeMillis() and handed to every request and text item
     * built here.
     */
    public long stateChangeTimestamp;
    public String subText;
    /**
     * Optional extra text that is copied to request items and, for selected buttons, into the
     * supplement cache.
     */
    public String supplement;
    public String text;
    public String type;
    public String value;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getSubText() {
        return subText;
    }

    public String getSupplement() {
        return supplement;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return disabled != 1;
    }

    public boolean isSelected() {
        // A supported PatchProxy result is returned as is; otherwise state decides.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61604, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the exact string "1" counts as selected; null, "0" and "true" do not.
        return "1".equals(state);
    }

    @Override
    public void loadLegoKeyValueName(String dimen, Map<String, Set<String>> legoKeyValueMap, boolean onlySelect) {
        if (PatchProxy.proxy(new Object[]{dimen, legoKeyValueMap, new Byte(onlySelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61609, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With onlySelect false, unselected buttons still add their text.
        if (onlySelect && !isSelected()) return;
        // Texts are grouped under dimen, so all buttons of one dimension share one set.
        Set<String> strings = getLegoValueSet(legoKeyValueMap, dimen);
        strings.add(text);

    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet searchFilterSelectedVos) {
        if (PatchProxy.proxy(new Object[]{searchFilterSelectedVos}, this, changeQuickRedirect, false, 61607, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected()) {
            // A null supplement skips the cache entirely.
            if (supplement != null) {
                SearchFilterSupplementCache supplementCache = SearchFilterSupplementCache.getInstance();
                // Runs the cache's own PatchProxy check for its setter; the supplement is put into
                // the map directly only when that check is not supported.
                if (!PatchProxy.proxy(new Object[]{key, value, supplement}, supplementCache, SearchFilterSupplementCache.changeQuickRedirect, false, 60582, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
                    // The map key is the Pair of key and value, so selecting the same pair again
                    // overwrites the earlier supplement.
                    supplementCache.supplements.put(new Pair<>(key, value), supplement);
                }
            }
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            // supplement and type are copied on both the selected and the unselected path.
            builder.supplement = supplement;
            builder.type = type;
            searchFilterSelectedVos.add(builder.build());
        } else {
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.supplement = supplement;
            builder.type = type;
            // Deselected buttons are still reported through addDelete, and no select type is set
            // on either path.
            searchFilterSelectedVos.addDelete(builder.build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String dimen, SearchFilterTextHashSet searchFilterSelectedTexts) {
        if (PatchProxy.proxy(new Object[]{dimen, searchFilterSelectedTexts}, this, changeQuickRedirect, false, 61608, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected()) {
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp);
            // The text item carries type in addition to dimen, text, value and the timestamp.
            builder.type = type;
            searchFilterSelectedTexts.add(builder.build());
        } else {
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp);
            builder.type = type;
            searchFilterSelectedTexts.addDelete(builder.build());
        }
    }

    public boolean needRefresh() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61603, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(refresh);
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setSelected(boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61605, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes "1" or "0" directly, so isSelected agrees with the flag afterwards; the timestamp
        // moves on every call, even when nothing changes.
        this.state = isSelected ? "1" : "0";
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    @Override
    public void setToUnselected(Set<String> tempSelectedStyleSet) {
        if (PatchProxy.proxy(new Object[]{tempSelectedStyleSet}, this, changeQuickRedirect, false, 61606, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null set always unselects the button; otherwise a button whose style is in the set
        // keeps its state.
        if (tempSelectedStyleSet != null && tempSelectedStyleSet.contains(style)) return;
        setSelected(false);
    }

    /**
     * Plain setter; changing value does not touch state or the timestamp.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
