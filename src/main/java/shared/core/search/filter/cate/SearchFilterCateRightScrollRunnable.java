package shared.core.search.filter.cate;

import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;

/**
 * Posted after the right grid is rebuilt: scrolls the selected entry to the top once the grid has
 * laid out, without the scroll moving the left selection.
 */
public class SearchFilterCateRightScrollRunnable implements Runnable {
    private final SearchFilterCateView cateView;
    private final int position;

    public SearchFilterCateRightScrollRunnable(SearchFilterCateView cateView, int position) {
        this.cateView = cateView;
        this.position = position;
    }

    @Override
    public void run() {
        cateView.suppressScrollSync = true;
        cateView.scrollRightTo(position);
    }
}
