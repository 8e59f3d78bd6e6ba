/*
 * Models one quick single-choice filter chip: it holds the display text and the key, value and cmd
 * sent with a request, plus a state string of "1" for selected or "0" for default. setState and
 * reverseState change that state and record when it changed. The two loader methods then read the
 * state: one files a request item into a SearchFilterHashSet through add or addDelete, and the
 * other adds the text to a map of sets for the Lego search. Any state change should go through
 * setState so that the timestamp stays in step with the state.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;
import java.util.Set;

/**
 * 搜索筛选项-无限层级     2 快捷单选项目
 */
@Keep
public class SearchFilterQuickRadioButtonVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.SelectedKeyValueLoader {
    /**
     * When a patch is loaded here and the proxy reports it supported, each guarded method below
     * returns early and the patch's handling is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 快捷单选文本
     */
    private String text;

    /**
     * 快捷单选项的键值
     */
    private String key;

    /**
     * 快捷单选框状态
     * @see SearchFilterViewVo#STATE_DEFAULT
     * @see SearchFilterViewVo#STATE_SELECTED
     */
    private String state;

    /**
     * 状态被点击的时间
     */
    private long stateChangeTimestamp;

    /**
     * 快捷单选框的取值
     */
    private String value;

    /**
     * 快捷单选框被选中时的新cmd
     */
    private String cmd;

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
     * 设置为新的状态
     */
    public void setState(String newState) {
        if(PatchProxy.proxy(new Object[]{newState}, this, changeQuickRedirect, false, 24266, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        state = newState;
        // This time travels into the request item built by loadSelectedKeyValueCmd as its refresh
        // timestamp.
        stateChangeTimestamp = System.currentTimeMillis();
    }

    /**
     * 状态取反
     */
    public void reverseState() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only an exact "0" turns into selected; "1", null or any other text becomes "0".
        if (STATE_DEFAULT.equals(state)) {
            setState(STATE_SELECTED);
        } else {
            setState(STATE_DEFAULT);
        }
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet selectedList) {
        if(PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 24268, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both branches build the same item, differing only in whether it goes to add or
        // addDelete; items compare by value alone, so the set treats this chip like any other item
        // with the same value.
        if (isSelected(state)) {
            selectedList.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        } else {
            selectedList.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String selectKeyPrefix, Map<String, Set<String>> selectedList, boolean loadSelectedOnly) {
        if(PatchProxy.proxy(new Object[]{selectKeyPrefix, selectedList, new Byte(loadSelectedOnly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24269, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With loadSelectedOnly false, the chip is written whatever its state; selectKeyPrefix is
        // not used here.
        if (loadSelectedOnly && !isSelected(state)) {
            return;
        }
        // The text serves both as the key passed to getLegoValueSet and as the entry added to the
        // set it returns.
        getLegoValueSet(selectedList, text).add(text);
    }
}
