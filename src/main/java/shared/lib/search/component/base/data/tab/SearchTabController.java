package shared.lib.search.component.base.data.tab;

// The component result page's tabs (NativeSearchResultActivityV4): builds the tab strip and its grid pages over the page's SearchKeywordBar, hands each result to its tab and holds the filter drawer page.

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.tabfragment.GridFragment;
import com.ralsavex.searchresult.view.ClickableHorizontalScrollView;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.view.SearchResultTabVo;

import java.util.ArrayList;
import java.util.List;

import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.feed.ui.SearchKeywordBar;
import app.search.feed.ui.SharePosterManager2;
import app.search.model.SearchResponse2;
import app.search.result2.ActivityComponentProvider;
import shared.lib.search.component.base.SearchComponent;

public class SearchTabController extends SearchComponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchKeywordBar keywordBar;
    public SearchResultParams params;
    public SearchResultPresenter presenter;
    public ClickableHorizontalScrollView tabScrollView;
    public LinearLayout searchBar;
    /**
     * The filters of the last first page (SearchFilterBuilder sets them).
     */
    public final List<SearchFilterViewVo> filterList = new ArrayList<>();
    @Nullable
    public BaseSearchFilterDrawerFragment drawerFragment;
    public final Tracker tracker = new Tracker();

    public SearchTabController(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    @Override
    public void attach(ActivityComponentProvider componentProvider) {
        keywordBar = componentProvider.get2(SearchKeywordBar.class);
        params = componentProvider.get2(SearchResultParams.class);
        presenter = componentProvider.get2(SearchResultPresenter.class);
    }

    public void bindViews(ClickableHorizontalScrollView tabScrollView, LinearLayout searchBar) {
        this.tabScrollView = tabScrollView;
        this.searchBar = searchBar;
    }

    /**
     * The keyword strip shows while there is a keyword, the empty search bar otherwise.
     */
    public void init() {
        boolean hasKeyword = !TextUtils.isEmpty(params.getKeyword());
        if (tabScrollView != null) {
            tabScrollView.setVisibility(hasKeyword ? View.VISIBLE : View.GONE);
        }
        if (searchBar != null) {
            searchBar.setVisibility(hasKeyword ? View.GONE : View.VISIBLE);
        }
    }

    public Tracker getTracker() {
        return tracker;
    }

    @Nullable
    public SearchTabInfoVo getCurrentTabInfo() {
        return keywordBar.tabState.tabInfo;
    }

    public String getCurrentTabId() {
        return keywordBar.getCurrentTabId();
    }

    /**
     * Fills the tab strip from the answer's tabs, one grid page per tab, and shows tabName. The
     * strip is left as it is when the answer has no tabs, or, unless forceLoad, when its tabs are
     * the ones shown.
     */
    public void loadTab(@Nullable String url, String tabName, @Nullable SearchTabInfoVo tabInfo, SearchResultPagerTab pagerTab,
                        FragmentManager fragmentManager, boolean forceLoad) {
        keywordBar.pagerTab = pagerTab;
        pagerTab.setSearchRequestActivityDataManager(params);
        if (tabInfo == null || tabInfo.getItems() == null) {
            return;
        }
        if (!forceLoad && isSameTab(tabInfo)) {
            return;
        }
        SharePosterManager2 tabState = keywordBar.tabState;
        tabState.tabInfo = tabInfo;
        List<SearchResultTabVo> tabs = new ArrayList<>();
        List<Class<? extends AbsSearchResultTabFragment>> tabClasses = new ArrayList<>();
        for (SearchTabInfoVo.SearchTabInfoItemVo item : tabInfo.getItems()) {
            SearchResultTabVo tab = new SearchResultTabVo();
            tab.setTabId(item.getTabId());
            tab.setTabText(item.getTabText());
            tab.setFeedStyle(item.getFeedStyle());
            tab.setStockText(item.getStockText());
            tab.setSelectedImgUrl(item.getSelectedImgUrl());
            tab.setUnselectedImgUrl(item.getUnselectedImgUrl());
            tabs.add(tab);
            tabClasses.add(GridFragment.class);
        }
        tabState.tabChangeListener = tabState.new TabChangeListener(tabClasses, presenter);
        pagerTab.setHomePageTabChangedListener(tabState.tabChangeListener);
        pagerTab.addTabs(tabs, tabName);
    }

    /**
     * Whether tabInfo lists the same tab ids, in the same order, as the tabs shown now.
     */
    public boolean isSameTab(@Nullable SearchTabInfoVo tabInfo) {
        SearchTabInfoVo current = keywordBar.tabState.tabInfo;
        if (tabInfo == null || current == null || tabInfo.getItems() == null || current.getItems() == null) {
            return tabInfo == current;
        }
        List<SearchTabInfoVo.SearchTabInfoItemVo> a = tabInfo.getItems();
        List<SearchTabInfoVo.SearchTabInfoItemVo> b = current.getItems();
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!TextUtils.equals(a.get(i).getTabId(), b.get(i).getTabId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops every tab page and the tab state, so the next result builds them anew.
     */
    public void reset() {
        keywordBar.reset();
    }

    public void switchTab(SearchResultPagerTab pagerTab, String tabName, boolean smoothScroll) {
        if (tabName == null) {
            return;
        }
        pagerTab.setTabSelect(tabName, false);
    }

    public boolean isTabLoaded(String tabId) {
        return tabId != null && keywordBar.getTabFragment(tabId) != null;
    }

    /**
     * Gives the first page to the tab that shows it, and the answer's drawer filters to the
     * drawer page.
     */
    public void bindResult(@NonNull SearchResponse2 result, String tabName, long loadTime, boolean requestCacheSuccess) {
        if (keywordBar.getTabFragment(tabName) != null) {
            keywordBar.onFirstSearchFinished(result, tabName, loadTime, requestCacheSuccess);
        }
        bindDrawerFilters();
    }

    public void onResultSucceed(SearchResponse2 result, String tabId) {
        AbsSearchResultTabFragment fragment = keywordBar.getTabFragment(tabId);
        if (fragment != null) {
            fragment.onSearchRequestFinished(result);
        }
    }

    public void onResultFailed(String tabId) {
        AbsSearchResultTabFragment fragment = keywordBar.getTabFragment(tabId);
        if (fragment != null) {
            fragment.onSearchResultFailed();
        }
    }

    public void setTabError(String tabId, String errorText) {
        AbsSearchResultTabFragment fragment = keywordBar.getTabFragment(tabId);
        if (fragment != null) {
            fragment.onSearchRequestFirstFiled(errorText);
        }
    }

    public void setFilterList(@Nullable List<SearchFilterViewVo> filters) {
        filterList.clear();
        if (filters != null) {
            filterList.addAll(filters);
        }
        bindDrawerFilters();
    }

    @Nullable
    public SearchFilterDrawerGroupVo getDrawerGroup() {
        for (SearchFilterViewVo vo : filterList) {
            if (vo instanceof SearchFilterDrawerGroupVo) {
                return (SearchFilterDrawerGroupVo) vo;
            }
        }
        return null;
    }

    /**
     * Puts the drawer page into the page's filter drawer and gives it the current filters.
     */
    public void addFilterFragment(BaseSearchFilterDrawerFragment fragment, String tag) {
        drawerFragment = fragment;
        bindDrawerFilters();
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_result_drawer_container, fragment, tag)
                .commitAllowingStateLoss();
    }

    public void bindDrawerFilters() {
        SearchFilterDrawerGroupVo drawerGroup = getDrawerGroup();
        if (drawerFragment != null && drawerGroup != null) {
            drawerFragment.setSearchFilterViewVo(drawerGroup);
        }
    }

    /**
     * The filter drawer's events, reported with the current tab.
     */
    public class Tracker {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void trackDrawerOpen() {
            SearchTracker.traceWithContext(activity, "PAGESEARCH", "FILTER_DRAWER_SHOW", "tabId", getCurrentTabId());
        }

        /**
         * type "1" when the page closed the drawer, "2" for any other close.
         */
        public void trackDrawerClose(String type) {
            SearchTracker.traceWithContext(activity, "PAGESEARCH", "FILTER_DRAWER_CLOSE", "type", type, "tabId", getCurrentTabId());
        }
    }
}
