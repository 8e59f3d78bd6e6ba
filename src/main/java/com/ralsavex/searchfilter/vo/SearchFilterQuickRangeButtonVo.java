/*
 * Represents a preset range option inside a range group, which Gson fills from style "114" JSON,
 * with min and max bounds added to the inherited key/value/cmd fields. clone, cloneItem and
 * cloneRangeButton all end in cloneRangeButton, which returns null on failure instead of throwing.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.ralsavex.searchfilter.SearchFilterHashSet;

/**
 * 快速筛选区间按钮，style: 114
 */
@Keep
public class SearchFilterQuickRangeButtonVo extends SearchFilterMenuButtonItemVo {
    private String minValue;
    private String maxValue;

    @Override
    public SearchFilterMenuButtonItemVo cloneItem() {
        return cloneRangeButton();
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet selectedKeyValueCmd) {
        // Like the radio button, a selected option adds its entry and an unselected one records a
        // deletion.
        if (isSelected()) {
            selectedKeyValueCmd.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        } else {
            selectedKeyValueCmd.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        }
    }

    public void setSelected(boolean selected) {
        // Maps true to "1" and false to "0" through the inherited setState.
        if (selected) {
            setState("1");
        } else {
            setState("0");
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneRangeButton();
    }

    public SearchFilterQuickRangeButtonVo cloneRangeButton() {
        try {
            // The cast assumes super.cloneItem returns this runtime type; any exception, including
            // a failed cast, is caught and gives null.
            return (SearchFilterQuickRangeButtonVo) super.cloneItem();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
