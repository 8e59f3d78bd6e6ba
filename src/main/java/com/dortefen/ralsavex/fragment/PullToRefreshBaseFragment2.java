package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import ui.placeholder.PlaceHolderAttacher;

import java.util.List;

/**
 * 下拉刷新和分页加载列表Fragment基类（与 PullToRefreshBaseFragment、PullToRefreshBaseFragmentV2 并存的另一代）。
 * <p>
 * The subclass inflates its own layout, sets {@link #refreshView} (and {@link #pullRefreshEnabled})
 * and calls {@link #initRefreshView()}, which takes {@link #recyclerView} from it, creates the
 * load-more footer ({@link #createPageHelper()}) and the adapter ({@link #initAdapter()}), and
 * requests the next page when the list is scrolled to its end. {@link #refreshData()} reloads the
 * first page through {@link #requestFirstPage()}; later pages come through
 * {@link #requestPage(int, int)}. The subclass keeps the rows and reports changes through
 * {@link #onDataChanged()} and {@link #updateEmptyState(List)}.
 *
 * @param <V> the row type
 */
public abstract class PullToRefreshBaseFragment2<V> extends BaseFragment implements PlaceHolderCallback {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;

    /**
     * 列表刷新控件，由子类在调用 initRefreshView 前设置
     */
    protected PullToRefreshRecyclerView refreshView;
    protected RecyclerView recyclerView;
    /**
     * 加载更多/没有更多的尾部，enableLoadMore 为 true 时由 createPageHelper 创建
     */
    protected PullToRefreshHelper pageHelper;
    /**
     * 是否允许下拉刷新，在 initRefreshView 前设置
     */
    protected boolean pullRefreshEnabled;
    /**
     * 最后一次第一页结果的时间，由子类在处理第一页结果时记录
     */
    protected long lastRefreshTime;
    /**
     * Passed unchanged to {@link #requestPage(int, int)}; a subclass that sorts sets it.
     */
    protected int sortType;
    /**
     * The page last asked for: {@link #FIRST_PAGE} after a refresh, then the number of rows held /
     * {@link #PAGE_SIZE} + 1 for each load-more request.
     */
    protected int currentPage = FIRST_PAGE;

    protected DefaultPlaceHolderLayout placeHolderLayout;
    protected DefaultPlaceHolderVo placeHolderVo;

    /**
     * False while a load-more request is out (so one scroll to the end sends one request) and once
     * a page came back shorter than asked; the subclass sets it from each result.
     */
    private boolean hasMore = true;
    /**
     * True from a load-more request until its result is complete (or a refresh starts), so a
     * subclass can tell a load-more result from a stale one.
     */
    private boolean loadingMore;
    /**
     * Whether the last first-page load failed; an empty list then shows the error state.
     */
    private boolean refreshFailed;

