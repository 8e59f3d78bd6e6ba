/*
 * Adds load-more views below a ListView. A single container (layout hj) is added as the list
 * footer, and it holds two ViewStubs: the "header" stub for a loading view and the "footer" stub
 * for a no-more-data view. Each stub is inflated only on its first show call, starts hidden, and
 * reports to the listener once. A stub whose layout id is 0 never inflates, so its show calls do
 * nothing.
 */
package com.dortefen.ralsavex.utils.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import com.dortefen.ralsavex.R;

public class ListViewLoadMoreProxy {
    protected final String TAG = "ListViewLoadMoreProxy";

    protected ListView listView;

    /**
     * Created once in initFooter and added to the list as its only footer from this class.
     */
    protected View footerContainer;

    /**
     * Both views stay null until their stub is inflated, and then they keep the inflated view.
     */
    protected View headerView;
    protected View footerView;

    protected ViewStub headerStub;
    protected ViewStub footerStub;

    /**
     * setListener must be called before the first show or inflate, or that inflation callback is
     * missed.
     */
    protected LoadMoreListViewListener listener;

    public ListViewLoadMoreProxy(ListView listView, int headerLayoutResId, int footerLayoutResId) {
        this.listView = listView;

        // A null ListView throws a RuntimeException before any view is created.
        checkListView();

        initFooter(headerLayoutResId, footerLayoutResId);
    }

    public ListViewLoadMoreProxy(ListView listView, boolean showLoadMore) {
        // The header stub always uses hk; passing false gives the footer stub id 0, so it never
        // inflates.
        this(listView, R.layout.hk, showLoadMore ? R.layout.hl : 0);
    }

    public ListViewLoadMoreProxy(ListView listView, int footerLayoutResId) {
        this(listView, R.layout.hk, footerLayoutResId);
    }

    private void checkListView() {
        if (this.listView == null) {
            throw new RuntimeException("Do you forget to set ListView first?");
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(LoadMoreListViewListener listener) {
        this.listener = listener;
    }

    /**
     * 显示或者隐藏header布局
     */
    public void showHeader(boolean show) {
        inflateHeader();

        if (headerView != null) {
            headerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示或者隐藏footer布局
     */
    public void showFooter(boolean show) {
        inflateFooter();

        if (footerView != null) {
            footerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows or hides the no-more-data footer.
     */
    public void setNoMoreData(boolean noMoreData) {
        showFooter(noMoreData);
    }

    /**
     * Shows or hides the loading-more view (the header stub).
     */
    public void setLoadingMore(boolean loadingMore) {
        showHeader(loadingMore);
    }

    /**
     * 初始化底部布局并添加到列表
     */
    protected void initFooter(int headerLayoutResId, int footerLayoutResId) {
        // The null check keeps repeated calls from adding a second container.
        if (footerContainer == null) {
            footerContainer = LayoutInflater.from(listView.getContext()).inflate(R.layout.hj, listView, false);
            headerStub = (ViewStub) footerContainer.findViewById(R.id.acu);
            headerStub.setLayoutResource(headerLayoutResId);

            footerStub = (ViewStub) footerContainer.findViewById(R.id.acv);
            footerStub.setLayoutResource(footerLayoutResId);
            listView.addFooterView(footerContainer);
        }
    }

    /**
     * 构造header
     */
    public View inflateHeader() {
        // Inflates at most once, since headerView is then non-null, and only when the layout id is
        // positive.
        if (headerStub != null && headerView == null && headerStub.getLayoutResource() > 0) {
            headerView = headerStub.inflate();
            headerView.setVisibility(View.GONE);

            if (listener != null) {
                listener.onHeaderInflated(headerView);
            }
        }
        return headerView;
    }

    /**
     * 构造footer
     */
    public View inflateFooter() {
        // The same once-only rule as inflateHeader, applied to the footer stub.
        if (footerStub != null && footerView == null && footerStub.getLayoutResource() > 0) {
            footerView = footerStub.inflate();
            footerView.setVisibility(View.GONE);

            if (listener != null) {
                listener.onFooterInflated(footerView);
            }
        }

        return footerView;
    }
}
