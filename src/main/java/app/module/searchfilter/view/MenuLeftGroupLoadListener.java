package app.module.searchfilter.view;

import com.ralsavex.searchfilter.ModuleLeftGroupDataProvider;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.List;

/**
 * The left group of a chosen bar item in the model menu (v3): ends the busy state, shows the
 * group's items on the left and the options of its selected item (the first one when none is
 * selected) on the right. A failure only ends the busy state.
 */
public class MenuLeftGroupLoadListener implements ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public MenuLeftGroupLoadListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onSearchFilterCoreModelLeftGroupDataLoadSucceed(FenroVan pgCate, SearchFilterCoreModelLeftGroupVo vo) {
        SearchCoreFilterItemViewModelMenuV3.accessSetOnBusy(menu, false);
        menu.leftItems.clear();
        List<SearchFilterCoreModelItemVo> items = vo.getChild();
        if (items != null) {
            menu.leftItems.addAll(items);
        }
        menu.leftAdapter.setData(menu.leftItems);
        menu.leftSelectedPosition = -1;
        SearchFilterCoreModelItemVo selected = SearchCoreFilterItemViewModelMenuV3.accessGetLeftSelectedItem(menu);
        if (selected == null && !menu.leftItems.isEmpty()) {
            selected = menu.leftItems.get(0);
            selected.reverseState();
        }
        menu.leftAdapter.notifyDataSetChanged();
        if (selected != null) {
            menu.leftSelectedPosition = menu.leftItems.indexOf(selected);
            SearchCoreFilterItemViewModelMenuV3.accessScrollToItemIfHidden(menu, menu.leftSelectedPosition,
                    menu.leftLayoutManager, menu.leftRecyclerView, false);
            SearchCoreFilterItemViewModelMenuV3.accessUpdateRightList(menu, selected, false);
        }
    }

    @Override
    public void onSearchFilterCoreModelLeftGroupDataLoadFailed() {
        SearchCoreFilterItemViewModelMenuV3.accessSetOnBusy(menu, false);
    }
}
