/*
 * Adds load-more views below a HeaderFooterRecyclerView, following the same pattern as the
 * ListView version. One hj container is added through addFooter and holds a header ViewStub and a
 * footer ViewStub, which are inflated lazily by showHeader and showFooter and start hidden. A
 * layout id of 0 keeps a stub from ever inflating. Nothing in this class assigns listener, so the
 * inflation callbacks fire only if a subclass sets it.
 */
package com.dortefen.ralsavex.utils.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

/**
 * recyclerview底部加载更多的代理
 */
public class RecyclerViewLoadMoreProxy {
    protected final String TAG = "RecyclerViewLoadMoreProxy";

    protected HeaderFooterRecyclerView recyclerView;

    /**
     * Created once and added as a footer of the recycler view.
     */
    protected View footerContainer;

    protected View headerView;
    protected View footerView;

    protected ViewStub headerStub;
    protected ViewStub footerStub;

    protected RecyclerLoadMoreListener listener;

    public RecyclerViewLoadMoreProxy(HeaderFooterRecyclerView recyclerView, int headerLayoutResId, int footerLayoutResId) {
        this.recyclerView = recyclerView;

        // A null recycler view throws a RuntimeException before anything is inflated.
        checkRecyclerView();

        initFooter(headerLayoutResId, footerLayoutResId);
    }

    public RecyclerViewLoadMoreProxy(HeaderFooterRecyclerView recyclerView, boolean showLoadMore) {
        // The header stub always uses hk; with showLoadMore false the footer stub gets id 0 and
        // stays empty.
        this(recyclerView, R.layout.hk, showLoadMore ? R.layout.hl : 0);
    }

    private void checkRecyclerView() {
        if (this.recyclerView == null) {
            throw new RuntimeException("Do you forget to set ListView first?");
        }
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
     * 初始化底部布局并添加到列表
     */
    protected void initFooter(int headerLayoutResId, int footerLayoutResId) {
        // The null check keeps repeated calls from adding the container twice.
        if (footerContainer == null) {
            footerContainer = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.hj, recyclerView, false);
            headerStub = (ViewStub) footerContainer.findViewById(R.id.acu);
            headerStub.setLayoutResource(headerLayoutResId);

            footerStub = (ViewStub) footerContainer.findViewById(R.id.acv);
            footerStub.setLayoutResource(footerLayoutResId);

            recyclerView.addFooter(footerContainer);
        }
    }

    /**
     * 构造header
     */
    public View inflateHeader() {
        // headerView becomes non-null after the first inflation, so later calls just return it; a
        // layout id of 0 returns null.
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
        // The same once-only inflation as inflateHeader; the footer starts hidden until
        // showFooter(true) is called.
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
