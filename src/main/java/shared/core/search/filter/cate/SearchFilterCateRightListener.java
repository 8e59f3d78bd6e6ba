package shared.core.search.filter.cate;

import com.ralsavex.searchfilter.view.cateview.OnItemSelectedListener;
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.HashSet;
import java.util.Set;

import shared.core.model.cate.SearchFilterCateWrapper;

/**
 * A tap on the right grid of the cate view. The expand/collapse entry (type 4) flips its series in
 * expandedSeriesByCate and rebuilds the grid; an item becomes the chosen category and is reported to
 * the view's event listener.
 */
public class SearchFilterCateRightListener implements OnItemSelectedListener {
    private static final int TYPE_RIGHT_MORE = 4;
    private final SearchFilterCateView cateView;

    public SearchFilterCateRightListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onItemSelected(int position) {
        if (position < 0 || position >= cateView.rightItems.size()) {
            return;
        }
        SearchFilterCateWrapper wrapper = cateView.rightItems.get(position);
        SearchFilterCoreModelItemRightVo rightVo = wrapper.itemVo;
        if (wrapper.getType() == TYPE_RIGHT_MORE) {
            if (rightVo == null || cateView.currentLeftGroup == null) {
                return;
            }
            // Keyed like isSeriesExpanded: by the leaf's pgCate, holding the expanded series names.
            FenroVan key = rightVo.getPgCate();
            Set<String> expanded = cateView.expandedSeriesByCate.get(key);
            if (expanded == null) {
                expanded = new HashSet<>();
                cateView.expandedSeriesByCate.put(key, expanded);
            }
            if (!expanded.remove(wrapper.text)) {
                expanded.add(wrapper.text);
            }
            cateView.populateRightItems(cateView.currentLeftGroup, true);
            return;
        }
        cateView.selectedCate = rightVo;
        cateView.selectedCateWrapper = wrapper;
        if (rightVo != null && cateView.eventListener != null) {
            cateView.eventListener.onCateItemChanged(rightVo);
        }
    }
}
