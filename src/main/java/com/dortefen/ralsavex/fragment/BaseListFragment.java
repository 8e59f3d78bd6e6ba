/*
 * Base fragment for a paged pull-to-refresh list that switches between the list and a lazily
 * inflated empty page. onCreateView inflates the layout, wires the refresh and last-item
 * listeners, and asks for page 1 through requestData; subclasses do the actual request in
 * onRequestData. Results come back through onDataEvent, which reads the event's page number and
 * total value (0, 1 or other) to set the error flag, the next page number and the loading flag. It
 * then stops the refresh, shows the list or the empty page, and updates the load-more footer. The
 * loading flag is inverted: setLoading(true) means more pages remain and clears it.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表界面基类
 */
public class BaseListFragment<V> extends BaseFragment {

    /**
     * Shared by the first-page request and by every later page request from the last-item
     * listener.
     */
    protected static final int pageSize = NetworkConfig.defaultPageSize;

    protected View rootView;

    protected ListView listView;
    protected PullToRefreshAdapterViewBase refreshView;

    protected ViewStub emptyStub;
    protected View emptyView;
    protected ZZImageView emptyImage;
    protected ZZTextView emptyText;

    /**
     * Created empty in onCreate and handed to onDataLoaded after each first-page result; nothing
     * here fills it, so subclasses must add the items themselves.
     */
    protected List<V> dataList;

    /**
     * Next page to request on scroll; starts at 2 because page 1 comes from requestData, is reset
     * to 2 by each first-page result with total 0 or 1, and rises by one for each later page with
     * total 1.
     */
    protected int pageNum = 2;
    /**
     * Time of the last first-page result with total 0 or 1, kept at 0 until then; canRefresh
     * compares the clock against it.
     */
    protected long lastRefreshTime;

    protected PullToRefreshBase.OnRefreshListener refreshListener = new ListRefreshListener(this);

    /**
     * Makes the empty page use the error image and text instead of the normal ones.
     */
    private boolean showError = false;

    /**
     * While true, the last-item listener asks for no further page; it is set through setLoading,
     * whose argument means the opposite.
     */
    protected boolean loading = false;

    /**
     * True between onCreateView and onDestroyView; outside that span onDataLoaded does nothing, so
     * results that arrive after the views are gone are dropped.
     */
    protected boolean viewReady = false;

    /**
     * Null until initLoadMoreHelper runs; handleLoadMoreEvent skips all footer work while it is
     * null.
     */
    protected ListViewLoadMoreProxy loadMoreHelper;

    /**
     * 是否支持加载更多
     */
    public boolean supportsLoadMore() {
        return false;
    }

    protected int getLayoutId() {
        return R.layout.dk;
    }

    /**
     * 空页面的图片
     */
    private int getEmptyImageRes() {
        return showError ? getErrorEmptyImage() : getNormalEmptyImage();
    }

    /**
     * 正常数据为空时的图片
     */
    protected int getNormalEmptyImage() {
        return R.drawable.o0;
    }

    /**
     * 发生错误时为空的图片
     */
    protected int getErrorEmptyImage() {
        return R.drawable.o1;
    }

    private String getEmptyTextRes() {
        return showError ? getErrorEmptyText() : getNormalEmptyText();
    }

    /**
     * 正常数据为空时的提示
     */
    protected String getNormalEmptyText() {
        return "没有数据";
    }

    /**
     * 发生错误时为空的提示
     */
    protected String getErrorEmptyText() {
        return getString(R.string.kf);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before dataList is created, so an override must not use dataList.
        initData();
        dataList = new ArrayList<V>();
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        setOnBusy(true);
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the pull-to-refresh view and the empty ViewStub looked up below,
        // or initPullToRefresh fails.
        rootView = inflater.inflate(getLayoutId(), container, false);
        refreshView = (PullToRefreshAdapterViewBase) rootView.findViewById(R.id.s_);
        emptyStub = (ViewStub) rootView.findViewById(R.id.wh);
        // Set before the first request so that a result delivered straight away is shown rather
        // than dropped.
        viewReady = true;
        initPullToRefresh();
        loadData();
        return rootView;
    }

    protected void initPullToRefresh() {
        refreshView.setOnRefreshListener(refreshListener);
        refreshView.setOnLastItemVisibleListener(new LastItemVisibleListener(this));
        initListView();
    }

