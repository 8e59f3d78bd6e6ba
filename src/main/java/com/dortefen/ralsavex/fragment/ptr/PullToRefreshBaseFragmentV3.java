/*
 * Builds a list fragment with pull-to-refresh at the top and load-more at the bottom around a
 * SwipeMenuRecyclerView. onCreateView inflates the root layout, wires the refresh and scroll
 * listeners onto the recycler view, and only then creates the FooterLoadMoreProxy from that view,
 * so the two init calls must keep that order. A pull calls updateData, and a scroll that reaches
 * the last data row calls loadData; updateDataFinish and loadDataFinish end each path. The shared
 * flag mIsLoadingData gates further load-more triggers, and each footer call shows at most one of
 * the proxy's two states. Most methods first pass their arguments to PatchProxy.proxy and return
 * its result instead of running their body when that result is marked supported.
 */
package com.dortefen.ralsavex.fragment.ptr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.log.ZLog;
import view.item.ItemBase;

/**
 * 下拉刷新列表基类
 * 1.下拉刷新
 * 2.列表滚动到底部加载更多
 *
 */
@NBSInstrumented
public abstract class PullToRefreshBaseFragmentV3 extends BaseFragment {
    /**
     * Static handle passed into each PatchProxy.proxy call below, including those in the two
     * anonymous listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View mRootView;
    /**
     * 下拉刷新
     */
    private PullToRefreshRecyclerView mDataPtrView;
    /**
     * 加载更多footer
     */
    public FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * 加载数据状态标记
     */
    public boolean mIsLoadingData = false;
    /**
     * 下拉刷新view
     */
    private SwipeMenuRecyclerView mRecyclerView;

