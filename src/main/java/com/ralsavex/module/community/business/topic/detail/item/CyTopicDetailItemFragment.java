/*
 * Shows one tab's paged list of topic posts in a RecyclerView and logs how far the user has
 * scrolled. The creation arguments give the tab, topic and request type. View creation, a
 * visibility change with no data yet, pull-down refresh, retry and load-more all lead to
 * requestHomeFollowData, which sends page mPageNo with a page size of 20. On success it replaces
 * the list on page 1 or appends on later pages, then advances mPageNo; a failure or an empty page
 * leaves mPageNo alone and picks the error, empty or no-more state. Visibility changes and a
 * scroll coming to rest make the adapter walk its item views (startLive) or stop them (stopLive).
 */
package com.ralsavex.module.community.business.topic.detail.item;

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
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.topic.detail.vo.CyTopicFeedVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.init.annotation.MainThread2;
import app.common.community.business.topic.detail.header.request.TopicFeedRequest;
import request.params.ParamsRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;

import java.util.List;

@NBSInstrumented
public class CyTopicDetailItemFragment extends CyTopicDetailItemBaseFragment {

    /**
     * Redirect consulted at the top of each method here: when PatchProxy.proxy reports
     * isSupported, the method returns at once, with proxy.result where it has a return value, and
     * its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tab id from the arguments, used for the adapter and the exposure log; it is not sent with
     * the feed request.
     */
    private String mTabId;
    private CyTopicDetailItemAdapter mAdapter;
    /**
     * 1-based page to request next. It advances only after a page with posts arrives and is reset
     * to 1 by pull-down refresh, so a failed or empty request asks for the same page again.
     */
    private int mPageNo = 1;
    /**
     * Sent to the server as the tabId parameter.
     */
    private String mRequestType;
    private String mTopicId;
    /**
     * Last response, possibly null; while it stays null, a visibility change triggers another
     * request.
     */
    private CyTopicFeedVo mTopicFeedVo;
    /**
     * Deepest position already logged by reportExpose; -1 means none, so the first position above
     * zero is always logged.
     */
    private int mLastMaxShowItemPosition = -1;

    /**
     * Page 1 chooses full-screen states (loading, error, empty) over footer states, and replacing
     * the list over appending to it.
     */
    private boolean isFirstPageReq() {
        return mPageNo == 1;
    }

