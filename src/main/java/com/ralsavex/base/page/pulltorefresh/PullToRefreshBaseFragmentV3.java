/*
 * Wraps a pull-to-refresh RecyclerView in a fragment that loads more data automatically when the
 * list is scrolled to its end. onCreateView inflates the layout, attaches the refresh listener and
 * a scroll listener to the inner SwipeMenuRecyclerView, then builds a footer proxy around that
 * list. One flag, mIsLoadingData, is shared by both paths: updateData and loadData set it, and
 * loadDataFinish and updateDataFinish clear it (the latter only when more data remains). The
 * scroll listener calls loadData only while the flag is clear, so a fetch started from either path
 * has to end with its finish call, or auto-loading stays blocked.
 */
package com.ralsavex.base.page.pulltorefresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

import app.log.ZLog;
import app.pulltorefresh.ui.RefreshViewHandler;
import app.util.impl.UtilRegistry;
import lib.core.res.DimenRes2;
import lib.core.res.IdRes2;
import lib.core.res.LayoutRes2;
import lib.core.res.ColorRes2;

/**
 * Description : 新版下拉刷新封装：1、滑动到底部自动触发 loadData；2、下拉刷新封装
 */
@NBSInstrumented
public abstract class PullToRefreshBaseFragmentV3 extends BaseFragment {

    /** 是否正在获取请求 */
    public boolean mIsLoadingData = false ;

    /** footer 加载更多 */
    public FooterLoadMoreProxy mLoadMoreProxy;

    /** footer 显示没有更多时，是否支持 */
    private boolean mFooterNoDataFunc = true;

    /** 根布局 */
    private View mRootView;
    /**
     * The stub and the view it inflates back the prompt view built by initPromptView; both are
     * cleared in onDestroyView.
     */
    private ViewStub mPromptViewStub;
    private View mPromptViewRoot;
    /** 列表数据 */
    private PullToRefreshRecyclerView mDataPtrView;
    /** 列表 */
    private SwipeMenuRecyclerView mRecyclerView;
    /** 是否正在获取请求 */
    public final boolean isLoadingData(){
        // True means a fetch is in progress, and scroll-triggered loadData is suppressed.
        return mIsLoadingData;
    }

    /**
     * 获取根 view 的 id
     */
    public int getRootLayoutId() {
        return LayoutRes2.fragment_ptr_with_swipe_rv;
    }

    /**
     * 初始化提示页，已初始化或初始化成功时返回 true
     */
    public boolean initPromptView(RefreshViewHandler rootUI) {
        // Returns true at once if the handler was already inflated, so each handler inflates the
        // stub at most once. Otherwise it needs a positive layout id and a live stub, which is
        // null before onCreateView and after onDestroyView; if either is missing it returns false.
        if (rootUI != null) {
            if (rootUI.isInflated) {
                return true;
            }
            if (rootUI.getLayoutId() > 0 && mPromptViewStub != null) {
                mPromptViewStub.setLayoutResource(rootUI.getLayoutId());
                mPromptViewRoot = mPromptViewStub.inflate();
                rootUI.bindView(mPromptViewRoot);
                rootUI.isInflated = true;
                return true;
            }
        }
        return false;
    }

    /**
     * 下拉刷新时调用，标记正在获取数据
     */
    public void updateData() {
        // Marks loading so the scroll listener does not start a load-more while the pull refresh
        // runs.
        setAutoLoadData(false);
    }
    /**
     * 下拉刷新，停止刷新回调
     */
    public void updateDataFinish(boolean hasMoreData){
        if (getPullToRefreshView()!=null){
            if (getPullToRefreshView().isRefreshing()){
                getPullToRefreshView().onRefreshComplete();
            }
            // When hasMoreData is false the flag stays set, so scrolling no longer triggers
            // loadData, and the no-more footer is shown instead.
            setAutoLoadData(hasMoreData);
            setFooterNoData(!hasMoreData);
        }
    }

