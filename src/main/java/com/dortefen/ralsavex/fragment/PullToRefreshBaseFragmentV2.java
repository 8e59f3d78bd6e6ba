/*
 * Base fragment for a pull-to-refresh, paged RecyclerView list that shows empty and error
 * placeholders. onCreateView inflates the layout, attaches a placeholder over the refresh view,
 * and wires the refresh and scroll listeners. It then calls firstLoadingData, which goes through
 * updateData to the subclass's loadMoreData for page 1. Scrolling to the last data row or a footer
 * requests NEXT_PAGE_NUM and blocks further auto loads until the subclass passes a PagedResult to
 * handlePageLoadingResult. That method updates the page counter, the failed flag and the
 * placeholder, then the load-more footer through handleListLoadMoreUI. Most methods first call
 * PatchProxy.proxy and, when the result reports isSupported, return early and skip their own body.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.event.message.PagedResult;
import common2.DebugLog;
import app.util.AppHelper;
import ui.placeholder.PlaceHolderStateModel;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新和分页加载列表Fragment基类
 */
@NBSInstrumented
@Deprecated
public abstract class PullToRefreshBaseFragmentV2<V> extends BaseFragment implements
        PlaceHolderCallback {

    /**
     * Static redirect object passed into the PatchProxy.proxy checks at the top of the methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page numbers start at 1: updateData, pull-to-refresh and retry all request this page.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Every request from this class asks for 20 rows; handleListLoadMoreUI compares the returned
     * list size against the result's own page size.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * 列表刷新控件
     */
    public PullToRefreshRecyclerView mDataPtrView;
    public SwipeMenuRecyclerView mRecyclerView;
    /**
     * Set only through setIsLoadFailed; when the list is empty it picks the ERROR placeholder
     * state over EMPTY.
     */
    private boolean mIsLoadFailed = false;
    /**
     * Created in initPromptView during onCreateView and set to null in onDestroyView, so it exists
     * only while the view does.
     */
    public ZZPlaceholderLayout mDefaultPlaceHolderLayout;
    public PlaceHolderConfig mDefaultPlaceHolderVo;
    public View mRootView;

    /**
     * 列表数据
     */
    public List<V> mDataList;

    /**
     * 最后的页面刷新动作执行时间（下拉/主列表）
     */
    public long LAST_FULL_REFRESH_TIME;
    /**
     * Built in initLoadMoreFooter over mRecyclerView. State 0 is shown when a next-page request
     * starts and hidden when any result arrives.
     */
    public FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * Starts at 2 and is reset to 2 after a successful first page. It rises by one after each
     * later page whose totalCount is 1; for example, after page 1 loads, a scroll requests page 2,
     * and that result moves it to 3.
     */
    public int NEXT_PAGE_NUM = FIRST_PAGE + 1;

    // 可以加载更多数据的标志，mIsLoadingMore为true表示不可以加载更多数据
    public boolean mIsLoadingMore = false;
    // 滚动中显示过的最大条目位置
    public int maxShowItemPosition = 0;
    // view是否已经创建
    public boolean mIsViewCreated = false;

    /**
     * True while the clock is strictly past the stamp set on the last successful first page; with
     * the initial stamp of 0 it is true. A later-page result that arrives in the same millisecond
     * as that stamp is not counted.
     */
    public final boolean shouldHandleLoadMoreData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14591, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return System.currentTimeMillis() > LAST_FULL_REFRESH_TIME;
    }

    /**
     * Calls setVisibility only when it changes something: a shown view only accepts INVISIBLE or
     * GONE, and a view that is not shown only accepts VISIBLE. View.isShown also checks ancestors,
     * so a view under a hidden parent is treated as not shown. A null view is ignored.
     */
    public final void setViewVisibility(View v, int visibility) {
        if (PatchProxy.proxy(new Object[]{v, visibility}, this, changeQuickRedirect, false, 14588, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }
        if (v.isShown()) {
            if (visibility != View.VISIBLE) {
                v.setVisibility(visibility);
            }
        } else {
            if (visibility != View.INVISIBLE && visibility != View.GONE) {
                v.setVisibility(visibility);
            }
        }
    }

    /**
     * Requires initPromptView to have run, so call it only between onCreateView and onDestroyView.
     */
    public void showEmptyPrompt(boolean v) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(v ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14587, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (v) {
            mDefaultPlaceHolderLayout.showEmpty();
        } else {
            mDefaultPlaceHolderLayout.showSuccess();
        }
    }

    public void tryToShowEmptyPrompt(List<V> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14586, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results that arrive outside the view's lifetime are ignored here, because the
        // placeholder layout may be null then.
        if (!mIsViewCreated) {
            return;
        }
        if (ListUtils.isEmpty(data)) {
            // An empty list shows ERROR when the last first-page load failed and EMPTY otherwise;
            // any data shows the list itself.
            mDefaultPlaceHolderLayout.setState(mIsLoadFailed ? IPlaceHolderLayout.State.ERROR:IPlaceHolderLayout.State.EMPTY);
        } else {
            mDefaultPlaceHolderLayout.showSuccess();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14574, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Runs before mDataList is allocated, so on first creation an override sees mDataList as
        // null. Each onCreate then starts with a fresh empty list.
        handleDeliverData();
        mDataList = new ArrayList<>();
    }

    /**
     * Order matters. The refresh view must be found before initPromptView attaches the placeholder
     * to it. mIsViewCreated is set before loading so that a synchronous result can update the
     * placeholder. The listeners and footer exist before firstLoadingData starts the first
     * request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14576, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(getRootLayoutId(), container, false);
        mDataPtrView = mRootView.findViewById(R.id.d2d);
        mIsViewCreated = true;
        initPromptView();
        initPullToRefreshView();
        firstLoadingData();
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * An override must provide a view with id d2d that is a PullToRefreshRecyclerView whose
     * refreshable view is a SwipeMenuRecyclerView, because of the cast in initRecyclerView.
     */
    public int getRootLayoutId() {
        return R.layout.a3a;
    }

    /**
     * 初始化其他控件，在getRootLayout后调用
     */
    public ZZPlaceholderLayout initPromptView() {
        // Builds the placeholder config and fills its EMPTY state through updatePromptView. It
        // then attaches the layout to mDataPtrView with this fragment as the callback, which is
        // how onRetry is reached.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14577, new Class[0], ZZPlaceholderLayout.class);
        if (result.isSupported) {
            return (ZZPlaceholderLayout) result.result;
        }
        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        mDefaultPlaceHolderVo = PlaceHolderConfig.Companion.createWithEmptyText();

        mDefaultPlaceHolderLayout.setPlaceholderModel(mDefaultPlaceHolderVo);
        updatePromptView();
        PlaceHolderAttacher.attachToView(mDataPtrView, mDefaultPlaceHolderLayout, this);
        return mDefaultPlaceHolderLayout;
    }

    public void updatePromptView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also called from setIsLoadFailed, which can run after onDestroyView has set both fields
        // to null; this guard makes that call do nothing.
        if (mDefaultPlaceHolderVo == null || mDefaultPlaceHolderLayout == null) {
            return;
        }
        // Only the EMPTY state model is refreshed here, from getEmptyPromptText and
        // getEmptyPromptImage; the config must contain an EMPTY entry.
        PlaceHolderStateModel emptyModel = mDefaultPlaceHolderVo.stateModels.get(IPlaceHolderLayout.State.EMPTY);
        emptyModel.setMessage(getEmptyPromptText());
        emptyModel.setAnimationRes(getEmptyPromptImage());
    }

    /**
     * 初始化Pull To Refresh View
     */
    public void initPullToRefreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A pull gesture calls updateData, which always reloads page 1.
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        initRecyclerView();
    }

    /**
     * 初始化RecycleView
     */
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cast depends on the layout from getRootLayoutId.
        mRecyclerView = (SwipeMenuRecyclerView) mDataPtrView.getRefreshableView();
        if (isNeedSetBackgroundColor()) {
            mRecyclerView.setBackgroundColor(AppHelper.getColor(R.color.ahp));
        }
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 14598, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Also matches LinearLayoutManager subclasses. maxShowItemPosition only grows and
                // is never reset in this class.
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    maxShowItemPosition = Math.max(maxShowItemPosition, lastVisibleItemPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 14597, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // While a next-page request is pending the flag is true, so one scroll burst sends
                // only one request.
                if (mIsLoadingMore) {
                    return;
                }
                // Footers are only counted for a BaseRecyclerView; any other RecyclerView is
                // treated as having none.
                int emptyFooterNum = recyclerView instanceof BaseRecyclerView ? ((BaseRecyclerView) recyclerView).getFooterCount() : 0;
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                boolean isLastTimeVisible = false;

                // 最后一个子视图位于最后一条数据到footer之间时，加载下一页
                if (lastChild != null) {
                    // Example: with 22 adapter items and 1 footer, lastDataPosition is 20. A last
                    // child at position 20 or 21 gives a difference of 0 or 1, which is within the
                    // footer count, so a load starts. Position 19 gives -1, and no load starts.
                    int lastDataPosition = recyclerView.getAdapter().getItemCount() - 1 - emptyFooterNum;
                    int lastViewPosition = recyclerView.getChildAdapterPosition(lastChild);
                    isLastTimeVisible = lastViewPosition - lastDataPosition >= 0 && lastViewPosition - lastDataPosition <= emptyFooterNum;
                    DebugLog.info(TAG, "onScrolled lastDataPosition=" + lastDataPosition + " lastViewPosition=" + lastViewPosition + " footerCount=" + emptyFooterNum + " isLastTimeVisible=" + isLastTimeVisible);
                }

                if (isLastTimeVisible) {
                    // Disabling comes before loadMoreData so that a result delivered
                    // synchronously, which re-enables loading, is not overwritten afterwards.
                    enableAutoLoadMoreData(false);
                    loadMoreData(NEXT_PAGE_NUM, PAGE_SIZE);
                    if (isEnableListViewLoadMore()) {
                        mLoadMoreProxy.setStateShown(0, true);
                    }
                }
            }
        });
        // Must run after mRecyclerView is assigned, because the footer proxy wraps it.
        initLoadMoreFooter();
    }

    /**
     * 设置是否可以自动加载更多数据
     *
     * @param enabled true 可以加载，false不能加载
     */
    public void enableAutoLoadMoreData(boolean enabled) {
        // Stored inverted: enabled means not loading more.
        mIsLoadingMore = !enabled;
    }

    public boolean isAutoLoadMoreDataEnabled() {
        return !mIsLoadingMore;
    }

    public void setIsLoadFailed(boolean flag) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14582, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mIsLoadFailed = flag;
        // Refreshes only the EMPTY text and image; the ERROR or EMPTY choice is made later in
        // tryToShowEmptyPrompt.
        updatePromptView();
    }

    public boolean isIsLoadFailed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14583, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when the flag is set and the refresh view is not shown; requires mDataPtrView
        // to be non-null.
        return !mDataPtrView.isShown() && mIsLoadFailed;
    }

    public String getFailPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14573, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppHelper.getString(R.string.aeh);
    }

    /**
     * 如果子类需要处理传递来的数据，可以重载该方法。
     */
    public void handleDeliverData() {
        // Override if needed
    }

    /**
     * Receives page 1 from updateData and NEXT_PAGE_NUM from scrolling. After a scroll-triggered
     * call, auto loading stays blocked until handlePageLoadingResult or a subclass re-enables it.
     */
    public abstract void loadMoreData(int pageNum, int pageSize);

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 首次加载数据.
     * <p>
     * 如果子类需要自定义如何加载第一页数据，可以重载这个方法。
     */
    public void firstLoadingData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14575, new Class[0], Void.TYPE).isSupported) {
            // Marks the fragment busy before the request; onRefreshComplete clears it when a
            // first-page result comes back.
            setOnBusy(true);
            updateData();
        }
    }

    /**
     * 获取空数据提示图片
     *
     * @return resource id
     */
    @RawRes
    public int getEmptyPromptImage() {
        return R.raw.a;
    }

    /**
     * 获取空数据提示文案
     *
     * @return string
     */
    public String getEmptyPromptText() {
        return "没有数据";
    }

    /**
     * 获取失败提示图片
     *
     * @return resource id
     */
    public int getFailPromptImage() {
        return R.drawable.b9y;
    }

    public boolean isNeedSetBackgroundColor() {
        return true;
    }

    /**
     * 刷新列表数据
     * 子类可以重载这个方法，用来控制刷新列表数据的过程，如从服务器获取数据
     */
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // NEXT_PAGE_NUM is not reset here; it is reset only when a successful first-page result
        // reaches handlePageLoadingResult.
        loadMoreData(FIRST_PAGE, PAGE_SIZE);
    }

    /**
     * listView是否使用加载更多尾部
     * 子类可以去定制是否开启加载更多尾
     */
    public boolean isEnableListViewLoadMore() {
        // While this returns false, both onScrolled and handleListLoadMoreUI leave the footer
        // proxy alone.
        return false;
    }

    /**
     * 初始化加载更多footer
     */
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    /**
     * 下拉刷新监听器
     */
    public PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {

        @Override
        public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
            if (!PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 14596, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                // Pull-to-refresh reloads page 1 without setting the busy state.
                updateData();
            }
        }
    };

    public void onRefreshComplete() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14594, new Class[0], Void.TYPE).isSupported) {
            setOnBusy(false);
            // The spinner is stopped only if a pull started it, and the null check covers results
            // that arrive after onDestroyView.
            if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
                mDataPtrView.onRefreshComplete();
            }
        }
    }

    public void setDataToAdapter() {
    }

    /**
     * Example: on page 1 with totalCount 1 and a List of 12 rows, 12 is less than a page size of
     * 20, so state 1 is shown and auto loading is disabled. A full list of 20 hides state 1. On
     * later pages, totalCount 0 shows state 1, and a short list shows it and disables loading.
     * Other totalCount values leave state 1 as it was.
     */
    public void handleListLoadMoreUI(PagedResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14593, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isEnableListViewLoadMore() && mLoadMoreProxy != null) {
            // State 0 is shown in onScrolled when a next-page request starts; it is hidden here on
            // every result.
            mLoadMoreProxy.setStateShown(0, false);
            if (result.getPageNo() == FIRST_PAGE) {
                if (result.totalCount == 0) {
                    mLoadMoreProxy.setStateShown(1, false);
                } else if (result.totalCount == 1) {
                    mLoadMoreProxy.setStateShown(1, false);
                    if (result.data instanceof List) {
                        List<?> dataList = (List<?>) result.data;
                        if (dataList.size() < result.getPageSize()) {
                            mLoadMoreProxy.setStateShown(1, true);
                            // 禁用自动加载更多功能
                            enableAutoLoadMoreData(false);
                        } else {
                            mLoadMoreProxy.setStateShown(1, false);
                        }
                    } else {
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                }
            } else {
                if (shouldHandleLoadMoreData()) {
                    if (result.totalCount == 0) {
                        mLoadMoreProxy.setStateShown(1, true);
                    } else if (result.totalCount == 1) {
                        if (result.data instanceof List) {
                            List<?> dataList = (List<?>) result.data;
                            if (dataList.size() < result.getPageSize()) {
                                mLoadMoreProxy.setStateShown(1, true);
                                // 禁用自动加载更多功能
                                enableAutoLoadMoreData(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 数据分页加载结果处理 - 子类可以重载这个方法，修改刷新行为.
     */
    public void handlePageLoadingResult(PagedResult loadingResult) {

        if (PatchProxy.proxy(new Object[]{loadingResult}, this, changeQuickRedirect, false, 14592, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }

        // totalCount is read here as a status, not a row count. On the first page, 0 and 1 clear
        // the failed flag, 1 also re-enables auto loading, and any other value marks the load as
        // failed. In that failed case NEXT_PAGE_NUM and the auto-load flag are left unchanged.
        if (loadingResult.getPageNo() == FIRST_PAGE) {
            if (loadingResult.totalCount == 0) {
                setIsLoadFailed(false);
                // This stamp is what shouldHandleLoadMoreData compares against for later-page
                // results.
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                NEXT_PAGE_NUM = FIRST_PAGE + 1;
            } else if (loadingResult.totalCount == 1) {
                setIsLoadFailed(false);
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                NEXT_PAGE_NUM = FIRST_PAGE + 1;
                // 允许自动加载更多数据
                enableAutoLoadMoreData(true);
            } else {
                setIsLoadFailed(true);
            }
            // Runs for every first-page outcome, so the busy state and spinner are cleared even on
            // failure.
            onRefreshComplete();
            // Subclasses should already have put the new rows into mDataList, because the
            // placeholder is chosen from that list.
            tryToShowEmptyPrompt(mDataList);
        } else {
            // 允许自动加载更多数据
            enableAutoLoadMoreData(true);
            if (shouldHandleLoadMoreData()) {
                if (loadingResult.totalCount == 0) {
                    enableAutoLoadMoreData(false);
                } else if (loadingResult.totalCount == 1) {
                    NEXT_PAGE_NUM++;
                }
            }
        }

        // Called last so that its disabling of auto load for a short page overrides the
        // re-enabling above.
        handleListLoadMoreUI(loadingResult);
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14584, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            mDefaultPlaceHolderLayout = null;
            mDefaultPlaceHolderVo = null;
            mDataPtrView = null;
            mRecyclerView = null;
            // With the flag cleared, late results no longer touch the placeholder. A recreated
            // view reloads page 1 through onCreateView.
            mIsViewCreated = false;
        }
    }

    /**
     * Builds a full-width spacer with the dimen at2 height and the same color as the list
     * background; it is only returned, not attached here.
     */
    public View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14585, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View headerView = new View(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.at2);
        headerView.setLayoutParams(layoutParams);
        headerView.setBackgroundColor(AppHelper.getColor(R.color.ahp));
        return headerView;
    }


    /**
     * Behaves like firstLoadingData: marks the fragment busy and reloads page 1. The clicked view
     * is not used.
     */
    public void onPromptClick(View prompt) {
        if (!PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 14589, new Class[]{View.class}, Void.TYPE).isSupported) {
            setOnBusy(true);
            updateData();
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 14595, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        onPromptClick(mDefaultPlaceHolderLayout);
    }
}