    private final PullToRefreshBase.OnRefreshListener mOnRefreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            refreshData();
        }
    };

    /**
     * 请求第一页数据
     */
    protected abstract void requestFirstPage();

    /**
     * 请求下一页数据
     *
     * @param sortType    {@link #sortType}
     * @param currentPage the page asked for, counted from {@link #FIRST_PAGE}
     */
    protected abstract void requestPage(int sortType, int currentPage);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Called once the subclass's view is created; the default adds nothing.
     */
    protected void initViews(View view) {
    }

    /**
     * 初始化下拉刷新的RecyclerView; needs {@link #refreshView} set.
     */
    protected void initRefreshView() {
        if (refreshView == null) {
            return;
        }
        refreshView.setMode(pullRefreshEnabled ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.DISABLED);
        refreshView.setOnRefreshListener(mOnRefreshListener);
        recyclerView = (RecyclerView) refreshView.getRefreshableView();
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalFadingEdgeEnabled(false);
        createPageHelper();
        initAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (isLastItemVisible(view)) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * 空数据/加载失败的占位视图，覆盖在 refreshView 上; attached the first time the default
     * {@link #updateEmptyState(List)} runs, so a subclass with its own empty view gets none.
     */
    protected void initPlaceHolder() {
        placeHolderLayout = new DefaultPlaceHolderLayout(getContext());
        placeHolderVo = new DefaultPlaceHolderVo();
        placeHolderVo.setEmptyText(getEmptyText())
                .setEmptyImageResource(getEmptyIconRes())
                .setErrorText(getString(R.string.aeh))
                .setErrorImageResource(R.drawable.b9y);
        placeHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
        PlaceHolderAttacher.attachToView(refreshView, placeHolderLayout, this);
    }

    /**
     * Creates {@link #pageHelper} on {@link #recyclerView} when load more is enabled.
     */
    protected void createPageHelper() {
        if (enableLoadMore()) {
            pageHelper = new PullToRefreshHelper(recyclerView, PullToRefreshHelper.DEFAULT_TYPE);
        }
    }

    /**
     * Sets the adapter of {@link #recyclerView}; the default sets none.
     */
    protected void initAdapter() {
    }

    /**
     * 是否滑到底部时加载更多
     */
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * True when the last attached child is the last data row or one of the footers after it.
     */
    private boolean isLastItemVisible(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        View lastChild = view.getChildAt(view.getChildCount() - 1);
        if (adapter == null || lastChild == null) {
            return false;
        }
        int footerCount = getFooterCount(view);
        int lastDataPosition = adapter.getItemCount() - 1 - footerCount;
        int lastViewPosition = view.getChildAdapterPosition(lastChild);
        return lastDataPosition >= 0 && lastViewPosition - lastDataPosition >= 0
                && lastViewPosition - lastDataPosition <= footerCount;
    }

    private static int getFooterCount(RecyclerView view) {
        return view instanceof BaseRecyclerView ? ((BaseRecyclerView) view).getFooterCount() : 0;
    }

    /**
     * Asks for the page after the rows held, once at a time, while there may be more.
     */
    private void loadNextPage() {
        if (!enableLoadMore() || !hasMore || recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        setHasMore(false);
        loadingMore = true;
        int held = recyclerView.getAdapter().getItemCount() - getFooterCount(recyclerView);
        currentPage = held / PAGE_SIZE + 1;
        if (pageHelper != null) {
            pageHelper.setLoading(true);
        }
        requestPage(sortType, currentPage);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    protected void setRefreshFailed(boolean failed) {
        refreshFailed = failed;
    }

    public boolean isRefreshFailed() {
        return refreshFailed;
    }

    /**
     * Runs at the start of every refresh: a load-more still out no longer counts, and paging
     * starts again from the first page.
     */
    protected void onPrepareRefresh() {
        loadingMore = false;
        currentPage = FIRST_PAGE;
    }

    /**
     * 重新加载第一页
     */
    protected void refreshData() {
        onPrepareRefresh();
        requestFirstPage();
    }

    /**
     * Ends the busy state, the pull animation and the load-more in progress.
     */
    protected void onRefreshComplete() {
        setOnBusy(false);
        loadingMore = false;
        if (pageHelper != null) {
            pageHelper.setLoading(false);
        }
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }

    /**
     * The rows changed; the default redraws the list and ends the refresh.
     */
    protected void onDataChanged() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        onRefreshComplete();
    }

    /**
     * Shows the empty (or, after a failed refresh, the error) placeholder for an empty list.
     */
    protected void updateEmptyState(List<V> list) {
        if (placeHolderLayout == null) {
            if (refreshView == null) {
                return;
            }
            initPlaceHolder();
        }
        if (ListUtils.isEmpty(list)) {
            if (refreshFailed) {
                placeHolderLayout.showError();
            } else {
                placeHolderLayout.showEmpty();
            }
        } else {
            placeHolderLayout.showSuccess();
        }
    }

    protected int getEmptyIconRes() {
        return R.drawable.b9x;
    }

    protected String getEmptyText() {
        return "没有数据";
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        setOnBusy(true);
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paging state is kept across view recreation; only view references are cleared.
        placeHolderLayout = null;
        placeHolderVo = null;
        refreshView = null;
        recyclerView = null;
        pageHelper = null;
    }
}
