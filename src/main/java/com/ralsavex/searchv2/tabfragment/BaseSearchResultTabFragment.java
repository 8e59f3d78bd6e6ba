/*
 * Abstract base for one tab of a search result screen, hosted by NativeSearchResultActivityV3.
 * onCreate builds per-tab components from a FragmentComponentProvider, onCreateView finds the
 * views, and onActivityCreated wires the drawer fragment, the filter views, a two-column result
 * grid and the activity's scroll and tab-height listeners. Results arrive through
 * showFirstPage/appendResult and through the TabLoadHelper callbacks onPageResult/onLoadFailed,
 * which branch on the SearchTabState load type. The flags hasMoreData, reachedEnd and
 * pendingRefresh decide whether scrolling near the bottom requests another page, loads
 * recommendations or reloads the tab. Scroll positions are also tracked so metric events can be
 * reported on stop. Subclasses supply the tab id, drawer fragment, background, refresh flag and
 * search-status check.
 */
package com.ralsavex.searchv2.tabfragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.recycler.RecyclerViewHelper;
import com.dortefen.ralsavex.utils.subscribe.SubscribeStateHelper;
import com.dortefen.ralsavex.vo.search.RecoSearchWord;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTopViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.dortefen.ralsavex.vo.search.SearchResultPage;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;
import com.ralsavex.search.tracker.ActionTracker;
import com.ralsavex.searchv2.NativeSearchResultActivityV3;
import com.ralsavex.searchv2.SearchFilterManager;
import com.ralsavex.search.SearchFilterParser;
import com.ralsavex.searchv2.adapter.SearchResultAdapter;
import com.ralsavex.searchv2.adapter.SearchResultItemDecoration;
import com.ralsavex.searchv2.manager.FragmentComponentProvider;
import com.ralsavex.searchv2.manager.ManagerProvider;
import com.ralsavex.searchv2.manager.SearchResultCallback;
import com.ralsavex.searchv2.manager.component.ActivityComponent;
import com.ralsavex.searchv2.manager.component.FragmentComponent;
import com.ralsavex.searchv2.manager.component.activity.LocationManager;
import com.ralsavex.searchv2.manager.component.activity.SearchRequestManager;
import com.ralsavex.searchv2.manager.component.activity.filter.CoreFilterHelper;
import com.ralsavex.searchv2.manager.component.fragment.SearchFilterHelper;
import com.ralsavex.searchv2.manager.component.fragment.SearchFilterMapHelper;
import com.ralsavex.searchv2.manager.component.fragment.SearchRequestHelper;
import com.ralsavex.searchv2.manager.component.fragment.SearchTabState;
import com.ralsavex.searchv2.manager.component.fragment.TabLoadHelper;
import com.ralsavex.searchv2.view.ActivityFilterView;
import com.ralsavex.searchv2.view.CoreFilterView;
import com.ralsavex.searchv2.view.QuickFilterView;
import com.ralsavex.searchv2.view.SearchNestedChildLinearLayout;
import com.ralsavex.searchv2.view.SearchNestedLinearLayout;
import com.ralsavex.searchv2.view.SearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.core.StringUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for SearchFilterHelper and TabLoadHelper, as the ManagerProvider handed to
 * filter views, and as the filter-change listener for the core and quick filter views.
 */