    /**
     * Stub that initPromptView inflates at most once; mPromptViewRoot stays null until that
     * happens and is cleared again in onDestroyView.
     */
    private ViewStub mPromptViewStub;
    private View mPromptViewRoot;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the proxy result is supported, it replaces the whole view creation, including the
        // NBSFragmentSession begin and end calls.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 21498,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // A layout from an overriding getRootLayoutId must still hold a PullToRefreshRecyclerView
        // and a ViewStub under these two ids, because initPullToRefreshView uses the first without
        // a null check.
        mRootView = inflater.inflate(getRootLayoutId(), container, false);
        mDataPtrView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.d2d);
        mPromptViewStub = (ViewStub) mRootView.findViewById(R.id.fx5);
        // initPullToRefreshView must come first: it assigns mRecyclerView, which
        // initLoadDataFooter hands to the footer proxy.
        initPullToRefreshView();
        initLoadDataFooter();
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * Subclasses override this to supply another layout with the same two view ids.
     */
    public int getRootLayoutId() {
        return R.layout.a3a;
    }

    /**
     * 初始化下拉刷新
     */
    public void initPullToRefreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21499, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        // The cast requires the PullToRefreshRecyclerView to host a SwipeMenuRecyclerView as its
        // refreshable view.
        mRecyclerView = (SwipeMenuRecyclerView) mDataPtrView.getRefreshableView();
        mRecyclerView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        // This listener is the only thing here that triggers loadData from scrolling.
        mRecyclerView.addOnScrollListener(mOnLoadListener);
    }

    /**
     * 底部加载更多
     */
    public void initLoadDataFooter() {
        // Creating the proxy before initPullToRefreshView has run would hand it a null
        // mRecyclerView.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21500, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // 添加加载更多功能
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }


    /**
     * 是否显示无更多数据footer
     */
    private boolean mFooterNoDataFunc = true;

    public PullToRefreshRecyclerView getPullToRefreshView() {
        return mDataPtrView;
    }

    public SwipeMenuRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public final void enableFooterNoDataFunc(boolean enable) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21511, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mFooterNoDataFunc = enable;
        // Disabling hides state 1 at once; enabling only takes effect on the next setFooterNoData
        // call. The null check covers calls before onCreateView.
        if (this.mLoadMoreProxy != null && !enable) {
            this.mLoadMoreProxy.setStateShown(1, false);
        }

    }

    /**
     * 初始化提示界面
     */
    public boolean initPromptView(ItemBase itemData) {
        // Returns true when the item's prompt is already shown or was just inflated, and false for
        // a null item.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 21501, new Class[]{ItemBase.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (itemData == null) {
            return false;
        } else {
            if (itemData.enabled) {
                return true;
            }
            // Inflates only when the item's type, used as the layout resource, is positive and no
            // prompt was inflated before, so a second item after the first returns false unless it
            // is already enabled.
            if (itemData.getType() > 0 && mPromptViewStub != null && mPromptViewRoot == null) {
                mPromptViewStub.setLayoutResource(itemData.getType());
                mPromptViewRoot = mPromptViewStub.inflate();
                itemData.bindView(mPromptViewRoot);
                itemData.enabled = true;
                return true;
            }
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21502, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // After super, view references are dropped; getPullToRefreshView then returns null, which
        // turns updateDataFinish into a no-op. mRootView and mLoadMoreProxy are kept and
        // reassigned by the next onCreateView.
        super.onDestroyView();
        mPromptViewStub = null;
        mPromptViewRoot = null;
        mDataPtrView = null;
        mRecyclerView = null;
    }

    /**
     * 获取header
     */
    public View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21503, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The -1 selects the default height from the dimension resource.
        return getHeaderView(-1);
    }

    public View getHeaderView(int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 21504, new Class[]{Integer.TYPE},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View headerView = new View(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        // Any negative height uses the dimension resource in pixels; 0 or more is used as given,
        // so 0 gives an empty header. It uses getActivity, so the fragment must be attached.
        layoutParams.height = height < 0 ? getResources().getDimensionPixelOffset(R.dimen.at2) : height;
        headerView.setLayoutParams(layoutParams);
        headerView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        return headerView;
    }


    /**
     * 数据状态
     */
    public final boolean isLoadingData() {
        return mIsLoadingData;
    }

    /**
     * The flag is the inverse of the argument: setAutoLoadData(true) clears mIsLoadingData and
     * lets onScrolled trigger load-more, false sets it and blocks triggers.
     */
    public final void setAutoLoadData(boolean state) {
        mIsLoadingData = !state;
    }

    /**
     * 更新数据(一般是下拉刷新)
     */
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21505, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Setting the flag stops a scroll during the refresh from also starting load-more until
        // updateDataFinish runs.
        setAutoLoadData(false);
    }

    /**
     * 更新数据完成
     *
     * @param hasMoreData 是否还有更多数据
     */
    public void updateDataFinish(boolean hasMoreData) {
        if ((PatchProxy.proxy(new Object[] {Byte.valueOf(hasMoreData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21506, new Class[]{Boolean.TYPE},
                Void.TYPE)).isSupported) {
            return;
        }
        // With hasMoreData true, auto loading resumes and the no-data footer hides; with false,
        // mIsLoadingData stays set so scrolling no longer triggers, and the no-data footer shows
        // if enabled.
        if (getPullToRefreshView() != null) {
            if (getPullToRefreshView().isRefreshing()) {
                getPullToRefreshView().onRefreshComplete();
            }
            setAutoLoadData(hasMoreData);
            setFooterNoData(!hasMoreData);
        }
    }

    /**
     * 底部加载更多
     */
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21507, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Scroll callbacks return early from now until loadDataFinish or updateDataFinish(true)
        // clears the flag.
        setAutoLoadData(false);
        setFooterLoading(true);
    }

    /**
     * 加载数据完成
     */
    public void loadDataFinish() {
        if ((PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21508, new Class[0],
                Void.TYPE)).isSupported) {
            return;
        }
        // setFooterLoading(false) also hides state 1, so a no-data footer shown earlier is cleared
        // here too.
        setAutoLoadData(true);
        setFooterLoading(false);
    }

    /**
     * 显示loading
     *
     * @param isloading 是否显示loading
     */
    public final void setFooterLoading(boolean isloading) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isloading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21509, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 follows the argument and state 1 is always hidden, so this call never leaves
        // both shown.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, isloading);
            mLoadMoreProxy.setStateShown(1, false);
        }
    }

    /**
     * 显示无更多数据
     *
     * @param isNoData 是否无更多数据
     */
    public final void setFooterNoData(boolean isNoData) {
        if ((PatchProxy.proxy(new Object[]{Byte.valueOf(isNoData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21510, new Class[]{Boolean.TYPE},
                Void.TYPE)).isSupported) {
            return;
        }
        // State 1 shows only when both mFooterNoDataFunc and isNoData are true; after
        // enableFooterNoDataFunc(false), setFooterNoData(true) leaves it hidden. State 0 is always
        // cleared.
        if (mLoadMoreProxy != null) {
            // noData处理
            mLoadMoreProxy.setStateShown(1, mFooterNoDataFunc && isNoData);
            mLoadMoreProxy.setStateShown(0, false);
        }
    }


    //--------------------------------------------监听------------------------------------------

    /**
     * 下拉刷新监听, 刷新列表数据.
     */
    private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
        @Override
        public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 21512, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each pull runs updateData, which subclasses override to fetch; the base version only
            // blocks load-more.
            updateData();
        }
    };


    /**
     * 列表滚动监听, 增加加载更多的能力.
     */
    private RecyclerView.OnScrollListener mOnLoadListener = new RecyclerView.OnScrollListener() {
        //首次回调不触发加载更多
        public boolean isFirstTime = true;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 21513, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The very first callback is skipped whatever it reports, as is any callback while
            // mIsLoadingData is set; both paths clear isFirstTime.
            if (isFirstTime || PullToRefreshBaseFragmentV3.this.isLoadingData()) {
                isFirstTime = false;
                return;
            }

            // Footer count is only read from a BaseRecyclerView; otherwise it stays 0 and only the
            // last adapter item counts as the end.
            int footerCount = 0;
            if (recyclerView instanceof BaseRecyclerView) {
                footerCount = ((BaseRecyclerView) recyclerView).getFooterCount();
            }
            boolean isLastTimeVisible = false;
            int lastViewPosition;
            // Uses the last attached child; with no children isLastTimeVisible stays false and
            // nothing loads.
            View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (null != lastView) {
                int dataCount = recyclerView.getAdapter().getItemCount();
                int lastDataPosition = dataCount - 1 - footerCount;
                lastViewPosition = recyclerView.getChildAdapterPosition(lastView);
                int val = lastViewPosition - lastDataPosition;
                // The last visible row must be the last data row or one of the footers. Example:
                // 21 items with 1 footer gives lastDataPosition 19; lastViewPosition 20 gives val
                // 1, within 0..1, so it loads; lastViewPosition 18 gives val -1, so it does not.
                isLastTimeVisible = val >= 0 && val <= footerCount;
                ZLog.traceFormat(TAG, StringUtils2.buildScrollLog("onScrolled lastDataPosition="
                        , lastDataPosition, " lastViewPosition=", lastViewPosition, " footerCount=")
                        .append(footerCount).append(" isLastTimeVisible=").append(isLastTimeVisible).toString());
            }
            //刷到底部时加载更多
            if (isLastTimeVisible) {
                // loadData sets mIsLoadingData, so later scroll callbacks stop at the early check
                // until loading finishes.
                PullToRefreshBaseFragmentV3.this.loadData();
                PullToRefreshBaseFragmentV3.this.setFooterLoading(true);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 21514, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Only the proxy check is added before deferring to the default handling.
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21496, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession calls bracket super.onStart; a supported proxy result skips all
        // three, including super.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21497, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onStart, around super.onResume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
