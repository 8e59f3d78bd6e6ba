package com.dortefen.ralsavex.utils.loadmore;

import android.widget.ListView;

import com.dortefen.ralsavex.utils.footer.ListViewLoadMoreProxy;

/**
 * The load-more footer of a ListView (see ListViewLoadMoreProxy): a loading view and a
 * "no more data" view inflated from the given layout, each on first use.
 */
public class LoadMoreViewHelper extends ListViewLoadMoreProxy {

    /** Told once per view, right after the loading or no-more-data view is inflated. */
    public interface ViewCreatedListener extends ListViewLoadMoreProxy.OnViewCreatedListener {
    }

    public LoadMoreViewHelper(ListView listView, int noMoreDataLayoutId) {
        super(listView, noMoreDataLayoutId);
    }

    /** Shows (or hides) the no-more-data view; the loading view is hidden while it shows. */
    public void showNoMoreData(boolean show) {
        if (show) {
            enableLoadingAnimation(false);
        }
        enableNoMoreDataPrompt(show);
    }
}
