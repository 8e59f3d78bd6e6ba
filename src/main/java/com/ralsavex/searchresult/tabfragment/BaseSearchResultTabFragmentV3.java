package com.ralsavex.searchresult.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchResultAdapter;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.manager.FilterList;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.base.impl.ContentLoader;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.view.CoreFilterView;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab of the search result page (V3): shows the tab's results page by page, its empty or error
 * state, and owns the tab's filter drawer page and the tab's own managers (made on first lookup).
 * The tabs say which pages they load, their empty icon, whether a category may be chosen and
 * whether they show a banner.
 */
public abstract class BaseSearchResultTabFragmentV3 extends BaseFragment implements ManagerProvider {

    protected NativeSearchResultActivityV3 activity;
    protected final ResultState resultState = new ResultState();
    private final Map<Class<?>, Object> managers = new HashMap<>();
    private BaseSearchResultDrawerFragment drawerFragment;
    private SearchResultFilterMenuContainerFrameLayout filterMenuContainer;
    private CoreFilterView coreFilterView;
    private RecyclerView resultList;
    private SearchResultAdapter resultAdapter;
    private View stateView;
    private ImageView stateIcon;
    private TextView stateText;
    private FilterList filterList;
    private SearchResultVo3 pendingPage;

    public abstract String getTabId();

    public abstract BaseSearchResultDrawerFragment createDrawerFragment();

    /** Whether the next page may load for the chosen category (null: none). */
    public abstract boolean shouldLoadPage(String cateId, boolean isForce);

    public abstract int getEmptyIconRes();

    public abstract boolean isCateSelectable();

