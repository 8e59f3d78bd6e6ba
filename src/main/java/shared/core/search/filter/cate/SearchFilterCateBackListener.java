package shared.core.search.filter.cate;

import android.view.View;

import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;

/** The back button of the cate view: tells the view's event listener. */
public class SearchFilterCateBackListener implements View.OnClickListener {
    private final SearchFilterCateView cateView;

    public SearchFilterCateBackListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onClick(View v) {
        if (cateView.eventListener != null) {
            cateView.eventListener.onCateViewBackClick();
        }
    }
}
