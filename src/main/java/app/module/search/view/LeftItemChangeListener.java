package app.module.search.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuLeftAdapter;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV2;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

/**
 * A tap on a left item of the model menu: the previously selected item goes back to unselected
 * with its options unchecked, the tapped item becomes selected and its options are shown with the
 * first one checked. Tapping the current item does nothing.
 */
public class LeftItemChangeListener implements SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener {

    private final SearchCoreFilterItemViewModelMenuV2 menu;

    public LeftItemChangeListener(SearchCoreFilterItemViewModelMenuV2 menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClicked(int pos) {
        if (menu.selectedIndex == pos) {
            return;
        }
        if (menu.selectedIndex != -1) {
            SearchFilterCoreModelItemVo lastItem = menu.leftItems.get(menu.selectedIndex);
            lastItem.setState("0");
            SearchCoreFilterItemViewModelMenuV2.setLeftChildrenUnSelected(menu, lastItem);
        }
        menu.selectedIndex = pos;
        SearchFilterCoreModelItemVo item = menu.leftItems.get(pos);
        item.reverseState();
        menu.leftAdapter.notifyDataSetChanged();
        menu.showRightItems(item, true);
    }
}
