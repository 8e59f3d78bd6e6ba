package shared.core.search.filter.cate;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelBarAdapterV5;
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemV5Vo;

import java.util.Collections;

/**
 * A tap on a top-bar item of the cate view: that item alone becomes selected and its left and right
 * lists are loaded.
 */
public class SearchFilterCateBarListener implements SearchCoreFilterItemViewModelBarAdapterV5.OnItemChangedListener {
    private final SearchFilterCateView cateView;

    public SearchFilterCateBarListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onItemSelected(int pos) {
        if (pos < 0 || pos >= cateView.barItems.size()) {
            return;
        }
        for (SearchFilterCoreModelCateItemV5Vo item : cateView.barItems) {
            item.setToUnselected(Collections.<String>emptySet());
        }
        SearchFilterCoreModelCateItemV5Vo selected = cateView.barItems.get(pos);
        selected.reverseState();
        cateView.barAdapter.notifyDataSetChanged();
        cateView.applyBarSelection(selected);
    }
}
