package app.module.filter.menu;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenu;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuLeftAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

/**
 * A tap on a left item of the model menu: the previously selected item goes back to unselected
 * with its options unchecked, the tapped item becomes selected and its options are shown with the
 * first one checked. Tapping the current item does nothing.
 */
public class LeftItemClickListener implements SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener {

    private final SearchCoreFilterItemViewModelMenu menu;

    public LeftItemClickListener(SearchCoreFilterItemViewModelMenu menu) {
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
            SearchCoreFilterItemViewModelMenu.resetLeftChildren(menu, lastItem);
        }
        menu.selectedIndex = pos;
        SearchFilterCoreModelItemVo item = menu.leftItems.get(pos);
        item.reverseState();
        menu.leftAdapter.notifyDataSetChanged();
        menu.selectLeftItem(item, true);
    }
}
