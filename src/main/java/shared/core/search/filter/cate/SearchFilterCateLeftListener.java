package shared.core.search.filter.cate;

import com.ralsavex.searchfilter.view.cateview.OnItemSelectedListener;
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;

/**
 * A tap on a left group of the cate view: the group is selected and the right grid jumps to its
 * title, without the right list's scroll listener moving the left selection again.
 */
public class SearchFilterCateLeftListener implements OnItemSelectedListener {
    private final SearchFilterCateView cateView;

    public SearchFilterCateLeftListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onItemSelected(int position) {
        if (position < 0 || position >= cateView.leftItems.size()) {
            return;
        }
        cateView.setLeftSelectAndScrollTopPosition(position);
        cateView.suppressScrollSync = true;
        cateView.scrollRightTo(cateView.leftItems.get(position).getRightPosition());
    }
}
