package lib.module.filter.core.drawer.callback;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.view.drawer.holder.RangeHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;

import lib.module.filter.core.drawer.RangeInputWatcher;

/** A range group (style 221): one range button at most; choosing one empties the typed bounds. */
public class RangeChangeCallback extends ButtonChangeCallback {

    /** The watcher of the group's typed bounds; null when the group has no input. */
    public RangeInputWatcher inputWatcher;

    public RangeChangeCallback(ISearchFilterManager filterManager, SearchFilterDrawerRangeViewGroupVo groupVo,
                               RangeHolder holder) {
        super(filterManager, holder.flexLayout, true);
    }

    @Override
    protected void onSelectionChanged(SearchFilterDrawerButtonVo buttonVo, boolean selected) {
        if (selected && inputWatcher != null) {
            inputWatcher.clear();
        }
    }
}
