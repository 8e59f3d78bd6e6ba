// Prepares a feed's filter list for the filter bar (drops entries with no style), used by JetHomeCommonFeedFragment.
package com.ralsavex.icehome.view.search;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

import java.util.Iterator;
import java.util.List;

public class SearchFilterBarHelper {

    private final List<SearchFilterViewVo> filterList;

    public SearchFilterBarHelper(List<SearchFilterViewVo> filterList) {
        this.filterList = filterList;
    }

    public void init() {
        if (filterList == null) {
            return;
        }
        Iterator<SearchFilterViewVo> iterator = filterList.iterator();
        while (iterator.hasNext()) {
            SearchFilterViewVo vo = iterator.next();
            if (vo == null || TextUtils.isEmpty(vo.getStyle())) {
                iterator.remove();
            }
        }
    }
}
