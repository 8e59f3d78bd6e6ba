package shared.core.search.filter.cate;

import android.view.View;

import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemV5Vo;

import java.util.Collections;

import shared.core.model.cate.SearchFilterCateWrapper;

/**
 * The reset button of the cate view: clears the manager's category choice and every selection in
 * the view, hides itself and reloads; the event listener hears of the reset once the reload has
 * succeeded.
 */
public class SearchFilterCateResetListener implements View.OnClickListener {
    private final SearchFilterCateView cateView;

    public SearchFilterCateResetListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onClick(View v) {
        if (cateView.searchFilterManager == null) {
            return;
        }
        cateView.searchFilterManager.unSelectAllCate();
        for (SearchFilterCoreModelCateItemV5Vo item : cateView.barItems) {
            item.setToUnselected(Collections.<String>emptySet());
        }
        if (cateView.barAdapter.getItemCount() > 0) {
            cateView.barRecycler.scrollToPosition(0);
        }
        cateView.barAdapter.notifyDataSetChanged();
        cateView.clearLeftSelection();
        for (SearchFilterCateWrapper wrapper : cateView.rightItems) {
            wrapper.setSelected(false);
        }
        cateView.selectedCate = null;
        cateView.selectedCateWrapper = null;
        cateView.resetButton.setVisibility(View.GONE);
        cateView.loadCates(new Runnable() {
            @Override
            public void run() {
                if (cateView.eventListener != null) {
                    cateView.eventListener.onCateViewResetClick();
                }
            }
        });
    }
}
