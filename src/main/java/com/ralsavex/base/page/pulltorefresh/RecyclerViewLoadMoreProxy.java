/*
 * Adds one footer to a list host and fills it on demand with a loading view and a no-more-data
 * view. The first call to either visibility setter inflates a footer group holding two view stubs,
 * sets each stub's layout and attaches the group through the host's addFooterView. Each stub is
 * then inflated at most once, starts hidden and is reported to the optional callback. A layout id
 * of 0 leaves its stub uninflated, so the matching setter does nothing.
 */
package com.ralsavex.base.page.pulltorefresh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.ralsavex.base.R;
import com.ralsavex.uilib.interfaces.ListContainer;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class RecyclerViewLoadMoreProxy {
    public static final int LOADING_MORE_LAYOUT = R.layout.listview_loading_more_layout;
    public static final int NO_MORE_DATA_SINGLE_IMAGE_LAYOUT = R.layout.listview_no_more_data_single_image;
    public static final int FOOTER_HEIGHT = UtilExport.MATH.dp2px(88.0F);
    public static final int NO_MORE_DATA_TEXT_BUTTON_LAYOUT = R.layout.listview_no_more_data_text_button;
    public static final int NO_MORE_DATA_SINGLE_TEXT_LAYOUT = R.layout.listview_no_more_data_single_text;

    private int loadingLayoutRes;
    private int noDataLayoutRes;
    protected final String TAG = "RecyclerViewLoadMoreProxy";
    protected ListContainer host;

    protected ViewStub loadingViewStub;
    protected ViewStub noDataViewStub;

    protected View footerGroupView;
    protected View loadingView;
    protected View noMoreDataView;
    protected FooterViewCallback callback;

    public RecyclerViewLoadMoreProxy(ListContainer listContainer, boolean useMoneyDesc) {
        // A false flag passes 0 as the no-data layout, so the no-more-data view is never inflated
        // and setNoMoreDataVisible has no effect.
        this(listContainer, LOADING_MORE_LAYOUT, useMoneyDesc ? NO_MORE_DATA_SINGLE_IMAGE_LAYOUT : 0);
    }

    public RecyclerViewLoadMoreProxy(ListContainer listContainer, int noMoreDataDescLayout) {
        this(listContainer, LOADING_MORE_LAYOUT, noMoreDataDescLayout);
    }

    public RecyclerViewLoadMoreProxy(ListContainer listContainer, int loadingLayoutRes, int noMoreDataDescLayout) {
        host = listContainer;
        // Fails fast with a RuntimeException when the container is null, before any layout id is
        // stored.
        checkHostSet();
        this.loadingLayoutRes = loadingLayoutRes;
        this.noDataLayoutRes = noMoreDataDescLayout;
    }


    private void checkHostSet() {
        if (host == null) {
            throw new RuntimeException("Do you forget to set IFooterCreator first?");
        }
    }

    public void setCallback(FooterViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Creates the footer on first use; loadingView stays null when the loading layout id is not
     * positive, hence the null check before changing visibility.
     */
    public void setLoadingVisible(boolean visible) {
        ensureFooterInflated(loadingLayoutRes, noDataLayoutRes);
        inflateLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setNoMoreDataVisible(boolean visible) {
        ensureFooterInflated(loadingLayoutRes, noDataLayoutRes);
        inflateNoMoreDataView();
        if (noMoreDataView != null) {
            noMoreDataView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View getNoMoreDataView() {
        return noMoreDataView;
    }

    /**
     * The body runs only once: the layout arguments matter on the first call, and later calls
     * return at once. Both stub layouts are set before either stub is inflated. The group is
     * inflated against the host view without attaching, so addFooterView adds it exactly once.
     */
    protected void ensureFooterInflated(int loadingLayout, int noDataLayout) {
        if (footerGroupView == null) {
            LayoutInflater inflater = LayoutInflater.from(host.getContext());
            footerGroupView = inflater.inflate(R.layout.listview_loading_more_group, host.getView(), false);
            loadingViewStub = (ViewStub) footerGroupView.findViewById(R.id.viewstub_loading);
            loadingViewStub.setLayoutResource(loadingLayout);
            noDataViewStub = (ViewStub) footerGroupView.findViewById(R.id.viewstub_no_data);
            noDataViewStub.setLayoutResource(noDataLayout);
            host.addFooterView(footerGroupView);
        }
    }

    public View inflateLoadingView() {
        if (loadingViewStub != null && loadingView == null) {
            if (loadingViewStub.getLayoutResource() > 0) {
                loadingView = loadingViewStub.inflate();
                // Starts hidden so only the visibility setters decide when it shows; the callback
                // fires once, at creation, so a callback set later never sees this view.
                loadingView.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onLoadingViewCreated(loadingView);
                }
            }
        }
        return loadingView;
    }

    public View inflateNoMoreDataView() {
        // Returns null when called before the footer exists, or when the no-data layout id is 0 or
        // negative.
        if (noDataViewStub != null && noMoreDataView == null) {
            if (noDataViewStub.getLayoutResource() > 0) {
                noMoreDataView = noDataViewStub.inflate();
                noMoreDataView.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onNoMoreDataViewCreated(noMoreDataView);
                }
            }
        }
        return noMoreDataView;
    }

    /**
     * Receives each footer child once, right after its stub is inflated and hidden, so it can bind
     * data before the view is shown.
     */
    public interface FooterViewCallback {
        void onLoadingViewCreated(View loadingView);

        void onNoMoreDataViewCreated(View noMoreDataView);
    }
}
