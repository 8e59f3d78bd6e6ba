/*
 * Holds a search filter's price ranges and switch options, and reports whether either list was
 * received.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import app.search.model.SwitchInfo;
import app.search.model.PriceFilter;

import java.util.List;

public class SearchFilterVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<PriceFilter> priceRange;//大于  小于

    public List<SwitchInfo> filterSwitch;//选择开关

    /**
     * True when either list is non-null, even if it is empty; false only when both are null.
     */
    public boolean isValid(){
        if (priceRange != null || filterSwitch != null) {
            return true;
        }
        return false;
    }
}
