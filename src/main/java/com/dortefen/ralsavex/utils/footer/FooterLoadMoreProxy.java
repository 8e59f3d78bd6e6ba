/*
 * Provides the same load-more footer for any container behind IFooterCreator. Here the constructor
 * only stores the two layout ids. The footer group is inflated and handed to addFooterView on the
 * first enable call, and each prompt view is inflated on first use, starts hidden and is announced
 * once to the listener. tryToAddLoadingView and tryToAddNoMoreDataView return null until an enable
 * call has built the group. A layout id of 0 keeps that view from ever existing.
 */
package com.dortefen.ralsavex.utils.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;

public class FooterLoadMoreProxy {
	public static final int DEFAULT_LOADING_LAYOUT_ID = R.layout.listview_loading_more_layout;
	public static final int NO_MORE_DATA_LAYOUT_A = R.layout.listview_no_more_data_single_image;
	public static final int NO_MORE_DATA_LAYOUT_A2 = R.layout.listview_no_more_data_bottom;
	public static final int NO_MORE_DATA_LAYOUT_B = R.layout.listview_no_more_data_text_button;
	public static final int NO_MORE_DATA_LAYOUT_C = R.layout.listview_no_more_data_single_text;

	protected final String TAG = "RecyclerViewLoadMoreProxy";

	protected IFooterCreator mFooterCreator;

	protected View viewLoading;
	protected View viewNoMoreData;

	protected ViewStub viewStubLoading;
	protected ViewStub viewStubNoMoreData;

	protected OnViewCreatedListener mViewCreatedListener;

	protected View mFooterGroup;

	/**
	 * Hold the layout ids from construction until the first enable call passes them to
	 * tryToAddFooterGroup.
	 */
	private int LOADING_LAYOUT_ID;
	private int NO_MORE_DATA_LAYOUT_ID;

	public FooterLoadMoreProxy(IFooterCreator footerCreator, int noMoreDataLayoutId) {
		this(footerCreator, R.layout.listview_loading_more_layout, noMoreDataLayoutId);
	}

	public FooterLoadMoreProxy(IFooterCreator footerCreator, int loadingLayoutId, int noMoreDataLayoutId) {
		mFooterCreator = footerCreator;

		// Only the creator itself is checked here; its context and view are first read when the
		// footer group is built.
		checkValid();

		LOADING_LAYOUT_ID = loadingLayoutId;
		NO_MORE_DATA_LAYOUT_ID = noMoreDataLayoutId;
	}

	public FooterLoadMoreProxy(IFooterCreator footerCreator, boolean hasNoMoreDataPrompt) {
		this(footerCreator, R.layout.listview_loading_more_layout, hasNoMoreDataPrompt ? R.layout.listview_no_more_data_single_image : 0);
	}

	private void checkValid() {
		if (mFooterCreator == null) {
			throw new RuntimeException("Do you forget to set IFooterCreator first?");
		}
	}

	public void enableLoadingAnimation(boolean enable) {
		// Builds the group on the first call only; later calls find mFooterGroup set and return at
		// once.
		tryToAddFooterGroup(LOADING_LAYOUT_ID, NO_MORE_DATA_LAYOUT_ID);

		tryToAddLoadingView();
		if (viewLoading != null) viewLoading.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void enableNoMoreDataPrompt(boolean enable) {
		tryToAddFooterGroup(LOADING_LAYOUT_ID, NO_MORE_DATA_LAYOUT_ID);

		tryToAddNoMoreDataView();
		if (viewNoMoreData != null) viewNoMoreData.setVisibility(enable ? View.VISIBLE : View.GONE);

	}

	public void setViewCreatedListener(OnViewCreatedListener viewCreatedListener) {
		mViewCreatedListener = viewCreatedListener;
	}

	protected void tryToAddFooterGroup(int loadingLayoutId, int noMoreDataLayoutId) {
		if (mFooterGroup == null) {
			// getView serves only as the parent for layout params, and attachment is left to
			// addFooterView.
			mFooterGroup = LayoutInflater.from(mFooterCreator.getContext()).inflate(R.layout.listview_loading_more_group, mFooterCreator.getView(), false);

			viewStubLoading = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_loading);
			viewStubLoading.setLayoutResource(loadingLayoutId);

			viewStubNoMoreData = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_no_data);
			viewStubNoMoreData.setLayoutResource(noMoreDataLayoutId);

			mFooterCreator.addFooterView(mFooterGroup);
		}
	}

	public View tryToAddLoadingView() {
		// viewStubLoading stays null until an enable call builds the group, so this returns null
		// when called earlier.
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

			if (mViewCreatedListener != null) mViewCreatedListener.onNoMoreDataViewCreated(viewNoMoreData);
		}

		return viewNoMoreData;
	}

	public static interface OnViewCreatedListener {
		void onLoadingViewCreated(View loadingView);

		void onNoMoreDataViewCreated(View noMoreDataView);
	}

	/**
	 * Bridges to the container: getContext feeds the inflater, getView is the inflation parent,
	 * and addFooterView receives the footer group once per proxy.
	 */
	public static interface IFooterCreator {
		void addFooterView(View child);

		Context getContext();

		ViewGroup getView();
	}
}