    public abstract boolean isBannerEnabled();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NativeSearchResultActivityV3) {
            activity = (NativeSearchResultActivityV3) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_result_tab_v3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    public void initView(View view, Bundle savedInstanceState) {
        filterMenuContainer = view.findViewById(R.id.search_result_filter_menu);
        coreFilterView = view.findViewById(R.id.search_result_core_filter);
        coreFilterView.setMenuContainer(filterMenuContainer);
        coreFilterView.setManagerProvider(this);
        coreFilterView.setSearchFilterChangeListener(new SearchFilterChangeListener() {
            @Override
            public void onFilterChanged(String from) {
                reload();
            }

            @Override
            public void notifyFilterChanged(String from) {
                reload();
            }
        });
        stateView = view.findViewById(R.id.search_result_state);
        stateIcon = view.findViewById(R.id.search_result_state_icon);
        stateText = view.findViewById(R.id.search_result_state_text);
        resultList = view.findViewById(R.id.search_result_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resultList.setLayoutManager(layoutManager);
        resultAdapter = new SearchResultAdapter();
        resultList.setAdapter(resultAdapter);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= resultAdapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            return;
        }
        resultState.cateFixed = !TextUtils.isEmpty(activity.getManager(LocationManager.class).getPgCateId());
        drawerFragment = createDrawerFragment();
        drawerFragment.setTabFragment(this);
        drawerFragment.setFilterListener(hasChanged -> {
            activity.closeDrawer();
            if (hasChanged) {
                reload();
            }
        });
        drawerFragment.setResultListener(this::reload);
        activity.onDrawerFragmentReady(drawerFragment);
        if (pendingPage != null) {
            SearchResultVo3 page = pendingPage;
            pendingPage = null;
            bindFirstPage(page, null);
        }
    }

    @Override
    public <T> T getManager(Class<T> clazz) {
        Object manager = managers.get(clazz);
        if (manager == null) {
            try {
                manager = clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
            managers.put(clazz, manager);
        }
        return clazz.cast(manager);
    }

    public <T> T findManager(Class<T> clazz) {
        return getManager(clazz);
    }

    public SearchResultFilterMenuContainerFrameLayout getFilterMenuContainer() {
        return filterMenuContainer;
    }

    public BaseSearchResultDrawerFragment getDrawerFragment() {
        return drawerFragment;
    }

    public void onFilterDrawerOpened() {
        if (drawerFragment != null) {
            drawerFragment.onFilterDrawerShown();
        }
    }

    public void onFilterDrawerClosed(String type) {
        SearchTracker.trace(this, "PAGESEARCH", "FILTER_DRAWER_CLOSE", "type", type, "tabId", getTabId());
    }

    /**
     * Shows the first page of a search, and gives the drawer the search's filters; a page that
     * comes before the tab's view is shown once the view is there.
     */
    public void bindFirstPage(SearchResultVo3 resultVo, @Nullable FilterList filterList) {
        if (filterList != null) {
            this.filterList = filterList;
        }
        resultState.pageNum = 0;
        resultState.noMore = false;
        if (resultAdapter == null || drawerFragment == null) {
            pendingPage = resultVo;
            return;
        }
        resultAdapter.getResults().clear();
        resultAdapter.notifyDataSetChanged();
        bindDrawerFilters();
        if (this.filterList != null) {
            coreFilterView.setFilterData(activity, this.filterList.getFilters());
        }
        appendPage(resultVo);
    }

    public void bindDrawerFilters() {
        if (filterList != null && drawerFragment != null) {
            final SearchFilterDrawerGroupVo group = filterList.getDrawerGroup();
            drawerFragment.runWhenViewReady(() -> drawerFragment.setSearchFilterViewVo(group));
        }
    }

    /** Adds one page of results; the first page without results shows the empty state. */
    public void appendPage(SearchResultVo3 resultVo) {
        resultState.loading = false;
        resultState.pageNum = Math.max(resultVo.getPageNumber(), resultState.pageNum + 1);
        boolean first = resultState.firstLoad;
        resultState.firstLoad = false;
        List<SearchResultVo> infos = resultVo.getInfos();
        if (resultAdapter == null) {
            return;
        }
        if (infos == null || infos.isEmpty()) {
            resultState.noMore = true;
            if (resultAdapter.getItemCount() == 0) {
                showState(getEmptyIconRes(), resultVo.getSearchResultTip());
            }
            return;
        }
        stateView.setVisibility(View.GONE);
        resultAdapter.addResults(infos);
    }

    public void showError(String errorMessage) {
        resultState.loading = false;
        showState(getEmptyIconRes(), errorMessage);
    }

    public void onLoadFailed() {
        resultState.loading = false;
    }

    private void showState(int iconRes, @Nullable String text) {
        if (stateView == null) {
            return;
        }
        stateView.setVisibility(View.VISIBLE);
        stateIcon.setImageResource(iconRes);
        stateText.setText(text);
    }

    private void loadNextPage() {
        if (activity == null || resultState.loading || resultState.noMore) {
            return;
        }
        FenroVan cate = activity.getManager(LocationManager.class).getPgCate();
        if (!shouldLoadPage(cate == null ? null : cate.getPgCateId(), false)) {
            return;
        }
        resultState.loading = true;
        activity.getManager(ContentLoader.class).loadTab(getTabId(), resultState.pageNum + 1, selectedFilters());
    }

    /** Loads the tab again from its first page. */
    public void reload() {
        if (activity == null) {
            return;
        }
        resultState.pageNum = 0;
        resultState.firstLoad = true;
        resultState.noMore = false;
        if (resultAdapter != null) {
            resultAdapter.getResults().clear();
            resultAdapter.notifyDataSetChanged();
        }
        resultState.loading = true;
        activity.getManager(ContentLoader.class).loadTab(getTabId(), 1, selectedFilters());
    }

    /** The filters chosen in the tab's filter bar and drawer, with the page category. */
    @Nullable
    private Map<String, SearchFilterHashSet> selectedFilters() {
        if (filterList == null) {
            return drawerFragment == null ? null : drawerFragment.getCurrentSelectedKeyValueCmdMap();
        }
        return filterList.selectedMap(activity.getManager(LocationManager.class).getPgCate());
    }

    /** The tab's paging state. */
    public static class ResultState {
        int pageNum;
        boolean firstLoad = true;
        boolean cateFixed;
        boolean loading;
        boolean noMore;

        public int getPageNum() {
            return pageNum;
        }

        public boolean isFirstLoad() {
            return firstLoad;
        }

        public boolean isCateFixed() {
            return cateFixed;
        }
    }
}
