package com.ralsavex.base.page.pulltorefresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.uilib.interfacedef.IFooterCreator;
import com.ralsavex.uilib.interfaces.ListContainer;

/**
 * The "loading more" and "no more data" footers of a paged RecyclerView list, under the names the
 * list pages call. It is RecyclerViewLoadMoreProxy bound to the RecyclerView itself: the footer
 * group is appended through the view's own addFooterView (BaseRecyclerView and the other
 * IFooterCreator lists). On a RecyclerView without footer support the footer views are built but
 * never shown.
 */
public class PullToRefreshHelper extends RecyclerViewLoadMoreProxy {

    /** The default look: the shared loading row and the single-text "no more data" row. */
    public static final int DEFAULT_MODE = 0;
    public static final int STYLE_DEFAULT = 0;
    public static final int DEFAULT_TYPE = 0;

    /**
     * @param showNoMore true gives the list a "no more data" row; false leaves it out, so the
     *                   no-more calls do nothing.
     */
    public PullToRefreshHelper(RecyclerView recyclerView, boolean showNoMore) {
        super(asContainer(recyclerView), LOADING_MORE_LAYOUT, showNoMore ? NO_MORE_DATA_SINGLE_TEXT_LAYOUT : 0);
    }

    /**
     * @param noMoreLayoutOrStyle the layout of the "no more data" row, or one of the default
     *                            constants (0) for the single-text row.
     */
    public PullToRefreshHelper(RecyclerView recyclerView, int noMoreLayoutOrStyle) {
        super(asContainer(recyclerView), noMoreLayoutOrStyle == DEFAULT_MODE ? NO_MORE_DATA_SINGLE_TEXT_LAYOUT : noMoreLayoutOrStyle);
    }

    public PullToRefreshHelper(RecyclerView recyclerView, int loadingLayoutRes, int noMoreLayoutRes) {
        super(asContainer(recyclerView), loadingLayoutRes, noMoreLayoutRes);
    }

    public void showLoading(boolean show) {
        setLoadingVisible(show);
    }

    public void showLoadingMore(boolean show) {
        setLoadingVisible(show);
    }

    public void setLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    public void setLoadingMore(boolean loading) {
        setLoadingVisible(loading);
    }

    public void showNoMore(boolean show) {
        setNoMoreDataVisible(show);
    }

    public void setNoMoreData(boolean noMore) {
        setNoMoreDataVisible(noMore);
    }

    /** Null for a null view, which makes the parent constructor fail at once. */
    private static ListContainer asContainer(final RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        if (recyclerView instanceof ListContainer) {
            return (ListContainer) recyclerView;
        }
        return new ListContainer() {
            @Override
            public ViewGroup getView() {
                return recyclerView;
            }

            @Override
            public Context getContext() {
                return recyclerView.getContext();
            }

            @Override
            public void addFooterView(View view) {
                if (recyclerView instanceof IFooterCreator) {
                    ((IFooterCreator) recyclerView).addFooterView(view);
                }
            }
        };
    }
}