public abstract class BaseSearchResultTabFragment extends BaseFragment implements
        View.OnClickListener,
        SearchFilterHelper.Callback,
        TabLoadHelper.Callback,
        ManagerProvider,
        SearchFilterChangeListener {
    /**
     * Set in onAttach only when the host is a NativeSearchResultActivityV3, and cleared in
     * onDetach. Most lifecycle and binding methods dereference it without a null check, so the
     * fragment depends on that host.
     */
    protected NativeSearchResultActivityV3 mActivityV3;
    /**
     * tabId 与 tab的类型key相关
     *
     * @return tabId
     */
    public abstract String getTabId();

    /**
     * Resolved once, when the class is initialised, and used to tint both the no-more footer and
     * the loading footer.
     */
    private static final int tintColor = ResourceUtils.getColor(R.color.lo);

    @Override
    public app.net.callback2.RequestNode getCancellable() {
        return super.getCancellable();
    }

    /**
     * Delegates to the host, so calling it after onDetach fails because mActivityV3 is null by
     * then.
     */
    public Cancellable getActivityCancellable() {
        return mActivityV3.getCancellable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivityV3 null.
        if (context instanceof NativeSearchResultActivityV3) {
            this.mActivityV3 = (NativeSearchResultActivityV3) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so initComponents can pass mActivityV3 to the core filter helper
        // before any view exists.
        initComponents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; bindViews then looks up every child by id,
        // so the ids there must exist in this layout.
        View fragView = inflater.inflate(R.layout.a0d, container, false);
        bindViews(fragView, savedInstanceState);
        return fragView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView was found in bindViews during onCreateView, so it is set by this point. The
        // background resource comes from the subclass.
        recyclerView.setBackgroundResource(getBackgroundRes());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "onActivityCreated");
        // Order matters here: the drawer must exist before filters are bound into it, the adapter
        // must exist before any page callback arrives, and setListener registers on the activity
        // last.
        initDrawerFragment();
        initCoreFilterView();
        initQuickFilterView();
        initRecyclerView();

        // 处理按钮距离底部tab的距离
        adjustButtonsBottomMargin(mActivityV3.getTabHeight());

        setListener();
    }

    /**
     * The base margins come from dimens a4p (float button) and a4o (scroll-top button), plus the
     * tab height when it is positive. For example, a tabHeight of 120 sets each margin to its base
     * + 120, while 0 or a negative height resets to the base. This also discards any offset that
     * the scroll listener has accumulated.
     */
    private void adjustButtonsBottomMargin(int tabHeight) {
        if (tabHeight > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatButton.getLayoutParams();
            params.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.a4p) + tabHeight;
            floatButton.setLayoutParams(params);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) scrollTopButton.getLayoutParams();
            params2.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.a4o) + tabHeight;
            scrollTopButton.setLayoutParams(params2);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatButton.getLayoutParams();
            params.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.a4p);
            floatButton.setLayoutParams(params);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) scrollTopButton.getLayoutParams();
            params2.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.a4o);
            scrollTopButton.setLayoutParams(params2);
        }
    }

    private void initComponents() {
        // Fragment components are fetched by class from this provider, and activity-level ones
        // through mActivityV3. The fields below are all filled from these lookups.
        componentProvider = new FragmentComponentProvider(this);
        // componentProvider register
        tabState = getFragmentComponent(SearchTabState.class);
        filterHelper = getFragmentComponent(SearchFilterHelper.class);
        searchRequestHelper = getFragmentComponent(SearchRequestHelper.class);
        filterDataManager = getFragmentComponent(SearchFilterMapHelper.class);
        coreFilterHelper = getFragmentComponent(CoreFilterHelper.class);

        listController = getFragmentComponent(TabLoadHelper.class);
        // Tags this tab's state with the subclass tab id before any request uses it.
        tabState.setTabId(getTabId());
        // listeners registered
        filterHelper.setCallback(this);
        coreFilterHelper.setActivity(mActivityV3);

        coreFilterHelper.setFragment(this);
        listController.setLocationManager(getActivityComponent(LocationManager.class));
        listController.setCallback(this);
        searchParams = getActivityComponent(LocationManager.class);
    }

    public SearchResultFilterMenuContainerFrameLayout getFilterMenuContainer() {
        return filterMenuContainer;
    }

    /**
     * Consumed in setUserVisibleHint: the next time the tab becomes visible it reloads once.
     * showFirstPage and appendResult clear the flag when data arrives.
     */
    public void markPendingRefresh() {
        pendingRefresh = true;
    }

    private void setListener() {
        // Moves both buttons opposite to the nested scroll so they track the content. A scroll
        // from 100 to 130 gives a diff of 30 and lowers each bottomMargin by 30. Offsets
        // accumulate until adjustButtonsBottomMargin resets them.
        scrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int diff = scrollY - oldScrollY;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatButton.getLayoutParams();
            params.bottomMargin -= diff;
            floatButton.setLayoutParams(params);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) scrollTopButton.getLayoutParams();
            params2.bottomMargin -= diff;
            scrollTopButton.setLayoutParams(params2);
        };

        // Both listeners are kept in fields so onDestroyView can remove the same instances from
        // the activity.
        mActivityV3.addScrollListener(scrollChangeListener);

        heightChangeListener = tabHeight -> adjustButtonsBottomMargin(tabHeight);
        mActivityV3.addTabHeightListener(heightChangeListener);

        floatButton.setOnClickListener(this);
        scrollTopButton.setOnClickListener(this);
    }

    private void initDrawerFragment() {
        // A new drawer fragment is created each time the activity is created and installed as the
        // activity's drawer. setUserVisibleHint reinstalls it whenever this tab is shown.
        drawerFragment = createDrawerFragment();

        mActivityV3.setDrawerFragment(drawerFragment);

        drawerFragment.setTabFragment(this);
        // The submit callback ignores wantResetList and only closes the drawer.
        drawerFragment.setSubmitListener(new BaseSearchResultDrawerFragment.OnFilterSubmitListener() {
            @Override
            public void onSubmit(boolean wantResetList) {
                mActivityV3.closeFilterDrawer();
            }
        });
    }

    protected abstract BaseSearchResultDrawerFragment createDrawerFragment();

    protected abstract int getBackgroundRes();

    protected abstract boolean isRefreshEnabled();

    /**
     * Every field set here is used later by the base lifecycle, so an override must still call
     * this method. Each cast fails if the layout holds a different view type under that id.
     */
    protected void bindViews(View fragView, Bundle bundle) {
        nestedChildLayout = (SearchNestedChildLinearLayout) fragView.findViewById(R.id.b9c);
        mCoreFilterView = (CoreFilterView) fragView.findViewById(R.id.ddo);
        quickFilterView = (QuickFilterView) fragView.findViewById(R.id.dej);
        activityFilterContainer = (FrameLayout) fragView.findViewById(R.id.a4z);
        activityFilterView = (ActivityFilterView) fragView.findViewById(R.id.cxq);
        recyclerView = (HeaderFooterRecyclerView) fragView.findViewById(R.id.c45);
        filterMenuContainer = (SearchResultFilterMenuContainerFrameLayout) fragView.findViewById(R.id.a57);

        floatButton = (ImageView) fragView.findViewById(R.id.aug);
        scrollTopButton = (ImageView) fragView.findViewById(R.id.auf);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resultAdapter!=null) {
            resultAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resultAdapter!=null) {
            resultAdapter.onPause();
        }
    }

    private void initCoreFilterView() {
        // The core and quick filter views share filterMenuContainer, and both report changes back
        // to this fragment.
        mCoreFilterView.setMenuContainer(filterMenuContainer);
        mCoreFilterView.setSearchFilterChangeListener(this);
        mCoreFilterView.setManagerProvider(this);
    }

    private void initQuickFilterView() {
        quickFilterView.setActivity(mActivityV3);
        quickFilterView.setFragment(this);
        quickFilterView.setMenuContainer(filterMenuContainer);
        quickFilterView.setSearchFilterChangeListener(this);
    }

    @Override
    public <T extends ActivityComponent> T getActivityComponent(Class<T> componentClass) {
        return mActivityV3.getComponent(componentClass);
    }

    @Override
    public <T extends FragmentComponent> T getFragmentComponent(Class<T> componentClass) {
        // Resolved through this fragment's own provider, so each tab instance has its own
        // component set.
        return componentProvider.getComponent(componentClass);
    }

    private void initRecyclerView() {
        // The adapter mode is derived from the tab id by getAdapterMode (tab "0" gives mode 0).
        resultAdapter = new SearchResultAdapter(mActivityV3, this, getAdapterMode());
        recyclerView.setAdapter(resultAdapter);

        // A two-column grid, with predictive item animations turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        // Footers always take both columns. Other rows take the width the adapter reports, falling
        // back to the full width of 2 if the adapter is missing.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = recyclerView.getAdapter().getItemViewType(position);
                if (recyclerView.getAdapter().isFooter(viewType)) {
                    return 2;
                }

                return resultAdapter != null ? resultAdapter.getItemSpanSize(position) : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SearchResultItemDecoration(resultAdapter));

        // Paging is checked only when the scroll state changes, using the position recorded by
        // onScrolled. With 40 items and a threshold of 8, any last-visible position of 32 or more
        // counts as the bottom.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "onScrollStateChanged " + newState);
                resultAdapter.onScrollStateChanged(newState);

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();

                if (visibleItemCount > 0) {
                    if (visibleItemPosition >= totalItemCount - BASE_LOADING_THRESHOLD) {
                        // bottom reached
                        if (hasMoreData && tabState.canLoadMore()) {
                            // load more

                            getActivityComponent(SearchRequestManager.class).load(tabState);
                            // Shows the loading footer while the next page is requested.
                            setLoadingState(false, true);
                        }
                        // Runs whether or not a page load was started. It acts only once
                        // reachedEnd is set and the tab state allows a recommendation load.
                        loadNextPageIfNeeded();
                    }
                }
                updateScrollTopButton();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Both positions get the same value, but lastVisibleItemPosition and
                // maxVisiblePosition are reset to -1 for each new first page. maxVisiblePosition
                // keeps the deepest position reached, which reportVisibleMetric uses.
                lastVisibleItemPosition = visibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (lastVisibleItemPosition > maxVisiblePosition) {
                    maxVisiblePosition = lastVisibleItemPosition;
                }
            }
        });

        // setLoadingState does nothing until this helper exists, so footer changes before
        // initRecyclerView are dropped.
        recyclerHelper = new RecyclerViewHelper(recyclerView, true);
    }

    private void loadNextPageIfNeeded() {
        // Loads the recommendation list through TabLoadHelper, not another result page, and only
        // after the results have ended.
        if (reachedEnd && tabState.canLoadRecommend()) {
            listController.loadRecommend();
            setLoadingState(false, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint " + isVisibleToUser);
        // This can be called before the view and adapter exist or after detach. In those cases
        // nothing happens, and pendingRefresh stays set for a later visible call.
        if (resultAdapter == null || getView() == null || mActivityV3 == null) {
            return;
        }
        resultAdapter.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (pendingRefresh) {
                pendingRefresh = false;
                // The reload goes through the activity-level SearchRequestManager, with this tab's
                // state.
                getActivityComponent(SearchRequestManager.class).reload(tabState);
            }
            // Posted to the view's queue, so this tab's drawer is installed after the current call
            // returns rather than inside it.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    mActivityV3.setDrawerFragment(drawerFragment);
                }
            });
            // 将 tab 信息传回给 activity
            mActivityV3.onTabEnter(getTabId());
        } else {
            // On leaving, the activity's current input word and search params are copied into this
            // tab's SearchTabState.
            LocationManager params = getActivityComponent(LocationManager.class);
            SearchTabState state = getFragmentComponent(SearchTabState.class);
            state.setInputWord(params.getInputWord());
            state.setSearchParams(params.getSearchParams());

            mActivityV3.onTabLeave(getTabId());
        }
    }

    /**
     * The layout is created again whenever it is not attached to the current view. It is attached
     * only if the view exists then.
     */
    private void ensurePlaceHolder() {
        // The placeholder is rebuilt when none exists or when the view it was attached to is no
        // longer the current view. If getView() is null the layout is created but not attached;
        // placeHolderHost and getView() then stay equal (both null), so nothing changes until a
        // view exists. At that point host differs from view, and the placeholder is rebuilt and
        // attached.
        if (placeHolderLayout == null || placeHolderHost != getView()) {
            placeHolderLayout = new LottiePlaceHolderLayout(getContext());
            placeHolderLayout.setPlaceHolderBackgroundColor(0);
            placeHolderData = new LottiePlaceHolderVo();
            placeHolderLayout.setLottiePlaceHolderVo(placeHolderData);

            View view = getView();
            if (view != null) {
                placeHolderHost = view;
                // Attached over the nested child layout b9c.
                PlaceHolderHelper.attach(view.findViewById(R.id.b9c), placeHolderLayout, new PlaceHolderCallback() {
                    @Override
                    public void onRetry(IPlaceHolderLayout.State state) {
                        // Retry repeats the normal load for this tab.
                        getActivityComponent(SearchRequestManager.class).load(tabState);
                    }
                });
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Replaces the list with a new first result page. Tracking positions are reset, the
     * placeholder shows content, and the list scrolls to the top before any data is bound.
     */
    public void showFirstPage(SearchResultPage searchResultPage, SearchResultCallback searchResultCallback, long updateTimeInMills) {
        ActionTracker.trace(mActivityV3, this, "pageListing", "tabListingShow");
        lastVisibleItemPosition = -1;
        maxVisiblePosition = -1;
        if (placeHolderLayout != null) {
            placeHolderLayout.showContent();
        }
        scrollToTop();

        if (!StringUtils.getStringUtil().isEmpty(searchResultPage.getJumpUrl())) {
            // A jump URL ends this screen: the activity finishes, the router opens the URL with no
            // animations, and nothing is bound.
            getActivity().finish();
            RouterBuilder.fromUrl(searchResultPage.getJumpUrl()).setEnterAnim(0).setExitAnim(0).navigate(this);
            return;
        }

        pendingRefresh = false;
        LocationManager locationManager = getActivityComponent(LocationManager.class);

        getFragmentComponent(SearchTabState.class).setUpdateTime(updateTimeInMills);

        hasMoreData = true;
        // Runs only while the LocationManager has no route URL stored. Storing it first means
        // later pages skip this navigation.
        if (locationManager.getRouteUrl() == null && !TextUtils.isEmpty(searchResultPage.getUrl())) {
            locationManager.setRouteUrl(searchResultPage.getUrl());
            RouterBuilder.fromUri(Uri.parse(searchResultPage.getUrl())).navigate(this);
        }

        // 处理返回的结果
        List<SearchResultVo> resultVos = searchResultPage.getInfos();

        // With no results the tab stops paging. The default-style empty item (style 4) is added
        // only when more pages are promised and the subclass status check passes with isRec true.
        if (StringUtils.getListUtil().isEmpty(resultVos)) {
            hasMoreData = false;
            if (!searchResultPage.isLastPage() && checkSearchStatus(searchResultPage.getSearchStatus(), true)) {
                resultVos.add(createEmptyVo(4));
            }
            setLoadingState(false, false);

            scrollTopButton.setVisibility(View.INVISIBLE);
        } else if (resultVos.size() <= BASE_LOADING_THRESHOLD) {
            // Up to 8 results hide the loading footer and more show it; for example, 5 results
            // show no footer and 20 show the spinner.
            setLoadingState(false, false);
        } else {
            setLoadingState(false, true);
        }
        // Filters, search args and the result callback are bound before the adapter receives the
        // page.
        bindSearchData(searchResultPage, searchResultCallback);
        resultAdapter.setPage(searchResultPage);

        tabState.onPageShown();

        // On the last page the tab stops paging and may move straight on to loading
        // recommendations.
        if (searchResultPage.isLastPage()) {
            hasMoreData = false;
            reachedEnd = true;
            loadNextPageIfNeeded();
        }
    }

    /**
     * Clears the result list and shows a single empty-state item (item type -10, empty type 1)
     * whose text is the filterId argument. Both footers are hidden and the scroll-top button is
     * hidden.
     */
    public void onFilterDataLoaded(String filterId) {
        lastVisibleItemPosition = -1;
        maxVisiblePosition = -1;
        if (placeHolderLayout != null) {
            placeHolderLayout.showContent();
        }

        setLoadingState(false, false);

        // 增加一条自定义空态提示
        List<SearchResultVo> resultVos = new ArrayList<>();
        SearchResultVo noDataVo = new SearchResultVo();
        noDataVo.itemType = -10;
        noDataVo.setEmptyText(filterId);
        noDataVo.setEmptyIcon(R.drawable.ajl);
        noDataVo.setEmptyType(1);
        resultVos.add(noDataVo);

        SearchResultPage page = new SearchResultPage();
        page.setInfos(resultVos);
        resultAdapter.setPage(page);

        scrollTopButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Appends a further page. An empty page stops paging and shows the no-more footer. If more
     * pages are promised and the status check passes, it is replaced by one empty item: style 4 in
     * default mode, otherwise style 3. Non-empty pages leave the footers as they are.
     */
    public void appendResult(SearchResultPage page) {
        pendingRefresh = false;
        List<SearchResultVo> resultVos = page.getInfos();
        boolean isLastPage = page.isLastPage();

        if (StringUtils.getListUtil().isEmpty(resultVos)) {
            hasMoreData = false;
            if (!isLastPage && checkSearchStatus(page.getSearchStatus(), true)) {
                // add a empty item
                SearchResultVo empty = createEmptyVo(resultAdapter.isDefaultMode() ? 4 : 3);
                List<SearchResultVo> emptyGroup = new ArrayList<>();
                emptyGroup.add(empty);
                page.setInfos(emptyGroup);
            }

            setLoadingState(true, false);
        }

        resultAdapter.appendPage(page);

        tabState.onPageShown();

        if (isLastPage) {
            hasMoreData = false;
            reachedEnd = true;
            loadNextPageIfNeeded();
        }
    }

    /**
     * Tab "0" is the default tab, and it is also the only tab that gets adapter mode 0.
     */
    private boolean isNotDefaultTab() {
        return !"0".equals(getTabId());
    }

    /**
     * Styles 1–3 produce item type 38. Style 4 produces item type -10 with a fixed text and icon
     * and empty type 0; other values keep the default item type. Every item records its style and
     * gets a subscribe title and description from SubscribeStateHelper, keyed on the item's own
     * subscribe state. Callers use 1 or 2 above real results (default or other mode) and 4 or 3 on
     * empty results.
     */
    private SearchResultVo createEmptyVo(int state) {
        SearchResultVo emptyVo = new SearchResultVo();
        SubscribeStateHelper subscribeStateHelper = SubscribeStateHelper.getInstance();
        switch (state) {
            case 1:
            case 2:
            case 3:
                emptyVo.itemType = 38;
                break;
            case 4:
                emptyVo.itemType = -10;
                emptyVo.setEmptyText(ResourceUtils.getString(R.string.arg));
                emptyVo.setEmptyIcon(R.drawable.aea);
                emptyVo.setEmptyType(0);
                break;
            default:
                break;
        }
        emptyVo.setEmptyStyle(state);
        emptyVo.setSubscribeTitle(subscribeStateHelper.getSubscribeTitle(emptyVo.getSubscribeState()));
        emptyVo.setSubscribeDesc(subscribeStateHelper.getSubscribeDesc(emptyVo.getSubscribeState()));
        return emptyVo;
    }

    /**
     * Tab "0" maps to mode 0; "1", "2" and any other id fall through to mode 1.
     */
    private int getAdapterMode() {
        int mode;
        switch (getTabId()) {
            case "0":
                mode = 0;
                break;
            case "1":
            case "2":
            default:
                mode = 1;
        }
        return mode;
    }

    /**
     * isEnd shows the no-more footer and hasMore shows the loading footer. When the subclass
     * disables refresh, the no-more footer is always hidden. Before initRecyclerView has run, this
     * does nothing.
     */
    private void setLoadingState(boolean isEnd, boolean hasMore) {
        if (recyclerHelper != null) {
            if (!isRefreshEnabled()) {
                isEnd = false;
            }
            recyclerHelper.showNoMore(isEnd);
            recyclerHelper.setNoMoreColor(tintColor);
            recyclerHelper.showLoading(hasMore);
            recyclerHelper.setLoadingColor(tintColor);
        }
    }

    /**
     * Used three ways: as the distance from the end that triggers loading, as the first-page size
     * above which the loading footer shows, and as the position past which the scroll-top button
     * appears.
     */
    private static final int BASE_LOADING_THRESHOLD = 8;
    private int visibleItemPosition = -1;
    private int lastVisibleItemPosition = -1;
    private int maxVisiblePosition = -1;

    /**
     * The button appears once the last visible position passes 8 (9 or more) and hides otherwise.
     * It is re-evaluated only on scroll state changes.
     */
    private void updateScrollTopButton() {

        if (visibleItemPosition > BASE_LOADING_THRESHOLD) {
            scrollTopButton.setVisibility(View.VISIBLE);
        } else {
            scrollTopButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Attaches the result callback to this tab and copies the keyword and extra params from
     * LocationManager into the request helper, then binds filters and the activity banner.
     */
    private void bindSearchData(SearchResultPage searchResultPage, SearchResultCallback callback) {
        callback.attach(this);
        searchRequestHelper.setSearchArgs(searchParams.getKeyword(), searchParams.getExtraParams());

        bindFilters(searchResultPage.getSearchFilterList());
        bindActivityDesc(searchResultPage.getActivityDesc());
    }

    /**
     * filterDataManager splits the flat filter list into core, quick and drawer groups, and each
     * group is bound to its own view. onFilterDataLoadedFromJson reuses this path.
     */
    private void bindFilters(List<SearchFilterViewVo> filters) {
        filterDataManager.setFilterList(filters);
        bindCoreFilter(filterDataManager.getCoreGroup());
        bindQuickFilter(filterDataManager.getQuickGroup());
        bindDrawerFilter(filterDataManager.getDrawerGroup());
    }

    private void bindCoreFilter(SearchFilterCoreGroupVo core) {
        coreFilterHelper.bindCoreFilter(mCoreFilterView, core, searchRequestHelper, tabState, this);
    }

    private void bindQuickFilter(SearchFilterQuickGroupVo q) {
        // quick filter 只有收起筛选时才需要展示
        final boolean isOpen = mActivityV3.isFilterDrawerOpen();
        if (isOpen) {
            return;
        }

        // Old filters are recycled before visibility is decided, so stale entries are cleared even
        // when the bar ends up hidden.
        quickFilterView.recycle();
        if (q == null) {
            quickFilterView.setVisibility(View.GONE);
            return;
        }

        if (StringUtils.getListUtil().isEmpty(q.getChild())) {
            quickFilterView.setVisibility(View.GONE);
            return;
        }

        quickFilterView.setVisibility(View.VISIBLE);
        quickFilterView.bindFilters(searchRequestHelper, q.getChild());

        // Reported only when the quick filter bar is actually shown with entries.
        ActionTracker.trace(mActivityV3, this, "SEARCHRESULT", "FILTERBARSHOW",
                new String[]{"filterData", filterDataManager.getQuickFilterData()});
    }

    private void bindDrawerFilter(SearchFilterDrawerTopViewGroupVo drawerVo) {
        // Binding waits until the drawer fragment's view is ready, because the drawer may not have
        // created its view yet.
        drawerFragment.runWhenViewReady(new Runnable() {
            @Override
            public void run() {
                drawerFragment.setSearchFilterViewVo(drawerVo);
                drawerFragment.setFilterCountManager(searchRequestHelper);
                drawerFragment.setDrawerManager(filterHelper);
            }
        });
    }

    public void bindActivityDesc(SearchActivityDescVo vo) {
        coreFilterHelper.bindActivityFilter(activityFilterContainer, activityFilterView, vo);
    }

    @Override
    public void onFilterDataLoadedFromJson(String json) {
        // Late callbacks after detach are ignored.
        if (isDetached() || mActivityV3 == null) {
            return;
        }

        // Only the filter views are rebuilt from the JSON; the result list is left unchanged.
        List<SearchFilterViewVo> viewVoList = SearchFilterParser.parseFilterViews(json);
        bindFilters(viewVoList);
    }

    public void resetDrawerFilter() {
        if (isDetached() || mActivityV3 == null) {
            return;
        }

        // Resets the tab's request state and hides both footers without touching the list.
        tabState.reset();

        setLoadingState(false, false);
    }

    @Override
    public void onKeywordSearch(String action) {
        // The request action is recorded and the current filters are reported before the search
        // starts. onDrawerFilterSelected passes action "2".
        SearchFilterManager.getInstance().setRequestAction(action);
        SearchFilterManager.getInstance().reportFilters(mActivityV3, this, filterDataManager);

        setOnBusy(true);
        getActivityComponent(SearchRequestManager.class).search(tabState);
    }

    /**
     * Listeners are removed while mActivityV3 is still set; it is cleared later, in onDetach.
     */
    @Override
    public void onDestroyView() {
        mActivityV3.removeScrollListener(scrollChangeListener);
        mActivityV3.removeTabHeightListener(heightChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivityV3 = null;
    }

    @Override
    public void onPageResult(SearchResultPage page) {
        if (isDetached() || mActivityV3 == null) {
            return;
        }
        // Read before onLoadSuccess runs, so the branch uses the type of the request that just
        // finished. Type 1 replaces the list; any other type appends.
        int loadType = tabState.getLoadType();
        tabState.onLoadSuccess();
        if (loadType == 1) {
            refreshResults(page);
        } else {
            addMoreItems(page);
        }
    }

    @Override
    public void onLoadFailed(int stateInt, String stateStr) {
        if (isDetached() || mActivityV3 == null) {
            return;
        }

        int loadType = tabState.getLoadType();
        tabState.onLoadFail();

        // Load types above 1 only hide the footers, as does any failure in non-default mode. Only
        // default mode with type 1 or lower replaces the list with an error item showing stateStr.
        if (loadType > 1) {
            setLoadingState(false, false);
        } else if (!resultAdapter.isDefaultMode()) {
            setLoadingState(false, false);
        } else {
            reachedEnd = false;
            List<SearchResultVo> resultVos = new ArrayList<>();
            SearchResultVo noDataVo = new SearchResultVo();
            noDataVo.itemType = -10;
            noDataVo.setEmptyText(stateStr);
            noDataVo.setEmptyIcon(R.drawable.ajl);
            noDataVo.setEmptyType(1);
            resultVos.add(noDataVo);

            new SearchResultPage().setInfos(resultVos);
            // The error item is passed as the only result, with no recommendation title, words,
            // empty item or footer.
            resultAdapter.setRecoResult(null, null, null, null, resultVos);
        }
    }

    /**
     * An empty follow-up page clears reachedEnd and shows the no-more footer; otherwise the items
     * are appended.
     */
    private void addMoreItems(SearchResultPage page) {
        List<SearchResultVo> infos = page.getInfos();
        if (StringUtils.getListUtil().isEmpty(infos)) {
            reachedEnd = false;
            setLoadingState(true, false);
        } else {
            resultAdapter.appendItems(infos);
        }
    }

    /**
     * Empty results clear reachedEnd and show recommendations only. Real results set reachedEnd,
     * so reaching the bottom later loads recommendations.
     */
    private void refreshResults(SearchResultPage page) {
        List<SearchResultVo> infos = page.getInfos();

        if (StringUtils.getListUtil().isEmpty(infos)) {
            reachedEnd = false;
            showRecommendResults(page);
        } else {
            reachedEnd = true;
            showSearchResults(page, infos);
        }
    }

    private void showSearchResults(SearchResultPage page, List<SearchResultVo> infos) {
        // add a empty item
        SearchResultVo empty = null;
        // The status check runs with isRec false here. A passing check adds an empty item above
        // the results, style 1 in default mode or 2 otherwise, flagged as first recommendation and
        // carrying the recommended word.
        if (checkSearchStatus(page.getSearchStatus(), false)) {
            empty = createEmptyVo(resultAdapter.isDefaultMode() ? 1 : 2);
            empty.firstRec = true;
            empty.recoSearchWord = page.getRecoSearchWord();
        }

        RecoSearchWord recoSearchWord = page.getRecoSearchWord();
        List<RecoSearchWord.Word> searchWords = null;
        String recoTitle = null;
        String recoFooter = null;

        if (recoSearchWord != null) {
            if (isNotDefaultTab()) {
                // 默认tab的推荐搜索词不展示为button形式
                recoTitle = recoSearchWord.title;
                searchWords = recoSearchWord.searchword;
            }
            // The footer text is taken for every tab, whereas title and word buttons are taken
            // only on non-default tabs.
            recoFooter = recoSearchWord.footer;
        }

        resultAdapter.setRecoResult(recoTitle, searchWords, empty, recoFooter, infos);

        // Short result lists move straight on to recommendations; for example, 3 results with
        // reachedEnd already true trigger a recommendation load at once.
        if (ListUtils.getSize(infos) <= 5) {
            loadNextPageIfNeeded();
        }

        ActionTracker.trace(mActivityV3, this, "PAGESEARCH", "showSearchRecoWord");
    }

    /**
     * Handles a first load with no results. Recommendation data comes from the page, and the
     * result list passed to the adapter is null.
     */
    private void showRecommendResults(SearchResultPage page) {
        // 无结果

        // add a empty item
        SearchResultVo empty = checkSearchStatus(page.getSearchStatus(), true) ?
                createEmptyVo(resultAdapter.isDefaultMode() ? 4 : 3) : null;


        RecoSearchWord recommendKeyword = page.getRecoSearchWord();
        List<RecoSearchWord.Word> searchWords = null;
        String recoTitle = null;
        String recoFooter = null;

        if (recommendKeyword != null) {
            if (isNotDefaultTab()) {
                // 默认tab的推荐搜索词不展示为button形式
                recoTitle = recommendKeyword.title;
                searchWords = recommendKeyword.searchword;
            }
            recoFooter = recommendKeyword.footer;
        }

        // Default mode hides both footers; other modes show the no-more footer.
        if (resultAdapter.isDefaultMode()) {
            setLoadingState(false, false);
        } else {
            setLoadingState(true, false);
        }
        resultAdapter.setRecoResult(recoTitle, searchWords, empty, recoFooter, null);
    }

    public void onDrawerFilterSelected(String resetKey) {
        // The drawer's category selection is reset first. A search runs only when the drawer
        // reports that a refresh is needed.
        drawerFragment.resetCateSelection();

        if (drawerFragment.isNeedRefresh()) {
            ActionTracker.trace(mActivityV3, this, "SEARCHRESULT", "drawerFilterItemSelected",
                    new String[]{"requestAction", resetKey, "filterData", filterDataManager.getDrawerFilterData()});
            onKeywordSearch("2");
        }
    }

    public void resetDrawerReport() {
        drawerFragment.reportDrawerShow();
    }

    /**
     * If the view does not exist yet, the placeholder is created but not attached, so this loading
     * state is not displayed until a later call attaches it.
     */
    public void showLoading() {
        ensurePlaceHolder();
        placeHolderLayout.showLoading();
    }

    @Override
    public void onClick(View v) {
        // The ids match scrollTopButton and floatButton from bindViews.
        switch (v.getId()) {
            case R.id.auf:
                scrollToTop();
                break;
            case R.id.aug:
                mActivityV3.openFootPrints();
                break;
            default:
                break;
        }
    }

    /**
     * The activity's nested layout and the child tops are reset so the header area returns to its
     * initial position before the list jumps to position 0.
     */
    public void scrollToTop() {
        mActivityV3.resetNestedLayout();
        nestedChildLayout.resetTops();

        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        scrollTopButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Performs the same nested-layout reset as scrollToTop without scrolling the list.
     */
    public void collapseFilters() {
        mActivityV3.resetNestedLayout();
        nestedChildLayout.resetTops();
    }

    /**
     * Main-list metric state. lastIndex2 is -1 until a metric has been reported; the start page
     * and index hold the last reported item's values and stay null until resetMetricState sets
     * them to "0".
     */
    private int lastIndex2 = -1;
    private String startGoodsPage;
    private String startGoodsIndex;
    private String lastMetric;

    /**
     * Reports metric events for the item at the given adapter index, once for the main list and
     * once for the recommendation list. Each list emits only when the item's metric differs from
     * the last one sent for that list.
     */
    private void reportMetric(int index) {
        if (resultAdapter != null) {
            String searchFrom = searchParams.getSearchFrom() == null ? "" : searchParams.getSearchFrom();
            String cateId = searchParams.getCateId();
            // v1 is "1" when an input word exists and "2" otherwise; v2 is the tab's current page
            // number.
            String v1 = StringUtils.getStringUtil().isEmpty(searchParams.getInputWord()) ? "2" : "1";

            SearchResultVo vo = resultAdapter.getMainItem(index);
            if (vo != null && !StringUtils.getStringUtil().isEmpty(vo.getMetric())) {
                int realIndex = resultAdapter.getMainIndex(vo);
                String metric = vo.metric;
                if (!metric.equals(lastMetric)) {

                    // The first report uses the absolute index; later ones use the distance from
                    // the last reported item. For example, a last index of 10 and a new one of 25
                    // give 15.
                    int incrementIndex = lastIndex2 == -1 ? Math.abs(realIndex) : Math.abs(lastIndex2 - realIndex);

                    ActionTracker.traceEvent("METRIC", "METRICSEARCH", "metric", metric,
                            "v1", v1, "v2", String.valueOf(tabState.getPageNum()), "searchFrom", searchFrom,
                            "cateId", cateId,
                            "incrementIndex", Integer.toString(incrementIndex),
                            "startGoodsPage", startGoodsPage,
                            "startGoodsIndex", startGoodsIndex,
                            "endGoodsPage", vo.goodsPage,
                            "endGoodsIndex", vo.goodsIndex,
                            "title", vo.getTinyTitle()
                    );

                    lastMetric = metric;
                    lastIndex2 = realIndex;
                    startGoodsPage = vo.goodsPage;
                    startGoodsIndex = vo.goodsIndex;
                }
            }

            // recoMetric
            vo = resultAdapter.getRecoItem(index);
            // Recommendation items are tracked separately. recommendIndex starts at 0, not -1, so
            // the first increment is simply the absolute index.
            if (vo != null && !StringUtils.getStringUtil().isEmpty(vo.getMetric())) {
                int realIndex = resultAdapter.getRecoIndex(vo);
                String metric = vo.getMetric();
                if (!metric.equals(lastRecommendMetric)) {

                    ActionTracker.traceEvent("METRIC", "METRICSEARCHRECOMMEND", "metric", metric,
                            "v1", v1, "v2", String.valueOf(tabState.getPageNum()), "searchFrom", searchFrom,
                            "cateId", cateId,
                            "incrementIndex", Integer.toString(Math.abs(realIndex - recommendIndex)),
                            "startGoodsPage", recommendStartGoodsPage,
                            "startGoodsIndex", recommendStartGoodsIndex,
                            "endGoodsPage", vo.goodsPage,
                            "endGoodsIndex", vo.goodsIndex,
                            "title", vo.getTinyTitle()
                    );

                    lastRecommendMetric = metric;
                    recommendIndex = realIndex;
                    recommendStartGoodsPage = vo.goodsPage;
                    recommendStartGoodsIndex = vo.goodsIndex;
                }
            }
        }
    }

    /**
     * Stopping reports the deepest visible position before tracing is flushed.
     */
    @Override
    public void onStop() {
        super.onStop();

        // 1 报metric
        reportVisibleMetric();

        // 4 统计
        TraceUtils.flush();
    }

    public void reportVisibleMetric() {
        // Folds the latest position into the maximum, then reports only if any item has been seen
        // (maximum above -1).
        if (lastVisibleItemPosition > maxVisiblePosition) {
            maxVisiblePosition = lastVisibleItemPosition;
        }

        if (maxVisiblePosition > -1) {
            reportMetric(maxVisiblePosition);
        }
    }

    /**
     * Pending metrics are reported before the counters are cleared, so the last scroll depth is
     * not lost. Start page and index restart at "0".
     */
    public void resetMetricState() {
        reportVisibleMetric();

        lastIndex2 = -1;
        startGoodsPage = "0";
        startGoodsIndex = "0";
        lastMetric = null;

        recommendStartGoodsPage = "0";
        recommendStartGoodsIndex = "0";
        recommendIndex = 0;
        lastRecommendMetric = null;
    }

    // metric 相关扩展推荐
    private String recommendStartGoodsPage;
    private String recommendStartGoodsIndex;
    private int recommendIndex;
    private String lastRecommendMetric;

    /**
     * Decides from the server search status whether an empty or hint item is added. isRec is true
     * on the no-result paths and false when results exist.
     */
    protected abstract boolean checkSearchStatus(String searchStatus, boolean isRec);

    private HeaderFooterRecyclerView recyclerView;
    protected SearchResultAdapter resultAdapter;
    private ImageView floatButton;
    private ImageView scrollTopButton;
    private RecyclerViewHelper recyclerHelper;

    // filter && param initial....
    private SearchNestedChildLinearLayout nestedChildLayout;
    private CoreFilterView mCoreFilterView;
    private QuickFilterView quickFilterView;
    private FrameLayout activityFilterContainer;
    private ActivityFilterView activityFilterView;

    private LottiePlaceHolderLayout placeHolderLayout;
    private LottiePlaceHolderVo placeHolderData;
    /**
     * The view the placeholder was last attached to, which ensurePlaceHolder compares with
     * getView().
     */
    private View placeHolderHost;

    /**
     * Registered on the activity in setListener and removed in onDestroyView.
     */
    private SearchNestedLinearLayout.OnScrollChangedListener scrollChangeListener;
    private SearchNestedLinearLayout.OnTabHeightChangedListener heightChangeListener;

    // tab主fragment各项管理及订阅组件
    private FragmentComponentProvider componentProvider;
    /**
     * Holds the activity's LocationManager, the source of keyword, extra params, input word,
     * cateId and search source for requests and metrics.
     */
    private LocationManager searchParams;
    private SearchFilterHelper filterHelper;
    private CoreFilterHelper coreFilterHelper;
    private TabLoadHelper listController;
    private SearchRequestHelper searchRequestHelper;

    // filter界面 及 搜索结果 之间的状态同步
    private SearchFilterMapHelper filterDataManager;
    /**
     * Holds this tab's request state: load type, page number, and the can-load-more and
     * can-load-recommend checks used by scroll paging.
     */
    private SearchTabState tabState;

    private SearchResultFilterMenuContainerFrameLayout filterMenuContainer;
    /**
     * Created by the subclass and installed into the activity's drawer slot whenever this tab is
     * set up or shown.
     */
    private BaseSearchResultDrawerFragment drawerFragment;

    // 列表状态
    private boolean pendingRefresh = false;
    /**
     * Gates paging on scroll; set false on empty or last pages.
     */
    private boolean hasMoreData = true;
    /**
     * Gates recommendation loading; set true when search results are shown or the last page
     * arrives.
     */
    private boolean reachedEnd = false;
    private int loadCount = 0;

}