    /**
     * 获取指定高度的头布局
     * @param height 头布局的高度，负数时默认为Divider的高度
     */
    public View getHeaderView(int height) {
        View header = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A negative height falls back to the divider dimension, while zero is kept and gives an
        // empty header. The MATCH_PARENT height passed to the constructor is always replaced here.
        params.height = height < 0 ? getResources().getDimensionPixelOffset(DimenRes2.normal_divider_height):height;
        header.setLayoutParams(params);
        header.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzGrayColorForBackground));
        return header;
    }

    public View getHeaderView() {
        return getHeaderView(-1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getRootLayoutId(), container, false);

        // 1、设置 ptr 滚动列表属性
        mDataPtrView = (PullToRefreshRecyclerView) mRootView.findViewById(IdRes2.ptr_recycler_view);
        mPromptViewStub = (ViewStub) mRootView.findViewById(IdRes2.viewstub_empty_prompt);
        // The ptr view must be found before initPullToRefreshView runs, and the footer must be
        // built after it, because the proxy wraps the mRecyclerView that method sets.
        initPullToRefreshView();
        // 2、初始化底部加载更多
        initLoadDataFooter();

        return mRootView;
    }

    /**
     * 初始化view
     */
    public void initPullToRefreshView() {
        // 设置ptr监听
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        // 获取列表，设置列表的初始属性
        mRecyclerView= (SwipeMenuRecyclerView) mDataPtrView.getRefreshableView();
        mRecyclerView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzGrayColorForBackground));
        // 关闭越界滚动效果
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 不显示上下边框
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        // Scroll events drive the automatic load-more; see mOnLoadListener.
        mRecyclerView.addOnScrollListener(mOnLoadListener);
    }

    /**
     * 初始化footer，加载更多
     */
    public void initLoadDataFooter(){
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView,true);
    }

    /**
     * 设置是否允许自动加载，允许时即不处于加载中
     */
    public final void setAutoLoadData(boolean bIsAuto) {
        // The flag is inverted: setAutoLoadData(true) leaves mIsLoadingData false, and false marks
        // loading.
        mIsLoadingData = !bIsAuto;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go with the view hierarchy, so getPullToRefreshView returns null afterwards,
        // which updateDataFinish checks for.
        mPromptViewStub = null;
        mPromptViewRoot = null;
        mDataPtrView =null;
        mRecyclerView =null;
    }

    private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
        @Override
        public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
            updateData();
        }
    };

    private RecyclerView.OnScrollListener mOnLoadListener = new RecyclerView.OnScrollListener() {
        // The first scroll callback is always ignored, even when no load is in progress.
        public boolean isFirstTime = true ;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isFirstTime||isLoadingData()){
                isFirstTime = false;
                return;
            }
            // Footers are counted so they are not treated as data rows; a plain RecyclerView
            // counts as having none.
            int footerCount = 0;
            if (recyclerView instanceof BaseRecyclerView){
                footerCount = ((BaseRecyclerView) recyclerView).getFooterCount();
            }
            boolean isLastTimeVisible = false;
            View lastChildView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (lastChildView != null) {
                int lastDataPosition = recyclerView.getAdapter().getItemCount() - 1 - footerCount;
                int lastViewPosition = recyclerView.getChildAdapterPosition(lastChildView);
                int diffPosition = lastViewPosition - lastDataPosition;
                // A diffPosition from 0 to footerCount means the last child is the last data item
                // or a footer after it. For example, 12 items with 1 footer give lastDataPosition
                // 10. A last child at 11 gives diff 1 and loadData fires, while a last child at 9
                // gives -1 and nothing happens.
                isLastTimeVisible = diffPosition >= 0 && diffPosition <= footerCount;
                ZLog.traceFormat(TAG,"onScrolled lastDataPosition=" + lastDataPosition + " lastViewPosition=" + lastViewPosition + " footerCount=" + footerCount + " isLastTimeVisible=" + isLastTimeVisible);
            }
            if (isLastTimeVisible) {
                // loadData sets the loading flag, so later scrolls do not call it again until
                // loadDataFinish or updateDataFinish clears it.
                PullToRefreshBaseFragmentV3.this.loadData();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public PullToRefreshRecyclerView getPullToRefreshView() {
        return mDataPtrView;
    }

    public SwipeMenuRecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    /**
     * 设置上拉加载
     */
    public final void setFooterLoading(boolean show) {
        if (mLoadMoreProxy != null) {
            // Shows or hides footer state 0 and always hides state 1, so this call never leaves
            // both shown.
            mLoadMoreProxy.setStateShown(0, show);
            mLoadMoreProxy.setStateShown(1, false);
        }
    }

    /**
     * 底部显示没有更多数据
     */
    public final void setFooterNoData(boolean show) {
        if (mLoadMoreProxy != null) {
            // State 1 is shown only when both the feature switch and the argument allow it, and
            // state 0 is always hidden.
            mLoadMoreProxy.setStateShown(1, mFooterNoDataFunc && show);
            mLoadMoreProxy.setStateShown(0, false);
        }
    }

    /**
     * 上拉自动加载指令已经结束
     */
    public void loadDataFinish() {
        // Re-enables auto-load and hides state 0, leaving state 1 as it was.
        setAutoLoadData(true);
        setFooterLoading(false);
    }

    /**
     * 滑动到底部时触发，显示底部加载中
     */
    public void loadData() {
        // Sets the loading flag before showing the loading footer, so the scroll listener cannot
        // trigger a second load meanwhile.
        setAutoLoadData(false);
        setFooterLoading(true);
    }
    /**
     * 对于后台返回无数据问题，底部没有更多数据提示，业务方可选择使用与否
     */
    public final void enableFooterNoDataFunc(boolean isEnable) {
        mFooterNoDataFunc = isEnable;
        // Disabling hides state 1 at once, while enabling shows nothing until
        // setFooterNoData(true) is next called.
        if (mLoadMoreProxy != null && !isEnable) {
            mLoadMoreProxy.setStateShown(1, false);
        }
    }
}
