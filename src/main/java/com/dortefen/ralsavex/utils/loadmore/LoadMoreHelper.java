package com.dortefen.ralsavex.utils.loadmore;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

/**
 * The load-more footer of a HeaderFooterRecyclerView: a "loading" view and a "no more data" view,
 * both inflated on first use (see RecyclerViewLoadMoreProxy). The loading and no-more flags only
 * record the paging state for the caller; showLoading and showNoMore switch the views, and
 * setLoadingMore / setNoMore do both.
 */
public class LoadMoreHelper extends RecyclerViewLoadMoreProxy {

    /** Told when the loading view and the no-more view are first inflated. */
    public interface LoadMoreListener {
        void onLoadingViewCreated(View view);

        void onNoMoreDataViewCreated(View view);
    }

    private boolean loading;

    private boolean noMoreData;

    private boolean loadMoreEnabled = true;

    /**
     * With showNoMore false the list gets no "no more data" view.
     */
    public LoadMoreHelper(HeaderFooterRecyclerView recyclerView, boolean showNoMore) {
        super(recyclerView, showNoMore);
    }

    /**
     * The "no more data" view is inflated from the given layout.
     */
    public LoadMoreHelper(HeaderFooterRecyclerView recyclerView, int noMoreLayoutResId) {
        super(recyclerView, R.layout.hk, noMoreLayoutResId);
    }

    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener == null ? null : new RecyclerLoadMoreListener() {
            @Override
            public void onHeaderInflated(View headerView) {
                loadMoreListener.onLoadingViewCreated(headerView);
            }

            @Override
            public void onFooterInflated(View footerView) {
                loadMoreListener.onNoMoreDataViewCreated(footerView);
            }
        };
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Whether a further page may be requested now. */
    public boolean canLoadMore() {
        return loadMoreEnabled && !loading && !noMoreData;
    }

    /**
     * With load more disabled, canLoadMore stays false and the loading view is hidden, so the list
     * holds only what the first request returned.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled) {
            showLoading(false);
        }
    }

    public void showLoading(boolean show) {
        showHeader(show);
    }

    public void showNoMore(boolean show) {
        showFooter(show);
    }

    /** Marks a page load as running (or finished) and shows (or hides) the loading view. */
    public void setLoadingMore(boolean loadingMore) {
        setLoading(loadingMore);
        showLoading(loadingMore);
    }

    /** Marks the list as complete (or not) and shows (or hides) the no-more view. */
    public void setNoMore(boolean noMore) {
        setNoMoreData(noMore);
        if (noMore) {
            showLoading(false);
        }
        showNoMore(noMore);
    }

    /** Shows or hides the whole footer area, both views included. */
    public void setShowFooter(boolean show) {
        if (footerContainer != null) {
            footerContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
