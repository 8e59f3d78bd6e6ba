/*
 * Adds a load-more footer to a BaseRecyclerView. The constructor inflates one footer group holding
 * two ViewStubs, sets each stub's layout and adds the group as a footer at once. The loading and
 * no-more-data views are inflated lazily on the first enable or tryToAdd call and start hidden.
 * Each reports its creation once, and only to a listener set before that call. A layout id of 0
 * means that view is never inflated and its enable call does nothing.
 */
package com.dortefen.ralsavex.utils.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.BaseRecyclerView;

public class BaseRecyclerViewLoadMoreProxy {
	public static final int DEFAULT_LOADING_LAYOUT_ID = R.layout.listview_loading_more_layout;
	public static final int NO_MORE_DATA_LAYOUT_A = R.layout.listview_no_more_data_single_image;
	public static final int NO_MORE_DATA_LAYOUT_B = R.layout.listview_no_more_data_text_button;
	public static final int NO_MORE_DATA_LAYOUT_C = R.layout.listview_no_more_data_single_text;

	protected final String TAG = "RecyclerViewLoadMoreProxy";

	protected BaseRecyclerView mRecyclerView;

	protected View viewLoading;
	protected View viewNoMoreData;

	protected ViewStub viewStubLoading;
	protected ViewStub viewStubNoMoreData;

	protected OnViewCreatedListener mViewCreatedListener;

	protected View mFooterGroup;

	public BaseRecyclerViewLoadMoreProxy(BaseRecyclerView recyclerView, int noMoreDataLayoutId) {
		this(recyclerView, R.layout.listview_loading_more_layout, noMoreDataLayoutId);
	}

	public BaseRecyclerViewLoadMoreProxy(BaseRecyclerView recyclerView, int loadingLayoutId, int noMoreDataLayoutId) {
		mRecyclerView = recyclerView;

		// Runs before tryToAddFooterGroup, which needs the view's context and would otherwise fail
		// with a less clear null pointer.
		checkValid();

		tryToAddFooterGroup(loadingLayoutId, noMoreDataLayoutId);
	}

	public BaseRecyclerViewLoadMoreProxy(BaseRecyclerView recyclerView, boolean hasNoMoreDataPrompt) {
		// Passing false gives the no-more-data stub layout 0, which the "> 0" check in
		// tryToAddNoMoreDataView treats as no prompt.
		this(recyclerView, R.layout.listview_loading_more_layout, hasNoMoreDataPrompt ? R.layout.listview_no_more_data_single_image : 0);
	}

	private void checkValid() {
		if (mRecyclerView == null) {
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
			// With attachToRoot false the recycler view only supplies layout params; the group is
			// attached solely by addFooterView below.
			mFooterGroup = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.listview_loading_more_group, mRecyclerView, false);

			viewStubLoading = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_loading);
			viewStubLoading.setLayoutResource(loadingLayoutId);

			viewStubNoMoreData = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_no_data);
			viewStubNoMoreData.setLayoutResource(noMoreDataLayoutId);

			mRecyclerView.addFooterView(mFooterGroup);
		}
	}

	public View tryToAddLoadingView() {
		// A ViewStub can inflate only once, so the viewLoading == null check keeps repeat enable
		// calls from inflating again.
		if (viewStubLoading != null && viewLoading == null && viewStubLoading.getLayoutResource() > 0) {
			viewLoading = viewStubLoading.inflate();
			// Stays hidden until enableLoadingAnimation sets visibility, even when first inflated
			// by a direct tryToAddLoadingView call.
			viewLoading.setVisibility(View.GONE);
			if (mViewCreatedListener != null) mViewCreatedListener.onLoadingViewCreated(viewLoading);
		}

		return viewLoading;
	}

	public View tryToAddNoMoreDataView() {
		if (viewStubNoMoreData != null && viewNoMoreData == null && viewStubNoMoreData.getLayoutResource() > 0) {
			viewNoMoreData = viewStubNoMoreData.inflate();
			viewNoMoreData.setVisibility(View.GONE);

			if (mViewCreatedListener != null) mViewCreatedListener.onNoMoreDataViewCreated(viewNoMoreData);
		}

		return viewNoMoreData;
	}

	public static interface OnViewCreatedListener {
		void onLoadingViewCreated(View loadingView);

		void onNoMoreDataViewCreated(View noMoreDataView);
	}
}