    protected void initListView() {
        // The refreshable view must be a ListView, or this cast throws.
        listView = (ListView) refreshView.getRefreshableView();
        listView.setBackgroundColor(getResources().getColor(R.color.c0));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalFadingEdgeEnabled(false);
        addHeaderView();
        initLoadMoreHelper();
    }

    protected void initLoadMoreHelper() {
        // Built even when supportsLoadMore is false; handleLoadMoreEvent checks supportsLoadMore
        // before it touches the helper.
        loadMoreHelper = new ListViewLoadMoreProxy(listView, true);
    }

    protected void addHeaderView() {
        listView.addHeaderView(createHeaderView());
    }

    protected void initEmptyView() {
        // Setting a layout resource marks the stub as used; showContentOrEmpty reads it back so
        // that this method runs only once, since a ViewStub can be inflated only once.
        emptyStub.setLayoutResource(R.layout.il);
        View clickableLayout = emptyStub.inflate();
        emptyView = clickableLayout.findViewById(R.id.ag6);
        emptyImage = (ZZImageView) clickableLayout.findViewById(R.id.ag7);
        emptyText = (ZZTextView) clickableLayout.findViewById(R.id.a04);

        // 空页面初始position
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams EmptyIconMarginParams = (RelativeLayout.LayoutParams) emptyImage.getLayoutParams();
        // The top margin is half the screen height minus 183 dp; for example, on a 1920 px screen
        // where dp2px gives 549 px, the margin is 960 - 549 = 411 px.
        EmptyIconMarginParams.setMargins(0, (displayMetrics.heightPixels / 2 - DensityUtils.dp2px(183.0F)), 0, 0);
        emptyImage.setLayoutParams(EmptyIconMarginParams);

        // Tapping the empty page asks for page 1 again through onRetryClick.
        emptyView.setOnClickListener(new ReloadClickListener2(this));
        updateEmptyView();
    }

    /**
     * 更新空页面
     */
    private void updateEmptyView() {
        // The image and text are null before the stub is inflated and after onDestroyView, so
        // setShowError is safe to call at any time; initEmptyView applies the current flag when it
        // calls this.
        if (emptyImage != null) {
            emptyImage.setImageResource(getEmptyImageRes());
        }
        if (emptyText != null) {
            emptyText.setText(getEmptyTextRes());
        }
    }


    /**
     * 设置是否展示错误提示
     */
    protected void setShowError(boolean showError) {
        this.showError = showError;
        updateEmptyView();
    }

    /**
     * 是否展示错误信息
     */
    public boolean isShowError() {
        return showError;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references, and viewReady false makes onDataLoaded ignore any later
        // results.
        emptyStub = null;
        emptyImage = null;
        emptyText = null;
        refreshView = null;
        listView = null;
        viewReady = false;
    }

    protected View createHeaderView() {
        // A blank spacer row whose height comes from the jm dimension and whose color matches the
        // list background set in initListView.
        View headView = new View(getZZActivity());
        AbsListView.LayoutParams ll = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll.height = getResources().getDimensionPixelOffset(R.dimen.jm);
        headView.setLayoutParams(ll);
        headView.setBackgroundColor(getResources().getColor(R.color.c0));
        return headView;
    }

    protected void onPreLoad() {
    }

    protected void onDataLoaded(List<V> dataList) {
        if (viewReady) {
            // An empty list shows the empty page; a list with any items shows the list.
            if (ListUtils.isEmpty(dataList)) {
                showContentOrEmpty(true);
            } else {
                showContentOrEmpty(false);
            }
        }
    }

    /**
     * 根据是否有数据显示列表或空白页
     */
    protected void showContentOrEmpty(boolean empty) {
        if (empty) {
            // A layout resource of 0 or less means initEmptyView has not inflated the stub yet.
            if (emptyStub.getLayoutResource() <= 0) {
                initEmptyView();
            }
            setVisibilitySafe(refreshView, View.GONE);
            setVisibilitySafe(emptyView, View.VISIBLE);
        } else {
            // Sets the listeners, header and helper up again when the list view has not been set
            // up.
            if (listView == null) {
                initPullToRefresh();
            }
            setVisibilitySafe(refreshView, View.VISIBLE);
            setVisibilitySafe(emptyView, View.GONE);
        }
    }

