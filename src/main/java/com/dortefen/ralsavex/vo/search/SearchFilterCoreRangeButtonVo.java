/*
 * Extends the core button with min and max values kept as strings and adds cloning. Request
 * building matches the parent's, so minValue and maxValue are not passed to the request builder.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.ralsavex.searchresult.SearchFilterHashSet;

@Keep
public class SearchFilterCoreRangeButtonVo extends SearchFilterCoreButtonItemVo implements Cloneable {

    private String minValue, maxValue;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneVo();
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet resultSet) {
        if (isSelected()) {
            resultSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        } else {
            resultSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        }
    }

    public SearchFilterCoreRangeButtonVo cloneVo() {
        try {
            // Returns null instead of throwing when cloning fails, so callers must check the
            // result.
            return (SearchFilterCoreRangeButtonVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
