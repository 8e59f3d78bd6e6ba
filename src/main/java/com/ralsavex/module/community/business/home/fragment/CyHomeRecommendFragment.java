/*
 * Runs a paged recommendation feed in the RecyclerView that the base fragment supplies. Each
 * request sends pageNo, lastTime and a page size of 20. On success, page 1 replaces the list and
 * later pages are appended, and then mPageNo advances. Creating the view, gaining the visible
 * hint, pull-down refresh, load-more and retry all lead to requestHomeRecommendData, which does
 * nothing while the fragment is not visible to the user. mPageNo == 1 alone gates the loading,
 * empty and error placeholders. Visibility and scroll-idle events ask the adapter to traverse its
 * item views, hiding calls the adapter's stopLive, and reportExpose logs new furthest-visible
 * positions with the post IDs up to them.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecommendAdapter;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendFeedVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.file.annotation.MainThreadOnly;
import app.base.core.util.UtilExport;
import community.home.api.RecommendFeedApi;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐页
 *
 * @Filename: CyHomeRecommendFragment.java
 */
@NBSInstrumented
@Deprecated
public class CyHomeRecommendFragment extends CyHomeBaseFragment {
    /**
     * Shared by every PatchProxy.proxy call in this class and its anonymous classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in initView; the layout listener and startLive null-check it, but the success
     * handler uses it directly, so a response must not arrive before initView has run.
     */
    private CyHomeRecommendAdapter mAdapter;
    /**
     * 列表请求数据管理
     */
    private int mPageNo = 1;
    /**
     * Sent as the lastTime parameter with each request and replaced only by a non-empty lastTime
     * from a successful response; pull-down refresh does not reset it.
     */
    private String mLastTime = "0";

    /**
     * 列表数据
     */
    private CyHomeRecommendFeedVo mHomeRecommendFeedVo;
    /**
     * Holds the rows shown by the adapter and read by reportExposeList; page 1 replaces the
     * reference and later pages append to it.
     */
    private List<CyHomeRecommendItemVo> mRecommendListData;

    /**
     * 列表曝光相关
     */
    private int mLastMaxShowItemPosition = -1;
    /**
     * Reused buffer, cleared on every reportExposeList call, so each log holds a snapshot rather
     * than a running total.
     */
    private List<String> mExposeList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like most methods here, the body is skipped when PatchProxy.proxy reports the call as
        // supported by a redirect.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53783, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The lists are created here, before onCreateView, so the first request and the exposure
        // report never see them as null.
        mRecommendListData = new ArrayList<>();
        mExposeList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For methods with a return value, a supported redirect supplies the result, which is cast
        // and returned in place of the normal body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 53784, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only if the fragment is already visible to the user; otherwise setUserVisibleHint
        // triggers the first load later.
        requestHomeRecommendData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53786, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initView(view);

        // The tab id and the "pageCommunityHome" page type set here are the same values
        // reportExpose logs, which keeps events from this feed consistent.
        mAdapter = new CyHomeRecommendAdapter();
        mAdapter.setTabId(getTabId()).setPageType("pageCommunityHome");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, changeQuickRedirect, false, 53803, new Class[]{View.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mAdapter != null) {
                    // Passes the measured height, e.g. top 0 and bottom 1600 gives 1600, on each
                    // layout change.
                    mAdapter.setRecyclerViewHeight(bottom - top);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 53804, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Item traversal restarts only when scrolling stops, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startLive();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 53805, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public void onPullDownRefresh() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53787, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPullDownRefresh();
        // 清除数据管理，按照第一页重新加载数据
        mPageNo = 1;
        // Resetting to -1 lets the first position seen after refresh be reported again even if it
        // equals the old maximum.
        mLastMaxShowItemPosition = -1;
        // Because mPageNo is 1 again, the response replaces the list instead of appending to it.
        requestHomeRecommendData();
    }

