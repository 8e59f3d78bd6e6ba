package app.module.searchfilter.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelBarAdapter;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemVo;

/**
 * A tap on a bar item of the model menu (v3): the previously selected bar item goes back to
 * unselected, the tapped one becomes selected and is scrolled into view, and its left group is
 * loaded.
 */
public class MenuBarItemListener implements SearchCoreFilterItemViewModelBarAdapter.OnItemChangedListener {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public MenuBarItemListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onItemSelected(int pos) {
        SearchFilterCoreModelCateItemVo previous = SearchCoreFilterItemViewModelMenuV3.accessGetBarSelectedItem(menu);
        if (previous != null) {
            previous.setState("0");
        }
        SearchFilterCoreModelCateItemVo item = menu.barItems.get(pos);
        item.setState("1");
        menu.barAdapter.notifyDataSetChanged();
        SearchCoreFilterItemViewModelMenuV3.accessScrollToItemIfHidden(menu, pos, menu.barLayoutManager, menu.barRecyclerView, true);
        SearchCoreFilterItemViewModelMenuV3.accessFirst(menu, item);
    }
}
