package com.ralsavex.icehome.view.search.drawer.event;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;
import com.ralsavex.searchresult.adapter.drawer.RangeTextWatcher;

/** A range group: one range button at most is chosen, and choosing one empties the typed bounds. */
public class RangeBinder extends DrawerButtonHandler {

    private RangeTextWatcher textWatcher;

    public RangeBinder(SearchFilterDrawerRangeViewGroupVo vo, IceHomeDrawerFilterAdapter.RangeHolder holder) {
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
