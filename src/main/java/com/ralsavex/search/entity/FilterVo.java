/*
 * Wraps the filter list in one public @Keep field; getFilterList returns that same list, or null
 * when it is unset.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class FilterVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    public List<FilterItemVo> filterList;

    public List<FilterItemVo> getFilterList() {
        return filterList;
    }
}
