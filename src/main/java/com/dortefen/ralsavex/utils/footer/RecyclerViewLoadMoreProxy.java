/*
 * Builds one footer for a HeaderFooterRecyclerView and attaches it during construction. The footer
 * holds two ViewStubs: one for a loading indicator and one for a "no more data" prompt. Each stub
 * is inflated only when its view is first requested or toggled, and it starts hidden. The optional
 * listener is told about each view once, right after that inflation. A layout id of 0 keeps a stub
 * from ever inflating, so the matching enable call does nothing.
 */
package com.dortefen.ralsavex.utils.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

/**
 * 描述 原ListViewFooterView，给HeaderFooterRecyclerView的加载更多提供View、动画显示和监听等功能
 */
public class RecyclerViewLoadMoreProxy {

  public static final int DEFAULT_LOADING_LAYOUT_ID = R.layout.listview_loading_more_layout;
  public static final int NO_MORE_DATA_LAYOUT_A = R.layout.listview_no_more_data_single_image;
  public static final int NO_MORE_DATA_LAYOUT_B = R.layout.listview_no_more_data_text_button;
  public static final int NO_MORE_DATA_LAYOUT_C = R.layout.listview_no_more_data_single_text;

  protected final String TAG = "RecyclerViewLoadMoreProxy";
  protected View mFooterGroup;
  protected View viewLoading;
  protected View viewNoMoreData;
  protected HeaderFooterRecyclerView mRecyclerView;
  protected ViewStub viewStubLoading;
  protected ViewStub viewStubNoMoreData;

  protected OnViewCreatedListener mViewCreatedListener;

  public RecyclerViewLoadMoreProxy(HeaderFooterRecyclerView mRecyclerView, boolean hasNoMoreDataFooter) {
    // Passing false gives the no-more-data stub a layout id of 0. The getLayoutResource() > 0
    // check in tryToAddNoMoreDataView then never lets it inflate.
    this(mRecyclerView, DEFAULT_LOADING_LAYOUT_ID, hasNoMoreDataFooter ? NO_MORE_DATA_LAYOUT_A : 0);
  }

  public RecyclerViewLoadMoreProxy(HeaderFooterRecyclerView mRecyclerView, int noMoreDataResId) {
    this(mRecyclerView, DEFAULT_LOADING_LAYOUT_ID, noMoreDataResId);
  }

  public RecyclerViewLoadMoreProxy(HeaderFooterRecyclerView mRecyclerView, int loadingResId, int noMoreDataResId) {
    this.mRecyclerView = mRecyclerView;
    // The null check must run before tryToAddFooterGroup, because that method takes the inflater's
    // context from mRecyclerView.
    checkValid();
    tryToAddFooterGroup(loadingResId, noMoreDataResId);
  }


  private void checkValid() {
    if (mRecyclerView == null) {
      throw new RuntimeException("Do you forget to set ListView first?");
    }
  }

  public void enableLoadingAnimation(boolean isShow) {
    // The first call inflates the stub so the visibility change has a view to act on. Later calls
    // reuse the same view.
    tryToAddLoadingView();

    if (viewLoading != null) {
      viewLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  public void enableNoMoreDataPrompt(boolean isShow) {
    tryToAddNoMoreDataView();

    if (viewNoMoreData != null) {
      viewNoMoreData.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The listener only fires at inflation time. It must be set before the first enable or tryToAdd
   * call, or the created views are never reported.
   */
  public void setViewCreatedListener(OnViewCreatedListener createdListener) {
    this.mViewCreatedListener = createdListener;
  }

  protected void tryToAddFooterGroup(int loadingResId, int noMoreDataResId) {
    // The null guard makes sure the group is inflated and added as a footer only once. It is
    // inflated with attachToRoot false, so attaching is left to addFooter.
    if (mFooterGroup == null) {
      mFooterGroup = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.listview_loading_more_group, mRecyclerView, false);

      viewStubLoading = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_loading);
      viewStubLoading.setLayoutResource(loadingResId);

      viewStubNoMoreData = (ViewStub) mFooterGroup.findViewById(R.id.viewstub_no_data);
      viewStubNoMoreData.setLayoutResource(noMoreDataResId);

      // 将mFooterGroup放到footerView中
      mRecyclerView.addFooter(mFooterGroup);
    }
  }

  public interface OnViewCreatedListener {
    void onLoadingViewCreated(View view);

    void onNoMoreDataViewCreated(View view);
  }

  public View tryToAddLoadingView() {
    // viewLoading == null keeps inflate() from running a second time. After the first inflate the
    // stub has replaced itself in the layout, and the stored view is returned from then on.
    if (viewStubLoading != null && viewLoading == null && viewStubLoading.getLayoutResource() > 0) {
      // 只有资源Id存在的时候才能进行加载，例如：nomoredata layout 可以没有
      viewLoading = viewStubLoading.inflate();
      // The view starts hidden, so creating it never shows it by itself. Only
      // enableLoadingAnimation decides visibility.
      viewLoading.setVisibility(View.GONE);

      if (mViewCreatedListener != null) {
        mViewCreatedListener.onLoadingViewCreated(viewLoading);
      }
    }
    return viewLoading;
  }

  public View tryToAddNoMoreDataView() {
    if (viewStubNoMoreData != null && viewNoMoreData == null && viewStubNoMoreData.getLayoutResource() > 0) {
      // 只有资源Id存在的时候才能进行加载，例如：nomoredata layout 可以没有
      viewNoMoreData = viewStubNoMoreData.inflate();
      viewNoMoreData.setVisibility(View.GONE);

      if (mViewCreatedListener != null) {
        mViewCreatedListener.onNoMoreDataViewCreated(viewNoMoreData);
      }
    }
    return viewNoMoreData;
  }
}