    @Override
    public void loadMoreData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53789, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.loadMoreData();
        // Pages on from the current mPageNo; a failed page is requested again because mPageNo only
        // advances on success.
        requestHomeRecommendData();
    }

    @Override
    public void onRetryData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53788, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onRetryData();
        requestHomeRecommendData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53785, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Retries only while no feed response has been stored, so a tab that already loaded is not
        // refetched each time it becomes visible.
        if (mHomeRecommendFeedVo == null && isVisible()) {
            requestHomeRecommendData();
        }
    }

    /**
     * 请求首页推荐数据
     */
    private void requestHomeRecommendData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53790, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Returning here leaves the placeholder and footer untouched, so no loading state appears
        // for a request that is never sent.
        if ((!isVisibleToUser())) {
            return;
        }
        // 当第一页且数据为空时请求数据设置加载动画
        if (isFirstPageReq() && UtilExport.array().isEmpty(mRecommendListData)) {
            // The full-page loading placeholder appears only for a first page with nothing yet
            // shown; a pull-down refresh over existing rows skips it.
            mLottiePlaceHolderLayout.showLoading();
        }
        if (mLoadMoreProxy != null) {
            // Footer state 0 is shown and state 1 hidden before each request; handleNoMoreData
            // reverses this pair on later pages.
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }

        RecommendFeedApi recommendFeedApi = HttpRequestBuilder.getInstance().create(RecommendFeedApi.class);
        // A supported redirect may supply a fully built API object, in which case the three
        // default parameters below are not added.
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{mPageNo, mLastTime}, recommendFeedApi, RecommendFeedApi.changeQuickRedirect, false, 53873, new Class[]{int.class, String.class}, RecommendFeedApi.class);
        if (paramsResult.isSupported) {
            recommendFeedApi = (RecommendFeedApi) paramsResult.result;
        } else {
            recommendFeedApi.putParam("pageSize", "20");
            recommendFeedApi.putParam("pageNo", String.valueOf(mPageNo));
            recommendFeedApi.putParam("lastTime", mLastTime);
        }
        recommendFeedApi
                .sendWithParams(getCancellable(), new IReqWithEntityCaller<CyHomeRecommendFeedVo>() {
                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onSuccess(CyHomeRecommendFeedVo homeRecommendFeedVo, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{homeRecommendFeedVo, task}, this, changeQuickRedirect, false, 53806, new Class[]{CyHomeRecommendFeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The success handler also receives a null or empty feed and routes both
                        // to the no-more-data path.
                        handleHomeRecommendSuccessData(homeRecommendFeedVo);
                        ZLog.traceFormat(TAG, "CyGetRecommendFeedReq Success");
                    }

                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53808, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleHomeRecommendFailData();
                        // A transport-level error gets a fixed message, whereas onFail shows the
                        // message taken from the server response.
                        Toaster.make("网络错误，请稍后重试", ToastStyle.NET_ERROR).show();
                        ZLog.infoFormat(TAG, "CyGetRecommendFeedReq onError: " + (task == null ? null : task.getCacheKey()));
                    }

                    @MainThreadOnly(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53807, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleHomeRecommendFailData();
                        Toaster.make(ErrorMessageUtils.getErrorMessage(response), ToastStyle.REQUEST_FAIL).show();
                        // Both response and task are null-guarded here so that logging cannot
                        // throw inside the callback.
                        ZLog.infoFormat(TAG, "CyGetRecommendFeedReq onFail: " + (response == null ? null : response.respMsg + "," + response.respCode));
                    }
                });
    }

    /**
     * 处理首页推荐，返回成功数据的逻辑
     */
    private void handleHomeRecommendSuccessData(CyHomeRecommendFeedVo homeRecommendFeedVo) {
        if (PatchProxy.proxy(new Object[]{homeRecommendFeedVo}, this, changeQuickRedirect, false, 53792, new Class[]{CyHomeRecommendFeedVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored even when null, which leaves setUserVisibleHint free to request again on the next
        // visible hint.
        this.mHomeRecommendFeedVo = homeRecommendFeedVo;

        // 移除刷新操作
        onRefreshComplete();
        if (homeRecommendFeedVo != null) {
            final List<CyHomeRecommendItemVo> list = homeRecommendFeedVo.getRecommendList();
            if (!UtilExport.array().isEmpty(list)) {
                // 数据显示内容，隐藏占位内容
                mLottiePlaceHolderLayout.showSuccess();

                if (isFirstPageReq()) {
                    // Worked case: mPageNo 1 with 20 rows means the list becomes those 20,
                    // traversal starts 500 ms later, and mPageNo becomes 2, so the next 20 rows
                    // are appended to give 40.
                    mRecommendListData = list;
                    // The delay gives the adapter time to lay out the new rows before startLive
                    // traverses them.
                    mRecyclerView.postDelayed(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53810, new Class[]{}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            startLive();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 500);
                } else {
                    mRecommendListData.addAll(list);
                }
                mAdapter.setData(mRecommendListData);
                // 下一页自增
                mPageNo++;
                // An empty lastTime in the response keeps the previous cursor value instead of
                // clearing it.
                if (!UtilExport.string().isNullOrEmpty(homeRecommendFeedVo.getLastTime(), true)) {
                    mLastTime = homeRecommendFeedVo.getLastTime();
                }
                // 允许自动加载更多数据
                enableAutoLoadMoreData(true);
            } else {
                // An empty page neither advances mPageNo nor re-enables auto load-more.
                handleNoMoreData();
            }
        } else {
            handleNoMoreData();
        }
    }

    /**
     * 处理首页推荐，返回失败数据的逻辑
     */
    private void handleHomeRecommendFailData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53791, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 移除刷新操作
        onRefreshComplete();
        // Later pages fail silently apart from the toast, leaving the rows already shown in place.
        if (isFirstPageReq()) {
            mLottiePlaceHolderLayout.showError();
        }
        // 允许自动加载更多数据
        enableAutoLoadMoreData(true);
    }

    /**
     * 处理没有更多数据逻辑
     */
    private void handleNoMoreData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53793, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no rows on page 1 the empty placeholder replaces the list; on later pages only the
        // footer changes, to its state 1.
        if (isFirstPageReq()) {
            mLottiePlaceHolderLayout.showEmpty();
        } else {
            if (mLoadMoreProxy != null) {
                mLoadMoreProxy.setStateShown(0, false);
                mLoadMoreProxy.setStateShown(1, true);
            }
        }
    }

    /**
     * 当前列表是否第一页，用来判断刷新或者下拉加载更多
     */
    private boolean isFirstPageReq() {
        // True until the first non-empty success, and again after a pull-down refresh.
        return mPageNo == 1;
    }

    @Override
    public void fragmentVisible() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53794, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.fragmentVisible();
        startLive();
        ZLog.traceFormat(TAG, "fragmentVisible-->可见状态");
    }

    @Override
    public void fragmentInVisible() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53795, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.fragmentInVisible();
        // The true flag is passed through unchanged to the adapter's stopLive.
        stopLive(true);
        ZLog.traceFormat(TAG, "fragmentInVisible-->不可见状态");
    }

    private void startLive() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53796, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped while the fragment is not visible, so the delayed call from the success handler
        // does nothing if the user has already left the tab.
        if (mAdapter != null && isVisibility()) {
            mAdapter.performTraversalItemView();
        }
    }

    private void stopLive(boolean isScreenOrBackground) {
        if (PatchProxy.proxy(new Object[]{new Byte(isScreenOrBackground ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53797, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.stopLive(isScreenOrBackground);
        }
    }

    /**
     * Reports the exposure of a recommendation page.
     */
    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53798, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.reportExpose();
        final int maxShown = getMaxShowItemPosition();
        // A maximum of 0 or below is never logged, so a feed whose only visible row is position 0
        // produces no exposure event.
        if (maxShown <= 0) {
            return;
        }
        // Only a change in the furthest visible position logs, so repeated calls at the same
        // scroll depth add no events.
        if (mLastMaxShowItemPosition != maxShown) {
            // The logged position is one-based: a maxShown of 4 is sent as "5".
            PageLogUtils.logEvent("pageCommunityHome", "postExpose", "tabId", getTabId(), "position", String.valueOf(maxShown + 1));
            reportExposeList(maxShown);
            mLastMaxShowItemPosition = maxShown;
        }
    }

    /**
     * 上报推荐流中已曝光帖子的ID列表（postList字段）
     */
    private void reportExposeList(int maxShow) {
        if (PatchProxy.proxy(new Object[]{maxShow}, this, changeQuickRedirect, false, 53799, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        mExposeList.clear();
        // When maxShow is past the loaded rows, e.g. 4 with only 3 rows, no IDs are gathered, but
        // the event is still logged with an empty list.
        if (maxShow < UtilExport.array().getSize(mRecommendListData)) {
            for (int i = 0; i <= maxShow; i++) {
                CyHomeRecommendItemVo temp = UtilExport.array().getItem(mRecommendListData, i);
                // Only rows whose module id matches the post-content type and that carry a
                // non-null post contribute an ID; rows of other modules are skipped.
                if (CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_POST_CONTENT.equals(temp.getModuleId())) {
                    if (temp.getPostContentModule() != null) {
                        CyPostContentVo post = temp.getPostContentModule().getPost();
                        if (post != null) {
                            mExposeList.add(post.getPostId());
                        }
                    }
                }
            }
        }
        // The list is serialised to JSON under the postList key together with the recommendPostIDS
        // event name.
        PageLogUtils.logEvent("pageCommunityHome", "recommendPostIDS", "postList", UtilExport.json().toJson(mExposeList));
    }

}
