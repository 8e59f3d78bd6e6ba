/*
 * A single drawer filter button that holds text, key, value, cmd, supplement and type, with state
 * "1" meaning selected. setSelected changes the selection and stamps the time.
 * loadSelectedKeyValueCmd then turns the button into an add or delete request item carrying that
 * time, and loadLegoKeyValueName records the button's text under a key the caller gives.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterConfigManager;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;
import java.util.Set;

/**
 * 单个的button
 */
@Keep
public class SearchFilterDrawerButtonVo extends SearchFilterViewVo
        implements
        SearchFilterViewVo.LegoKeyValueLoader,
        SearchFilterViewVo.UnselectedSetter,
        SearchFilterViewVo.SelectedKeyValueLoader {

    /**
     * The refresh value that marks a button as needing a refresh; any other value, null included,
     * means it does not.
     */
    private static final String NEED_REFRESH = "1";
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 选中状态改变时的时间戳 */
    protected long stateChangeTimestamp;

    protected String text;
    protected String state;
    protected String key;
    protected String value;
    protected String cmd;
    protected String supplement;
    protected String type;
    protected String refresh;//刷新key  0：否  1：是

    /**
     * Example: refresh "1" returns true; "0", "" or null return false.
     */
    public boolean needRefresh(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24240, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return NEED_REFRESH.equals(refresh);
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }

    public boolean isSelected() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24241, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only the exact string "1" counts as selected; null, "0" or any other text is unselected.
        return "1".equals(this.state);
    }

    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24242, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stores "1" or "0" and stamps the change time in the same step; writing state directly
        // would skip the timestamp.
        this.state = selected ? "1" : "0";
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public String getSupplement() {
        return supplement;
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
    public void setToUnselected(Set<String> exceptStyle) {
        if (PatchProxy.proxy(new Object[]{exceptStyle}, this, changeQuickRedirect, false, 24243, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null exceptStyle resets every button; a set containing this button's style leaves it
        // unchanged.
        if (exceptStyle != null && exceptStyle.contains(style)) {
            return;
        }
        this.setSelected(false);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet cmds) {
        if (PatchProxy.proxy(new Object[]{cmds}, this, changeQuickRedirect, false, 24244, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.isSelected()) {
            // For a selected button with a supplement, the key, value and supplement are first
            // recorded with SearchFilterConfigManager, then the add request is built. Supplement
            // and type are attached in both branches, so a delete request carries the same details
            // as an add.
            if (supplement != null) {
                SearchFilterConfigManager.getInstance().recordSupplement(key, value, supplement);
            }
            cmds.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(this.key, this.value, this.cmd, stateChangeTimestamp).withSupplement(supplement).withType(type).build());
        } else {
            cmds.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(this.key, this.value, this.cmd, stateChangeTimestamp).withSupplement(supplement).withType(type).build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyValue, boolean onlySelectValue) {
        if (PatchProxy.proxy(new Object[]{key, keyValue, new Byte(onlySelectValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24245, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With onlySelectValue true, an unselected button adds nothing. Otherwise its text goes
        // into the set getLegoValueSet returns for the given key, so buttons sharing one key
        // collect their texts in one set.
        if (onlySelectValue && !this.isSelected()) {
            return;
        }

        Set<String> valueSet = getLegoValueSet(keyValue, key);
        valueSet.add(this.text);
    }
}