    /**
     * 安全设置可见性
     */
    protected final void setVisibilitySafe(View view, int visibility) {
        // Only real state changes are applied: a visible view is never set VISIBLE again, and a
        // hidden one is never hidden again. Only the view's own visibility is checked, not its
        // ancestors.
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                if (visibility != View.VISIBLE) {
                    view.setVisibility(visibility);
                }
            } else {
                if (visibility != View.INVISIBLE && visibility != View.GONE) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * 空页面点击重新加载事件回调
     */
    protected void onRetryClick(View view) {
        // Same steps as loadData: show the busy state, then ask for page 1 again.
        setOnBusy(true);
        requestData();
    }

    protected void requestData() {
        // Always asks for page 1; it serves the first load, pull-to-refresh and retry, while later
        // pages go straight to onRequestData from the last-item listener.
        onRequestData(1, pageSize);
    }

    protected void onRequestData(int pageNum, int pageSize) {
    }

    protected final boolean canRefresh() {
        // True once the clock has passed the time stored by the last first-page result; while
        // lastRefreshTime is still 0 it is true.
        return System.currentTimeMillis() > lastRefreshTime;
    }

    protected void onDataEvent(QueryPagedEvent event) {
        // On page 1, a total of 0 or 1 clears the error flag, stores the time and resets the next
        // page to 2; only total 1 also clears loading so that scrolling can fetch page 2, and any
        // other total shows the error page; in every case the spinner stops and dataList decides
        // between the list and the empty page.
        switch (event.getPageNum()) {
            case 1: {
                switch (event.getTotal()) {
                    case 0:
                        setShowError(false);
                        lastRefreshTime = System.currentTimeMillis();
                        pageNum = 2;
                        break;
                    case 1:
                        setShowError(false);
                        lastRefreshTime = System.currentTimeMillis();
                        pageNum = 2;
                        setLoading(true);
                        break;
                    default:
                        setShowError(true);
                        break;
                }
                finishRefresh();
                onDataLoaded(dataList);
                break;
            }
            default: {
                // For later pages, loading is cleared first; total 0 then sets it again to stop
                // further requests, total 1 moves pageNum on (for example 2 becomes 3), and any
                // other total leaves pageNum so the same page is asked for next time.
                setLoading(true);
                if (canRefresh()) {
                    switch (event.getTotal()) {
                        case 0:
                            setLoading(false);
                            break;
                        case 1:
                            pageNum++;
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
        }
        // Runs after the flags above are set, so its setLoading(false) for a short page overrides
        // the earlier setLoading(true).
        handleLoadMoreEvent(event);
    }

    /**
     * 设置是否还能加载更多
     */
    protected void setLoading(boolean haveMore) {
        // Stores the opposite: haveMore true gives loading false, which lets the last-item
        // listener ask for the next page.
        loading = !haveMore;
    }

    protected void handleLoadMoreEvent(QueryPagedEvent queryPagedEvent) {
        if (supportsLoadMore() && loadMoreHelper != null) {
            // Every result hides the header that the last-item listener showed.
            loadMoreHelper.showHeader(false);
            switch (queryPagedEvent.getPageNum()) {
                case 1: {
                    switch (queryPagedEvent.getTotal()) {
                        case 0:
                            loadMoreHelper.showFooter(false);
                            break;
                        case 1:
                            loadMoreHelper.showFooter(false);
                            if (queryPagedEvent.getData2() instanceof List) {
                                // Example: with a page size of 20 and 12 items on page 1, the
                                // footer is shown and loading is set, so page 2 is never
                                // requested; with 20 items the footer stays hidden.
                                if (((List) queryPagedEvent.getData2()).size() < queryPagedEvent.getPageSize()) {
                                    // 第一页返回的数据少于分页加载数时，禁止加载更多
                                    loadMoreHelper.showFooter(true);
                                    setLoading(false);
                                } else {
                                    loadMoreHelper.showFooter(false);
                                }
                            } else {
                                loadMoreHelper.showFooter(false);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default: {
                    // For later pages, total 0 shows the footer, and total 1 with fewer items than
                    // the page size shows it and stops further loading; a full page changes
                    // nothing here.
                    if (canRefresh()) {
                        switch (queryPagedEvent.getTotal()) {
                            case 0:
                                loadMoreHelper.showFooter(true);
                                break;
                            case 1:
                                if (queryPagedEvent.getData2() instanceof List) {
                                    if (((List) queryPagedEvent.getData2()).size() < queryPagedEvent.getPageSize()) {
                                        loadMoreHelper.showFooter(true);
                                        setLoading(false);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 停止加载
     */
    protected void finishRefresh() {
        // Clears the busy state on every call, but ends the pull animation only while one is
        // running, so it also works after a first load that started without a pull.
        setOnBusy(false);
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }

}
