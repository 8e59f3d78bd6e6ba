package app.common.searchfilter.core;

import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewSort;

/**
 * Click on the sort item of the core filter bar: reports the click and lets the sort menu open.
 */
public class SortClickListener implements SearchCoreFilterItemViewSort.OnClickEventListener {

    public final CoreFilterView filterView;
    public final SearchCoreFilterItemViewSort sortView;

    public SortClickListener(CoreFilterView filterView, SearchCoreFilterItemViewSort sortView) {
        this.filterView = filterView;
        this.sortView = sortView;
    }

    /**
     * @return false, so the click is not intercepted and the menu opens as usual
     */
    @Override
    public boolean onClickEvent() {
        CoreFilterView.trackSingleClick(filterView, sortView, sortView.getMenuName());
        return false;
    }
}
