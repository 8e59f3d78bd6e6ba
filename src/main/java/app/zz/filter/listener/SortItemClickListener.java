package app.zz.filter.listener;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewSortMenu;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortItemVo;

/**
 * Tap on one sort option. Tapping the option already chosen only closes the menu; a new choice
 * replaces the group's selection, redraws the sort bar and notifies the listener.
 */
public class SortItemClickListener implements View.OnClickListener {

    public final SearchCoreFilterItemViewSortMenu sortMenu;
    public final SearchFilterCoreSortItemVo itemVo;
    public final SearchFilterCoreSortGroupVo groupVo;
    public final SearchCoreFilterItemViewSortMenu.OnItemChangedListener listener;

    public SortItemClickListener(SearchCoreFilterItemViewSortMenu sortMenu, SearchFilterCoreSortItemVo itemVo,
                                 SearchFilterCoreSortGroupVo groupVo,
                                 SearchCoreFilterItemViewSortMenu.OnItemChangedListener listener) {
        this.sortMenu = sortMenu;
        this.itemVo = itemVo;
        this.groupVo = groupVo;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemVo.isSelected()) {
            sortMenu.sortItemView.applyMenuSelection(false);
            return;
        }
        // The whole group is cleared first, so only this option ends up chosen.
        groupVo.setToUnselected(null);
        groupVo.setState("1");
        itemVo.setState("1");
        sortMenu.sortItemView.refreshSortData(groupVo);
        if (listener != null) {
            listener.onItemChanged(itemVo);
        }
    }
}
