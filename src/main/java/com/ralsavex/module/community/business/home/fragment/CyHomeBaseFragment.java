/*
 * Base fragment for one home-feed tab that builds a pull-to-refresh list with a load-more footer
 * and a retry placeholder, and leaves loading, retrying and exposure reporting to subclasses.
 * onCreateView inflates the layout, registers with AlraTor and calls initView, which wires the
 * refresh listener, layout manager, scroll listener, footer and placeholder in that order.
 * Scrolling to the data end calls loadMoreData once and sets mIsLoadingMore, which blocks further
 * loads until enableAutoLoadMoreData(true) or a pull-down refresh clears it. Resume, pause and the
 * user-visible hint update the visibility flags; each time the page becomes invisible, the
 * furthest item shown so far is recorded in maxShowItemPosition.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.community.business.home.caller.IHomeTabDoubleClickCaller;
import com.ralsavex.module.community.common.view.CyPullToRefreshRecyclerView;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import alrator.AlraTor;
import ui.placeholder.PlaceHolderAttacher;

@NBSInstrumented
public class CyHomeBaseFragment extends BaseFragment implements IHomeTabDoubleClickCaller {

    /**
     * Parent home fragment, set from outside through setCyHomeFragment; it stays null until that
     * call.
     */
    private CyHomeFragment mHomeFragment;
    public LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    public String tabId;

    public String TAG;
    {
        // Built from the runtime subclass name plus a literal "%s-", so a subclass named Foo gets
        // "Foo%s-".
        TAG = getClass().getSimpleName() + "%s-";
    }

    public CyPullToRefreshRecyclerView mPullToRefreshView;
    public BaseRecyclerView mRecyclerView;

    /**
     * -1 means nothing has been recorded yet; the value only grows until onPullDownRefresh resets
     * it.
     */
    public int maxShowItemPosition = -1;

    /**
     * True while a load is running or auto-load is off; enableAutoLoadMoreData stores the inverse
     * of its argument here.
     */
    public boolean mIsLoadingMore = false;
    public FooterLoadMoreProxy mLoadMoreProxy;
    public boolean mResumed = false; // 页面resume
    public boolean mIsVisibleToUser = false; // 用户是否可见
    public boolean mHidden = false; // 内部hidden
    public boolean isNeedLogin = false;
    public boolean isNeedNewMsgPoint = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(getLayoutId(), container, false);
        // Paired with the unregister call in onDestroy.
        AlraTor.getInstance().register(this);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlraTor.getInstance().unregister(this);
    }

    public int getLayoutId() {
        return PublishLayouts.cy_fragment_home_item;
    }


    public void initView(View view) {
        mPullToRefreshView = view.findViewById(ViewIds.recycler_view);
        // Makes the refresh header background transparent at both levels and its loading text
        // white.
        mPullToRefreshView.getHeaderLayout().setBackgroundColor(Color.TRANSPARENT);
        mPullToRefreshView.getHeaderLayout().findViewById(ViewIds.fl_inner).setBackgroundColor(Color.TRANSPARENT);
        ((TextView) mPullToRefreshView.getHeaderLayout().findViewById(ViewIds.ptr_loading_text)).setTextColor(Color.WHITE);

        mPullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onPullDownRefresh();
            }
        });
        // The refreshable view must be a BaseRecyclerView, otherwise this cast throws; the later
        // setup calls all read mRecyclerView, so it must be assigned first.
        mRecyclerView = (BaseRecyclerView) mPullToRefreshView.getRefreshableView();
        setRecyclerView();

        addOnScrollListener();
        initLoadMoreFooter();

        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        // Lays the placeholder over the pull-to-refresh view; a retry ignores the reported state
        // and always goes to onRetryData.
        PlaceHolderAttacher.attachToView(
                mPullToRefreshView,
                mLottiePlaceHolderLayout,
                new PlaceHolderCallback() {
                    @Override
                    public void onRetry(IPlaceHolderLayout.State state) {
                        onRetryData();
                    }
                });
    }

    /**
     * Subclasses return false to keep the footer's loading state hidden; loadMoreData is still
     * called at the bottom.
     */
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    public void addOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A load is already running, so the bottom check is skipped during every scroll
                // step.
                if (mIsLoadingMore) {
                    return;
                }
                loadMoreIfNeed(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This path also checks mIsLoadingMore, so the bottom check is skipped while a
                // load is still in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsLoadingMore) {
                    loadMoreIfNeed(recyclerView);
                }
            }
        });
    }

    public void initLoadMoreFooter() {
        // The footer proxy gets two layouts, one for loading and one for no more data.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, PublishLayouts.loding_layout_with_bottom_padding,
                PublishLayouts.listview_no_more_data_with_padding);
    }

    public void setRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
    }

    /**
     * 下拉刷新
     */
    public void onPullDownRefresh() {
        // A refresh starts over, so auto-load is enabled again and the exposure maximum is
        // cleared.
        enableAutoLoadMoreData(true);
        setMaxShowItemPosition(-1);
    }

    /**
     * 刷新状态
     */
    public void onRefreshComplete() {
        // Only stops the header animation when a refresh is actually running, so calling this at
        // any time has no effect otherwise.
        if (mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
            mPullToRefreshView.onRefreshComplete();
        }
    }

    public void loadMoreData() {
    }

    public void onRetryData() {
    }

    public void enableAutoLoadMoreData(boolean isAuto) {
        mIsLoadingMore = !isAuto;
    }

    /**
     * The bottom counts as reached when the last laid-out child sits on the last data row or on
     * one of the footers after it. Example: 21 adapter items with 1 footer give realLastIndex 19;
     * a last child at 19 gives distance 0 and at 20 gives distance 1, so both count, while 18
     * gives -1 and does not. With no children, nothing happens.
     */
    public void loadMoreIfNeed(@NonNull RecyclerView recyclerView) {
        int footerViewCounts = 0;
        if (recyclerView instanceof BaseRecyclerView) {
            footerViewCounts = ((BaseRecyclerView) recyclerView).getFooterCount();
        }
        View lastVisibleView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        boolean reachBottom = false;
        if (lastVisibleView != null) {
            // This line reads the adapter, which must be set whenever the list has children.
            int realLastIndex = recyclerView.getAdapter().getItemCount() - 1 - footerViewCounts;
            int lastVisiblePosition = recyclerView.getChildAdapterPosition(lastVisibleView);
            int distance = lastVisiblePosition - realLastIndex;
            if (distance >= 0 && distance <= footerViewCounts) {
                reachBottom = true;
            }
        }
        if (reachBottom) {
            // The flag is set before loadMoreData is called so that scroll callbacks during the
            // load return early; the subclass must re-enable auto-load when the load finishes, or
            // no further page is requested.
            enableAutoLoadMoreData(false);
            loadMoreData();
            if (isEnableListViewLoadMore()){
                mLoadMoreProxy.setStateShown(0,true);
            }
        }
    }

    public CyHomeFragment getHomeFragment() {
        return mHomeFragment;
    }

    public void setCyHomeFragment(CyHomeFragment mHomeFragment) {
        this.mHomeFragment = mHomeFragment;
    }

    @Override
    public void onDoubleClick(int tabType) {
        // Double-clicks are ignored unless the page is resumed, visible to the user and not
        // hidden.
        if (!isVisibility()) {
            return;
        }
        switch (tabType) {
            // Only tab type 1 scrolls the list back to the top; every other type is ignored.
            case 1:
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            default:
                break;
        }
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String currentTabId) {
        this.tabId = currentTabId;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exposure is reported while mResumed is still true, and the listeners are notified only
        // after the flag is cleared.
        fragmentInVisible();
        mResumed = false;
        onVisibleChanged();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The flag is set before the callbacks run, so isVisibility already reflects the resume
        // inside them.
        mResumed = true;
        fragmentVisible();
        onVisibleChanged();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    public boolean isVisibility() {
        return mResumed && mIsVisibleToUser && !mHidden;
    }

    public int getMaxShowItemPosition() {
        return maxShowItemPosition;
    }

    public boolean isVisibleToUser() {
        return mIsVisibleToUser;
    }

    public void setMaxShowItemPosition(int mMaxShowItemPosition) {
        this.maxShowItemPosition = mMaxShowItemPosition;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; calculateLastVisibleItemPosition therefore
        // returns early while mRecyclerView is null.
        this.mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            fragmentVisible();
        } else {
            fragmentInVisible();
        }
        onVisibleChanged();
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void onVisibleChanged() {

    }

    public void fragmentVisible() {
    }

    /**
     * Each transition to invisible records the exposure.
     */
    public void fragmentInVisible() {
        reportExpose();
    }

    /**
     * Subclasses that override this must call super so the shown-item maximum keeps being updated.
     */
    @CallSuper
    public void reportExpose() {
        calculateLastVisibleItemPosition();
    }

    /**
     * 记录列表中已展示过的最大条目位置
     */
    public void calculateLastVisibleItemPosition() {
        if (mRecyclerView == null) {
            return;
        }
        // Only linear and staggered-grid layout managers are measured; with any other manager the
        // value stays unchanged.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            maxShowItemPosition = Math.max(maxShowItemPosition, position);

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Holds one last-visible position per span; for example, spans reporting [7, 9] raise
            // the maximum to 9.
            int[] positions = new int[gridLayoutManager.getSpanCount()];
            //找出最后一个条目显示的位置
            gridLayoutManager.findLastVisibleItemPositions(positions);
            //求数组中的最大值
            maxShowItemPosition = Math.max(maxShowItemPosition, findMax(positions));
        }
    }

    /**
     * The array must be non-empty, since the first element seeds the maximum; an empty array
     * throws. Entries can be -1 for an empty span, and those never win over a real position.
     */
    public int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public boolean isNeedRedPoint() {
        // Whether this tab should show a new-message red point; it is set through setNeedRedPoint.
        return isNeedNewMsgPoint;
    }

    public void setNeedRedPoint(boolean needNewMsgPoint) {
        isNeedNewMsgPoint = needNewMsgPoint;
    }
}
