/*
 * Drawer range button that holds a minimum and a maximum as strings. It reports its selection
 * state as a request item built from the inherited key, value, cmd and timestamp.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.SearchFilterHashSet;

/**
 * <b>范围选择-点按后选择某一个区间值</b>
 */
@Keep
public class SearchFilterDrawerRangeButtonVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 最小值
     */
    private String minValue;
    /**
     * 最大值
     */
    private String maxValue;

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet requestCmdSet) {
        if (PatchProxy.proxy(new Object[]{requestCmdSet}, this, changeQuickRedirect, false, 24251,
                new Class[]{SearchFilterHashSet.class}, void.class).isSupported) {
            return;
        }
        // A selected button adds its item, and an unselected one registers the same item through
        // addDelete, so both states reach the request set. minValue and maxValue are not part of
        // the item.
        if (isSelected()) {
            requestCmdSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        } else {
            requestCmdSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        }
    }
}