    /**
     * Puts the three values into the arguments under the same keys onCreate reads back; fragment
     * arguments are kept when the system recreates the fragment.
     */
    public static CyTopicDetailItemFragment newInstance(String tabId, String topicId, String requestType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tabId, topicId, requestType}, null, changeQuickRedirect, true, 54767, new Class[]{String.class, String.class, String.class}, CyTopicDetailItemFragment.class);
        if (proxy.isSupported) {
            return (CyTopicDetailItemFragment) proxy.result;
        }
        CyTopicDetailItemFragment fragment = new CyTopicDetailItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("REQUEST_TYPE", requestType);
        bundle.putString("TAB_ID", tabId);
        bundle.putString("TOPIC", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void requestHomeFollowData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54775, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Skips the request entirely while the page is hidden; setUserVisibleHint calls again
        // later, but only while no data is held.
        if (!isVisibleToUser()) {
            return;
        }

        if (isFirstPageReq()) {
            // loading 出现的条件，第一页请求，且列表无数据，才出现
            if ((mAdapter != null) && (mAdapter.getItemCount() == 0)) {
                showLoading();
            }
        }
        // 控制加载更多 loading 显示
        if (mLoadMoreProxy != null) {
            // State 0 is the loading footer and state 1 the no-more footer that handleNoMoreData
            // shows; resetting them here hides a stale no-more footer when a new request starts.
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        // 发起请求
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(TopicFeedRequest.class);
        // A supported redirect may supply the configured request; otherwise the four parameters
        // are filled here, all as strings, e.g. page 3 sends pageNo "3" with pageSize "20".
        PatchProxyResult setupProxy = PatchProxy.proxy(new Object[]{mTopicId, mRequestType, new Integer(mPageNo), "20"}, request, TopicFeedRequest.changeQuickRedirect, false, 54798, new Class[]{String.class, String.class, int.class, String.class}, TopicFeedRequest.class);
        if (setupProxy.isSupported) {
            request = (TopicFeedRequest) setupProxy.result;
        } else {
            request.putParam("topicId", mTopicId);
            request.putParam("tabId", mRequestType);
            request.putParam("pageNo", String.valueOf(mPageNo));
            request.putParam("pageSize", "20");
        }
        // The three callbacks are marked to run on the main thread, where they update views and
        // the adapter directly.
        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyTopicFeedVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 54792, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors and server failures share the same state handling and differ
                // only in the toast: fixed network-error text here, the response's own message in
                // onFail.
                handleHomeFollowFailData();
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 54791, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeFollowFailData();
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.FAIL).show();
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CyTopicFeedVo data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 54790, new Class[]{CyTopicFeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeFollowSuccessData(data);
            }
        });

    }

    private void handleHomeFollowSuccessData(CyTopicFeedVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 54777, new Class[]{CyTopicFeedVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // onRefreshComplete runs for every outcome, before the data is checked.
        onRefreshComplete();
        // Stored even when null, so a null response leaves setUserVisibleHint free to request
        // again.
        mTopicFeedVo = data;
        if (data != null) {
            List<CyHomeRecommendItemVo> data2 = data.getPostContentList();
            if (!UtilRegistry.getCollectionUtil().isEmpty(data2)) {
                // 有数据
                showSuccess();
                if (isFirstPageReq()) {
                    // The runnable is queued before setData but runs 500 ms later, when the
                    // adapter already holds the new list.
                    mRecyclerView.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54794, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            startLive();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 500);

                    // Page 1 replaces the whole list, which is how a pull-down refresh drops
                    // earlier pages; later pages are appended.
                    mAdapter.setData(data2);
                } else {
                    mAdapter.addItems(data2);
                }
                // Example: after page 1 succeeds, mPageNo becomes 2, so the next loadMoreData asks
                // for page 2.
                mPageNo++;
                // Auto load-more is enabled again only after a page with posts; the empty-data
                // path below does not call this.
                enableAutoLoadMoreData(true);

            } else {
                // 没有数据
                handleNoMoreData();
            }
        } else {
            // 没有数据
            handleNoMoreData();
        }
    }

    private void handleHomeFollowFailData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onRefreshComplete();
        // On page 1 the error view replaces the list. On later pages the loaded items stay and
        // mPageNo is unchanged, so a retry or the next load-more asks for the same page.
        if (isFirstPageReq()) {
            showError();
        }
        // 控制允许观察可见范围自动加载更多
        enableAutoLoadMoreData(true);
    }

    private void handleNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A first page with no posts shows the empty view; a later empty page only switches the
        // footer to its no-more state.
        if (isFirstPageReq()) {
            showEmpty();
        } else {
            // 无更多数据状态
            if (mLoadMoreProxy != null) {
                mLoadMoreProxy.setStateShown(0, false);
                mLoadMoreProxy.setStateShown(1, true);
            }
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super, so the measured span covers the base class's
        // lifecycle work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54768, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabId = bundle.getString("TAB_ID");
            mTopicId = bundle.getString("TOPIC");
            mRequestType = bundle.getString("REQUEST_TYPE");

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 54769, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // 持有数据后 不需要再切换时进行请求
        if ((mTopicFeedVo == null) && isVisible()) {
            requestHomeFollowData();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 54770, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View create = super.onCreateView(inflater, container, savedInstanceState);
        // The first request goes out once super.onCreateView has returned. If the page is not yet
        // visible to the user, the call returns without sending, and setUserVisibleHint requests
        // later.
        requestHomeFollowData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return create;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54771, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initView(view);
        mAdapter = new CyTopicDetailItemAdapter();
        // The page type here matches the one reportExpose logs under, together with the same tab
        // id.
        mAdapter.setPageType("pageCommunityTopicDetail").setTabId(mTabId);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)}, this, changeQuickRedirect, false, 54787, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (mAdapter != null) {
                    // Keeps the adapter told of the list's height, e.g. top 200 and bottom 1800
                    // give 1600.
                    mAdapter.setRecyclerViewHeight(bottom - top);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 54788, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Item views are walked only when scrolling settles, not on every onScrolled
                // callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startLive();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 54789, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onPullDownRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPullDownRefresh();
        // 刷新数据
        mPageNo = 1;
        // Clearing the exposure marker lets the same deepest position be logged again for the
        // refreshed list; page 1 makes the response replace the list.
        mLastMaxShowItemPosition = -1;
        requestHomeFollowData();
    }

    @Override
    public void onRetryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRetryData();
        // Retries the current mPageNo, which a failure never advances.
        requestHomeFollowData();
    }

    @Override
    public void loadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.loadMoreData();
        // mPageNo was advanced by the last successful page, so this fetches the next one.
        requestHomeFollowData();
    }

    private void startLive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing while the adapter is not built or the page is not visible, so the delayed
        // first-page call and scroll-idle events have no effect on a hidden page.
        if ((mAdapter != null) && (isVisibility())) {
            mAdapter.performTraversalItemView();
        }
    }

    private void stopLive(boolean isStop) {
        if (PatchProxy.proxy(new Object[]{isStop ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 54782, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            // Passes the flag straight to the adapter; fragmentInVisible always passes true.
            mAdapter.stopLive(isStop);
        }
    }

    @Override
    public void fragmentInVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.fragmentInVisible();
        stopLive(true);
    }

    @Override
    public void fragmentVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.fragmentVisible();
        // Paired with fragmentInVisible: leaving the page stops the adapter's items, and coming
        // back walks them again.
        startLive();
    }

    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.reportExpose();
        int maxPosition = getMaxShowItemPosition();
        // Nothing is logged while no position past the first is shown, so a single item at
        // position 0 is never reported.
        if (maxPosition <= 0) {
            return;
        }
        // 避免重复上报
        if (mLastMaxShowItemPosition == maxPosition) {
            return;
        }
        // Positions are logged 1-based: maxPosition 4 logs "5". A later call with 4 again is
        // skipped, while any other value, smaller ones included, is logged and becomes the new
        // marker.
        PageLogUtils.logEvent("pageCommunityTopicDetail", "postExpose", "mTabId", mTabId, "position", String.valueOf(maxPosition + 1));
        mLastMaxShowItemPosition = maxPosition;
    }

}
