package com.ralsavex.searchresult.manager.base.impl.tab;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.manager.FilterList;
import com.ralsavex.searchresult.manager.FragmentSwitcher;
import com.ralsavex.searchresult.manager.base.BaseManager;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.tabfragment.AuctionFragment;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV3;
import com.ralsavex.searchresult.tabfragment.MarketFragment;
import com.ralsavex.searchresult.tabfragment.OldMarketFragment;
import com.ralsavex.searchresult.tabfragment.PriceFragment;
import com.ralsavex.searchresult.tabfragment.QualityFragment;
import com.ralsavex.searchresult.view.ClickableHorizontalScrollView;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.view.SearchResultTabVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The search result page's (V3) tabs: makes the tab strip and one page per tab of the answer
 * (quality "0", market "1", old market "2", auction "3", price "4"), shows the chosen one, hands
 * each tab its results, errors and drawer, and shows the keyword strip or the empty search bar.
 */
public class TabManager extends BaseManager {

    private final NativeSearchResultActivityV3 activity;
    private final LocationManager locationManager;
    private final Map<String, BaseSearchResultTabFragmentV3> fragments = new LinkedHashMap<>();
    private FragmentSwitcher switcher;
    private String currentTabId;
    private ClickableHorizontalScrollView tabScrollView;
    private LinearLayout searchBar;
    private FilterList filterList;

    public TabManager(NativeSearchResultActivityV3 activity, LocationManager locationManager) {
        this.activity = activity;
        this.locationManager = locationManager;
    }

    public void bindSearchViews(ClickableHorizontalScrollView tabScrollView, LinearLayout searchBar) {
        this.tabScrollView = tabScrollView;
        this.searchBar = searchBar;
    }

    /** The keyword strip shows while there is a keyword, the empty search bar otherwise. */
    public void refreshSearchViews() {
        boolean hasKeyword = !TextUtils.isEmpty(locationManager.getKeyword());
        if (tabScrollView != null) {
            tabScrollView.setVisibility(hasKeyword ? View.VISIBLE : View.GONE);
        }
        if (searchBar != null) {
            searchBar.setVisibility(hasKeyword ? View.GONE : View.VISIBLE);
        }
    }

    public void setFilterList(FilterList filterList) {
        this.filterList = filterList;
    }

    public String getCurrentTabId() {
        return currentTabId;
    }

    @Nullable
    public BaseSearchResultTabFragmentV3 getCurrentTabFragment() {
        return currentTabId == null ? null : fragments.get(currentTabId);
    }

    public boolean hasTabFragment(String tabId) {
        return tabId != null && fragments.containsKey(tabId);
    }

    /** The selected tab of the answer's tabs (state "1"), else its first, else null. */
    @Nullable
    public String findSelectedTabId(@Nullable SearchTabInfoVo tabInfo) {
        List<SearchTabInfoVo.SearchTabInfoItemVo> items = tabInfo == null ? null : tabInfo.getItems();
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (SearchTabInfoVo.SearchTabInfoItemVo item : items) {
            if (SearchTabInfoVo.SearchTabInfoItemVo.STATE_SELECTED.equals(item.getTabStatus())) {
                return item.getTabId();
            }
        }
        return items.get(0).getTabId();
    }

