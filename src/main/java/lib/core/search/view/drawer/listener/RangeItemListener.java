package lib.core.search.view.drawer.listener;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.RangeHolderV2;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;

import lib.core.search.view.drawer.RangeTextWatcher;

/** DrawerFilterAdapterV2's range group (style 221): one preset at a time; picking one clears the typed range. */
public class RangeItemListener extends ItemListener {

    public RangeTextWatcher rangeTextWatcher;

    public RangeItemListener(ISearchFilterManager filterManager, SearchFilterDrawerRangeViewGroupVo groupVo,
                             RangeHolderV2 holder) {
        super(filterManager, holder.flexLayout, true);
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo buttonVo, boolean selected) {
        if (selected && rangeTextWatcher != null) {
            rangeTextWatcher.clear();
        }
    }
}
