package com.ralsavex.searchresult.adapter.drawer.helper;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.adapter.drawer.RangeTextWatcher;
import com.ralsavex.searchresult.manager.ManagerProvider;

/** A range group (style 221): one range button at most is chosen, and choosing one empties the typed bounds. */
public class RangeHelper extends FilterCallback {

    private RangeTextWatcher textWatcher;

    public RangeHelper(ManagerProvider provider, SearchFilterDrawerRangeViewGroupVo vo,
                       DrawerFilterAdapter.RangeHolder holder) {
        super(holder.flFilter, true);
    }

    public void setTextWatcher(RangeTextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo vo, boolean selected) {
        if (selected && textWatcher != null) {
            textWatcher.clear();
        }
    }
}