    /**
     * Makes the pages of the answer's tabs that have none yet and fills the tab strip; the shown
     * tab is the one asked for (iconTabId), else the one named, else the answer's selected one.
     */
    @Nullable
    public String setupTabs(@Nullable String iconTabId, String keyword, @Nullable SearchTabInfoVo tabInfo,
                            SearchResultPagerTab pagerTab, FragmentManager fragmentManager, boolean recover) {
        if (switcher == null) {
            switcher = new FragmentSwitcher(fragmentManager, R.id.search_result_tab_container);
        }
        List<SearchResultTabVo> tabs = new ArrayList<>();
        List<SearchTabInfoVo.SearchTabInfoItemVo> items = tabInfo == null ? null : tabInfo.getItems();
        if (items != null) {
            for (SearchTabInfoVo.SearchTabInfoItemVo item : items) {
                String tabId = item.getTabId();
                if (!fragments.containsKey(tabId)) {
                    BaseSearchResultTabFragmentV3 fragment = createTabFragment(tabId);
                    if (fragment == null) {
                        continue;
                    }
                    fragments.put(tabId, fragment);
                }
                SearchResultTabVo tab = new SearchResultTabVo();
                tab.setTabId(tabId);
                tab.setTabText(item.getTabText());
                tab.setFeedStyle(item.getFeedStyle());
                tab.setSelectedImgUrl(item.getSelectedImgUrl());
                tab.setUnselectedImgUrl(item.getUnselectedImgUrl());
                tabs.add(tab);
            }
        }
        String selected = hasTabFragment(iconTabId) ? iconTabId
                : hasTabFragment(keyword) ? keyword : findSelectedTabId(tabInfo);
        if (!hasTabFragment(selected) || tabs.isEmpty()) {
            return null;
        }
        pagerTab.setHomePageTabChangedListener((v, position, vo, byUser) -> showTab(vo.getTabId()));
        pagerTab.addTabs(tabs, selected);
        if (recover || currentTabId == null) {
            showTab(selected);
        }
        return selected;
    }

    public void selectTab(SearchResultPagerTab pagerTab, String tabId, boolean forceClick) {
        if (!hasTabFragment(tabId)) {
            return;
        }
        if (!pagerTab.setTabSelect(tabId, forceClick) || forceClick) {
            showTab(tabId);
        }
    }

    private void showTab(String tabId) {
        BaseSearchResultTabFragmentV3 fragment = fragments.get(tabId);
        if (fragment == null || switcher == null) {
            return;
        }
        if (currentTabId != null && !currentTabId.equals(tabId)) {
            activity.pauseStayTracking(currentTabId);
            activity.resumeStayTracking(tabId);
        }
        currentTabId = tabId;
        switcher.showFragment(fragment);
        if (fragment.getDrawerFragment() != null) {
            attachDrawerFragment(fragment.getDrawerFragment());
            fragment.bindDrawerFilters();
        }
    }

    @Nullable
    private static BaseSearchResultTabFragmentV3 createTabFragment(String tabId) {
        if (tabId == null) {
            return null;
        }
        switch (tabId) {
            case SearchTabInfoVo.SearchTabInfoItemVo.TAB_ID_QUALITY:
                return new QualityFragment();
            case SearchTabInfoVo.SearchTabInfoItemVo.TAB_ID_MARKET:
                return new MarketFragment();
            case SearchTabInfoVo.SearchTabInfoItemVo.TAB_ID_OLD:
                return new OldMarketFragment();
            case "3":
                return new AuctionFragment();
            case "4":
                return new PriceFragment();
            default:
                return null;
        }
    }

    public void bindTabData(SearchResultVo3 resultVo, String tabId) {
        BaseSearchResultTabFragmentV3 fragment = fragments.get(tabId);
        if (fragment != null) {
            fragment.appendPage(resultVo);
        }
    }

    public void bindTabDataWithFilter(SearchResultVo3 resultVo, String tabId, FilterList filterList, long detailRequestTime) {
        BaseSearchResultTabFragmentV3 fragment = fragments.get(tabId);
        if (fragment == null) {
            fragment = getCurrentTabFragment();
        }
        if (fragment != null) {
            fragment.bindFirstPage(resultVo, filterList != null ? filterList : this.filterList);
        }
    }

    public void showTabError(String tabId, String errorMessage) {
        BaseSearchResultTabFragmentV3 fragment = fragments.get(tabId);
        if (fragment != null) {
            fragment.showError(errorMessage);
        }
    }

    public void onTabLoadFailed(String tabId) {
        BaseSearchResultTabFragmentV3 fragment = fragments.get(tabId);
        if (fragment != null) {
            fragment.onLoadFailed();
        }
    }

    /** Puts the shown tab's drawer page into the page's filter drawer. */
    public void attachDrawerFragment(BaseSearchResultDrawerFragment drawerFragment) {
        BaseSearchResultTabFragmentV3 current = getCurrentTabFragment();
        if (current != null && current.getDrawerFragment() != drawerFragment) {
            return;
        }
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_result_drawer_container, drawerFragment)
                .commitAllowingStateLoss();
    }
}
