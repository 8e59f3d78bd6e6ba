package app.module.searchfilter.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuLeftAdapter;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

/**
 * A tap on a left item of the model menu (v3): the previously selected item goes back to
 * unselected with its options unchecked, the tapped item becomes selected and its options are
 * shown with the first one checked. Tapping the current item does nothing.
 */
public class MenuLeftItemListener implements SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public MenuLeftItemListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClicked(int pos) {
        if (menu.leftSelectedPosition == pos) {
            return;
        }
        if (menu.leftSelectedPosition != -1) {
            SearchFilterCoreModelItemVo lastItem = menu.leftItems.get(menu.leftSelectedPosition);
            lastItem.setState("0");
            SearchCoreFilterItemViewModelMenuV3.second(menu, lastItem);
        }
        menu.leftSelectedPosition = pos;
        SearchFilterCoreModelItemVo item = menu.leftItems.get(pos);
        item.reverseState();
        menu.leftAdapter.notifyDataSetChanged();
        SearchCoreFilterItemViewModelMenuV3.accessUpdateRightList(menu, item, true);
    }
}
