/*
 * Shows a paged list of recommended users with a back button and title, and loads a new page each
 * time the list is scrolled to its end. requestRecommendUserListData is the single entry for the
 * first load, retries and later pages. Its callbacks feed handleHomeFollowSuccessData,
 * handleHomeFollowFailData or handleNoMoreData, which update mPageNo, the accumulated list, the
 * placeholder and the footer. The mIsLoadingMore flag, cleared in those handlers and set by the
 * scroll listener, stops a second request from starting while one is in flight.
 */
package com.ralsavex.module.community.business.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.community.business.detail.adapter.CyRecommendPostUserAdapter;
import com.ralsavex.module.community.business.detail.vo.CyRecommendPostUserListVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.common.view.CyPullToRefreshRecyclerView;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.init.annotation.MainThread2;
import app.base.lib.util.UtilExport;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.community.request.RecommendPostUserListRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CyRecommendPostUserListFragment extends BaseFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZImageView mIvBack;
    private ZZTextView mTvTitle;
    public CyPullToRefreshRecyclerView mPullToRefreshView;
    public BaseRecyclerView mRecyclerView;
    public LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private CyRecommendPostUserAdapter mAdapter;
    /**
     * Page number sent with the next request; it advances only after a page that has content, so a
     * failed page is requested again unchanged.
     */
    private int mPageNo = 1;//默认第一页

    /**
     * Accumulated rows handed to the adapter; on page 1 it is replaced by the response list, and
     * later pages are appended to it.
     */
    private List<CyHomeRecommendItemVo> mRecommendUserListData;

    public String TAG = getClass().getSimpleName() + "%s-";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the body is skipped; every method here
        // opens with this same check.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52796, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Created before onCreateView runs, so the first request's emptiness check sees an empty
        // list and shows the loading placeholder.
        mRecommendUserListData = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 52791, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View contentView = inflater.inflate(PublishLayouts.cy_fragment_recommend_post_user_list, container, false);
        initView(contentView);
        // The first page is requested as soon as the views exist, with mPageNo still 1.
        requestRecommendUserListData();

        PageLogUtils.logEvent("pageRecommendUser", "recommendUserShow");

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    public void initView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 52792, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mIvBack = contentView.findViewById(ViewIds.iv_back);
        mIvBack.setOnClickListener(this);
        mTvTitle = contentView.findViewById(ViewIds.tv_title);
        mTvTitle.setText("推荐用户");
        mPullToRefreshView = contentView.findViewById(ViewIds.recycler_view);
        // Only pulling from the end is enabled; later pages are started by the scroll listener
        // below.
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mRecyclerView = (BaseRecyclerView) mPullToRefreshView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());

        // Retry from the error placeholder goes through the same request path and asks again for
        // the current mPageNo.
        PlaceHolderAttacher.attachToView(mPullToRefreshView, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onRetry(IPlaceHolderLayout.State targetState) {
                if (PatchProxy.proxy(new Object[]{targetState}, this, changeQuickRedirect, false, 52804, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                onRetryData();
            }
        });
        mAdapter = new CyRecommendPostUserAdapter();
        mAdapter.setPageType("pageRecommendUser");
        mRecyclerView.setAdapter(mAdapter);
        // One listener records how far the user has looked and starts loading the next page when
        // the end of the content is visible.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 52806, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Keeps the furthest last-visible position seen over all scroll-state changes;
                    // it never decreases.
                    maxShowItemPosition = Math.max(maxShowItemPosition, lastPosition);
                }

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 52805, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                //是否正在加载更多
                if (mIsLoadingMore) {
                    // A request is already in flight, so no second one is started.
                    return;
                }
                //底部footer的条目数
                int reserveFooterCount = 0;
                // Footer rows sit after the content rows and must be left out when finding the
                // last content position.
                if (recyclerView instanceof BaseRecyclerView) {
                    reserveFooterCount = ((BaseRecyclerView) recyclerView).getFooterCount();
                }
                //是否需要加载更多
                boolean shouldRequestMoreData = false;
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // With no children on screen, there is no last child to measure and nothing is
                // loaded.
                if (lastChild != null) {
                    // For example, 22 adapter items with 1 footer give a last content index of 20;
                    // a last visible child at 20 or 21 gives distance 0 or 1 and triggers loading,
                    // while 19 gives -1 and does not.
                    int contentLastPositionIndex = recyclerView.getAdapter().getItemCount() - 1 - reserveFooterCount;
                    int distance = recyclerView.getChildAdapterPosition(lastChild) - contentLastPositionIndex;
                    shouldRequestMoreData = (distance >= 0 && distance <= reserveFooterCount);
                }
                if (shouldRequestMoreData) {
                    // Turned off before the request so later onScrolled calls return early until a
                    // response handler turns it back on.
                    enableAutoLoadMoreData(false);
                    loadMoreData();

                    if (isEnableListViewLoadMore()) {
                        // Shows the footer's loading state (index 0) while the next page is
                        // fetched.
                        mLoadMoreProxy.setStateShown(0, true);
                    }
                }

            }
        });
        initLoadMoreFooter();
    }

    public FooterLoadMoreProxy mLoadMoreProxy;

    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Footer states used here: 0 is shown while a request is running and 1 once a later page
        // comes back empty.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    public boolean isEnableListViewLoadMore() {
        // Always true, so each scroll-triggered load shows the loading footer.
        return true;
    }

    public void loadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestRecommendUserListData();
    }

    public void onRetryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestRecommendUserListData();
    }

    public boolean mIsLoadingMore = false;

    public void enableAutoLoadMoreData(boolean isEnable) {
        // The flag holds the opposite of the argument: false switches auto-loading off by marking
        // a load as running.
        mIsLoadingMore = !isEnable;
    }


    public int maxShowItemPosition = 0;


    private void handleHomeFollowFailData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52798, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only a failed first page replaces the list with the error placeholder; after a later
        // page fails, the rows already loaded stay visible.
        if (isFirstPageReq()) {
            mLottiePlaceHolderLayout.showError();
        }
        // Re-enabled with mPageNo unchanged, so the next scroll to the end asks for the failed
        // page again.
        enableAutoLoadMoreData(true);
    }

    private boolean isFirstPageReq() {
        return mPageNo == 1;
    }

    private void handleHomeFollowSuccessData(CyRecommendPostUserListVo getFollowFeedResp) {
        if (PatchProxy.proxy(new Object[]{getFollowFeedResp}, this, changeQuickRedirect, false, 52799, new Class[]{CyRecommendPostUserListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getFollowFeedResp != null) {
            List<CyHomeRecommendItemVo> items = getFollowFeedResp.getRecommendPostUserList();
            // A null or empty list counts as no content and is handled like a missing response.
            boolean hasContent = !UtilExport.collection().isEmpty(items);
            if (hasContent) {
                mLottiePlaceHolderLayout.showSuccess();
                if (isFirstPageReq()) {
                    // On page 1 the response list itself becomes the backing list, and later pages
                    // are appended to it.
                    mRecommendUserListData = items;
                } else {
                    mRecommendUserListData.addAll(items);
                }
                mAdapter.setData(mRecommendUserListData);
                // Advanced only here, so for example after pages 1 and 2 succeed the next request
                // sends pageNo 3.
                mPageNo = mPageNo + 1;
                // Scroll-triggered loading is turned back on here and after a failed page. After an
                // empty page it stays off, so scrolling requests no more pages.
                enableAutoLoadMoreData(true);
            } else {
                handleNoMoreData();
            }
        } else {
            handleNoMoreData();
        }
    }

    /**
     * Called when the response is null or has no rows. On page 1 it shows the empty placeholder;
     * on later pages it swaps the footer from loading to its end state.
     */
    private void handleNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFirstPageReq()) {
            mLottiePlaceHolderLayout.showEmpty();
        } else {
            if (mLoadMoreProxy != null) {
                mLoadMoreProxy.setStateShown(0, false);
                mLoadMoreProxy.setStateShown(1, true);
            }
        }
    }


    private void requestRecommendUserListData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //只有第一页且列表为空时才展示加载动画
        if (isFirstPageReq() && UtilExport.collection().isEmpty(mRecommendUserListData)) {
            // A retry of page 1 after rows are already shown skips the full-screen loading
            // animation.
            mLottiePlaceHolderLayout.showLoading();
        }

        // Each request resets the footer to loading and hides the end state, so a retry clears an
        // earlier end marker.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        RecommendPostUserListRequest recommendUserListRequest = HttpRequestBuilder.create().createDefiner(RecommendPostUserListRequest.class);
        // 设置分页参数
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{new Integer(mPageNo)}, recommendUserListRequest, RecommendPostUserListRequest.changeQuickRedirect, false, 52842, new Class[]{int.class}, RecommendPostUserListRequest.class);
        if (paramsResult.isSupported) {
            recommendUserListRequest = (RecommendPostUserListRequest) paramsResult.result;
        } else {
            recommendUserListRequest.putParam("pageSize", "20");
            recommendUserListRequest.putParam("pageNo", String.valueOf(mPageNo));
        }
        recommendUserListRequest.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyRecommendPostUserListVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CyRecommendPostUserListVo data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 52810, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                CyRecommendPostUserListVo vo = data;
                // A second check with the typed signature; only when both checks are not supported
                // does the response reach the handler.
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 52807, new Class[]{CyRecommendPostUserListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeFollowSuccessData(vo);
                ZLog.traceFormat(TAG, "CyGetFollowFeedReq Success");
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 52809, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeFollowFailData();
                // A transport error shows a fixed network toast, while onFail below shows the
                // server's message from ErrorMessageUtils; both go through the same failure
                // handling.
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
                ZLog.infoFormat(TAG, "CyGetFollowFeedReq onError: " + (task == null ? null : task.getCacheKey()));
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 52808, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeFollowFailData();
                String errorMsg = (ErrorMessageUtils.getErrorMessage(response));
                Toaster.makeWithStyle(errorMsg, ToastStyle.FAIL).isShowing();

                ZLog.infoFormat(TAG, "CyGetFollowFeedReq onFail: " + (response == null ? null : response.respMsg + "," + response.respCode));
            }
        });
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52801, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.iv_back) {
            // The back button closes the whole host activity, not only this fragment.
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
