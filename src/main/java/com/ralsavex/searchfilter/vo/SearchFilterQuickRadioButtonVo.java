/*
 * Represents a single toggle button that Gson fills from style "101" JSON. Its state string
 * decides whether it adds its key/value/cmd entry to the selected sets or records a deletion
 * there. Every request item built here carries stateChangeTimestamp, and within this class only
 * setState updates it.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.Map;
import java.util.Set;

/**
 * 单选按钮，style: 101
 */
@Keep
public class SearchFilterQuickRadioButtonVo extends SearchFilterViewVo implements
        SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.OriginNameProvider {
    private String cmd;
    private String key;
    private String value;
    private String text;
    private String state;
    /**
     * Holds whatever Gson parsed, or 0, until setState is first called.
     */
    private long stateChangeTimestamp;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getOriginName() {
        return text;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void loadLegoKeyValueName(String customProvider, Map<String, Set<String>> valueSetToFill, boolean action) {
        // With action true, only a selected button reports. In either case it reports its text
        // keyed by that same text and ignores customProvider.
        if (action && !isSelected(state)) {
            return;
        }
        getLegoValueSet(valueSetToFill, text).add(text);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet selectedKeyValueCmd) {
        // Both branches build the same item from style, key, value, cmd and timestamp and differ
        // only in the target. A deselected button therefore records a removal rather than simply
        // being absent.
        if (isSelected(state)) {
            selectedKeyValueCmd.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        } else {
            selectedKeyValueCmd.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String selectedText, SearchFilterTextHashSet selectedKeyValueCmd) {
        if (isSelected(state)) {
            // Selected entries use a fixed label string as their name, while deselected entries
            // use text as both name and text.
            selectedKeyValueCmd.add(new SearchFilterRequestTextItemVo
                    .SearchFilterRequestTextItemVoBuilder("\u670d\u52a1\u4f18\u60e0"
                                                            , text, value, stateChangeTimestamp).build());
        } else {
            selectedKeyValueCmd.addDelete(new SearchFilterRequestTextItemVo
                    .SearchFilterRequestTextItemVoBuilder(text
                                                            , text, value, stateChangeTimestamp).build());
        }
    }

    public void reverseState() {
        // Only exactly "0" becomes "1"; any other value, including null or "1", becomes "0".
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    public void setState(String state) {
        this.state = state;
        // Wall-clock milliseconds are taken on every call, even when the new state equals the old
        // one.
        stateChangeTimestamp = System.currentTimeMillis();
    }

}
