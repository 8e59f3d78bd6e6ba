package shared.core.search.filter.cate;

import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/** A tap on the cate view's error placeholder: repeats the load that failed last, if any. */
public class SearchFilterCateRetryListener implements PlaceHolderCallback {
    private final SearchFilterCateView cateView;

    public SearchFilterCateRetryListener(SearchFilterCateView cateView) {
        this.cateView = cateView;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        Runnable retry = cateView.retryAction;
        if (retry != null) {
            retry.run();
        }
    }
}
