/*
 * Adds a load-more footer to a ListView. The constructor inflates one footer group with two
 * ViewStubs, gives each its layout and calls addFooterView at once, so the list's footers change
 * as soon as the proxy is built. The loading and no-more-data views are inflated lazily on first
 * use, start hidden and are reported once to a listener set before that use. A layout id of 0
 * leaves that view absent and its enable call a no-op.
 */
package com.dortefen.ralsavex.utils.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import com.dortefen.ralsavex.R;

public class ListViewLoadMoreProxy {
	public static final int DEFAULT_LOADING_LAYOUT_ID = R.layout.listview_loading_more_layout;
	public static final int NO_MORE_DATA_LAYOUT_A = R.layout.listview_no_more_data_single_image;
	public static final int NO_MORE_DATA_LAYOUT_B = R.layout.listview_no_more_data_text_button;
	public static final int NO_MORE_DATA_LAYOUT_C = R.layout.listview_no_more_data_single_text;

    protected final String TAG = "ListViewLoadMoreProxy";

    protected ListView mListView;

    protected View viewLoading;
    protected View viewNoMoreData;

    protected ViewStub viewStubLoading;
    protected ViewStub viewStubNoMoreData;

    protected OnViewCreatedListener mViewCreatedListener;

    protected View mFooterGroup;

    public ListViewLoadMoreProxy(ListView listView, int noMoreDataLayoutId) {
        this(listView, R.layout.listview_loading_more_layout, noMoreDataLayoutId);
    }

    public ListViewLoadMoreProxy(ListView listView, int loadingLayoutId, int noMoreDataLayoutId) {
        mListView = listView;

        // Must precede tryToAddFooterGroup, which reads the list's context.
        checkValid();

        tryToAddFooterGroup(loadingLayoutId, noMoreDataLayoutId);
    }

    public ListViewLoadMoreProxy(ListView listView, boolean hasNoMoreDataPrompt) {
        // Passing false gives 0 as the no-more-data layout, so that prompt is never created.
        this(listView, R.layout.listview_loading_more_layout, hasNoMoreDataPrompt ? R.layout.listview_no_more_data_single_image : 0);
    }

	private void checkValid() {
		if (mListView == null) {
			throw new RuntimeException("Do you forget to set ListView first?");
		}
	}

	public void enableLoadingAnimation(boolean enable) {
		tryToAddLoadingView();
		if (viewLoading != null) viewLoading.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void enableNoMoreDataPrompt(boolean enable) {
		tryToAddNoMoreDataView();
        if (viewNoMoreData != null) viewNoMoreData.setVisibility(enable ? View.VISIBLE : View.GONE);

    }

    public void setViewCreatedListener(OnViewCreatedListener viewCreatedListener) {
        mViewCreatedListener = viewCreatedListener;
    }

	protected void tryToAddFooterGroup(int loadingLayoutId, int noMoreDataLayoutId) {
		if (mFooterGroup == null) {
			// Inflating against the ListView with attachToRoot false makes the ListView generate
			// the group's layout params, while only addFooterView attaches it.
			mFooterGroup = LayoutInflater.from(mListView.getContext()).inflate(R.layout.listview_loading_more_group, mListView, false);

			viewStubLoading = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_loading);
			viewStubLoading.setLayoutResource(loadingLayoutId);

			viewStubNoMoreData = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_no_data);
			viewStubNoMoreData.setLayoutResource(noMoreDataLayoutId);

			mListView.addFooterView(mFooterGroup);
		}
	}

    public View tryToAddLoadingView() {
        // The viewLoading null check prevents a second inflate, since a ViewStub can be inflated
        // only once.
        if (viewStubLoading != null && viewLoading == null && viewStubLoading.getLayoutResource() > 0) {
            viewLoading = viewStubLoading.inflate();
            viewLoading.setVisibility(View.GONE);
            if (mViewCreatedListener != null) mViewCreatedListener.onLoadingViewCreated(viewLoading);
        }

        return viewLoading;
    }

    public View tryToAddNoMoreDataView() {
        if (viewStubNoMoreData != null && viewNoMoreData == null && viewStubNoMoreData.getLayoutResource() > 0) {
            viewNoMoreData = viewStubNoMoreData.inflate();
            viewNoMoreData.setVisibility(View.GONE);

            // Fires only on the call that inflates the view, so a listener set later is never told
            // of it.
            if (mViewCreatedListener != null) mViewCreatedListener.onNoMoreDataViewCreated(viewNoMoreData);
        }

        return viewNoMoreData;
    }

    /**
     * The callbacks let callers adjust each footer view once, right after inflation and while it
     * is still hidden.
     */
    public static interface OnViewCreatedListener {
        void onLoadingViewCreated(View loadingView);
        void onNoMoreDataViewCreated(View noMoreDataView);
    }
}
