package com.ralsavex.searchresult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.databinding.ActivitySearchResultV5Binding;
import com.dortefen.ralsavex.databinding.ActivitySearchResultV5SearchBarBinding;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.vo.search.SearchSpamResultVo;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.tabfragment.GridFragment;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.view.SearchResultTabVo;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.search.stats.StayTimer;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.NetAndBtnLottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.NetAndBtnLottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;

import java.util.ArrayList;
import java.util.List;

import app.router.RouteHelper;
import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.feed.ui.SearchKeywordBar;
import app.search.feed.ui.SharePosterManager2;
import app.search.model.SearchResponse2;
import app.search.result2.ActivityComponentProviderImpl;
import app.search.result2.ActivityTouchHelper;
import search.result.core.ActivityBinder;

/**
 * The search result page that the search and category routes open. Its managers (params,
 * presenter, keyword bar with the tab state, touch helper, category wall, more menu) are the
 * ActivityBinder components that ActivityComponentProviderImpl creates; the page binds its views
 * to them, starts the first request and hands each result to the tab it names.
 */
public class NativeSearchResultActivityV5 extends NativeAbsSearchResultActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ActivityComponentProviderImpl componentProvider;
    public ActivitySearchResultV5Binding binding;
    public ActivitySearchResultV5SearchBarBinding barBinding;
    public SearchNestedLinearLayout nestedLayout;
    public SearchResultPagerTab pagerTab;
    public NetAndBtnLottiePlaceHolderLayout placeHolderLayout;
    public NetAndBtnLottiePlaceHolderVo placeHolderVo;
    /**
     * Runs from resume, a tab shown or a first result until stop or a tab hidden, as on the earlier
     * result pages; each valid span is reported with its tab id.
     */
    public final StayTimer stayTimer = new StayTimer("search");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultV5Binding.inflate(getLayoutInflater());
        // The search bar sits on top of the page's root.
        barBinding = ActivitySearchResultV5SearchBarBinding.inflate(getLayoutInflater(), binding.getRootView(), true);
        setContentView(binding.getRoot());
        nestedLayout = binding.llContent;
        pagerTab = binding.tabSearchResult;
        // Every manager is created and attached before any view is bound to them.
        componentProvider = new ActivityComponentProviderImpl(this);
        SearchResultParams params = getManager(SearchResultParams.class);
        params.restoreState(savedInstanceState);
        SearchKeywordBar keywordBar = getManager(SearchKeywordBar.class);
        keywordBar.pagerTab = pagerTab;
        keywordBar.container = barBinding.clSearchResultBar;
        keywordBar.cateWallHelper.setCateWallView(binding.viewPageSysCateWall);
        keywordBar.keywordRenderer.scrollView = barBinding.hsvSearchResultKeyword;
        keywordBar.keywordRenderer.keywordContainer = barBinding.llSearchResultKeyword;
        pagerTab.setSearchRequestActivityDataManager(params);
        barBinding.ivSearchResultBack.setOnClickListener(this);
        barBinding.ivSearchResultMore.setOnClickListener(this);
        barBinding.llSearchBar.setOnClickListener(this);
        barBinding.hsvSearchResultKeyword.setOnClickListener(this);
        barBinding.llSearchResultKeyword.setOnClickListener(this);
        placeHolderLayout = new NetAndBtnLottiePlaceHolderLayout(this);
        placeHolderLayout.setPlaceHolderBackgroundColor(0);
        placeHolderVo = new NetAndBtnLottiePlaceHolderVo();
        placeHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
        PlaceHolderHelper.bind(nestedLayout, placeHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                loadFirstPage(null);
            }
        });
        loadFirstPage(savedInstanceState);
    }

    /**
     * Shows loading over the page and asks the presenter for the first page; the saved tab id, if
     * any, is requested again.
     */
    public final void loadFirstPage(@Nullable Bundle savedInstanceState) {
        placeHolderLayout.showLoading();
        getManager(SearchResultPresenter.class).loadInitialResult(savedInstanceState);
    }

    /**
     * The search bar and its keyword row open search with the keyword; back closes the page; more
     * shows the more dialog once its data is ready (a toast otherwise).
     */
    @Override
    public void onClick(View v) {
        if (v == barBinding.llSearchBar || v == barBinding.hsvSearchResultKeyword || v == barBinding.llSearchResultKeyword) {
            goSearchActivity(false);
        } else if (v == barBinding.ivSearchResultBack) {
            finish();
        } else if (v == barBinding.ivSearchResultMore) {
            SearchMoreManager moreManager = getManager(SearchMoreManager.class);
            moreManager.whenDataReady(moreManager.new ShowMoreDialogAction(), moreManager.new ShowErrorToastAction());
        } else {
            super.onClick(v);
        }
    }

    /**
     * While the current tab's filter menu animates, touches are swallowed; while it is shown, a
     * touch outside it is swallowed and lifting the finger outside closes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.dispatchTouchEvent(ev);
        }
        SearchKeywordBar keywordBar = getManager(SearchKeywordBar.class);
        AbsSearchResultTabFragment fragment = keywordBar == null ? null : keywordBar.getCurrentFragment();
        SearchFilterDropDownMenuContainer menu = fragment == null ? null : fragment.getFlMenuContainer();
        if (menu == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (menu.isAnimating()) {
            return true;
        }
        if (menu.getVisibility() != View.VISIBLE || getManager(ActivityTouchHelper.class).isEventOnView(ev, menu)) {
            return super.dispatchTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_UP) {
            menu.hideMenu(true);
        }
        return true;
    }

    /**
     * Only the search params and the current tab id go into outState (no super call, as on the
     * earlier result pages), so no tab page is restored by the fragment manager.
     */
    @SuppressLint({"MissingSuperCall"})
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (componentProvider == null) {
            return;
        }
        getManager(SearchResultParams.class).saveState(outState);
        // SearchResultPresenter.loadInitialResult reads this key back.
        outState.putString("currentTabId", getManager(SearchKeywordBar.class).getCurrentTabId());
    }

    /**
     * The keyword of the current search; null while the page has no search data yet.
     */
    public String getKeyword() {
        SearchResultParams params = getManager(SearchResultParams.class);
        return params == null ? null : params.getKeyword();
    }

    @Override
    public <T extends ActivityBinder> T getManager(Class<T> clazz) {
        return componentProvider == null ? null : componentProvider.get2(clazz);
    }

    @Override
    public boolean isTabVisible() {
        return getManager(SearchKeywordBar.class).isPagerTabVisible();
    }

    @Override
    public void scrollTop() {
        nestedLayout.scrollTop();
    }

    @Override
    public void changeSearchResultTab(String tabId, boolean traceClick) {
        pagerTab.setTabSelect(tabId, traceClick);
    }

    @Override
    public void goMyFootPrintsActivity() {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/myFootPrints/jump").navigate(this);
    }

    @Override
    public int getHeaderHeight() {
        return nestedLayout.getHeaderHeight();
    }

    @Override
    public void addOnSearchNestedLinearLayoutScrollChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        nestedLayout.addOnSearchNestedLinearLayoutScrollChangedListener(listener);
    }

    @Override
    public void removeOnSearchNestedLinearLayoutScrollChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        nestedLayout.removeOnSearchNestedLinearLayoutScrollChangedListener(listener);
    }

    @Override
    public void addOnSearchNestedLinearLayoutTabHeightChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        nestedLayout.addOnSearchNestedLinearLayoutTabHeightChangedListener(listener);
    }

    @Override
    public void removeOnSearchNestedLinearLayoutTabHeightChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        nestedLayout.removeOnSearchNestedLinearLayoutTabHeightChangedListener(listener);
    }

    /**
     * Opens search with the current keyword ("from" is "1", or "3" with no keyword); when this
     * page leads the new search it closes itself.
     */
    @Override
    public void goSearchActivity(boolean isSearchResultActivityFinishing) {
        String keyword = getKeyword();
        Intent intent = new Intent(this, SearchActivity.class);
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra("keyword", keyword);
        }
        intent.putExtra("from", TextUtils.isEmpty(keyword) ? "3" : "1");
        startActivity(intent);
        if (isSearchResultActivityFinishing) {
            finish();
        }
    }

    @Override
    public void onTabFragmentVisibleToUser(String tabId) {
        stayTimer.start();
    }

    @Override
    public void onTabFragmentUnVisibleToUser(String tabId) {
        reportStay(tabId);
    }

    @Override
    public void onResume() {
        super.onResume();
        stayTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        SearchKeywordBar keywordBar = getManager(SearchKeywordBar.class);
        reportStay(keywordBar == null ? null : keywordBar.getCurrentTabId());
    }

    /**
     * Stops the stay timer and, when it holds a valid span, reports it under tabId.
     */
    public final void reportStay(String tabId) {
        stayTimer.stop();
        if (stayTimer.hasValidDuration()) {
            SearchTracker.traceWithContext(this, "pageListing", "listingStayDuration",
                    "time", String.valueOf(stayTimer.getDuration()), "type", "destroy", "tabId", tabId);
        }
    }

    /**
     * First page of a search: the route info is applied, the tabs are rebuilt from the response
     * (one grid page per tab), the named tab is selected, which creates its page, and that page
     * gets the result.
     */
    @Override
    public void onSearchResultFirstSucceed(@Nullable String keyword, @NonNull String tabId, @NonNull SearchResponse2 response, long startTime, boolean fromCnt, boolean hasMore) {
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        placeHolderLayout.showContent();
        getManager(SearchResultParams.class).applyRouteInfo(response);
        SearchKeywordBar keywordBar = getManager(SearchKeywordBar.class);
        SharePosterManager2 tabState = keywordBar.tabState;
        SearchTabInfoVo tabInfo = response.getTabInfo();
        if (tabInfo != null && tabInfo.getItems() != null) {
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
            tabState.tabChangeListener = tabState.new TabChangeListener(tabClasses, getManager(SearchResultPresenter.class));
            pagerTab.setHomePageTabChangedListener(tabState.tabChangeListener);
            pagerTab.addTabs(tabs, tabId);
        }
        pagerTab.setTabSelect(tabId, false);
        if (keywordBar.getTabFragment(tabId) != null) {
            keywordBar.onFirstSearchFinished(response, tabId, startTime, fromCnt);
        }
        keywordBar.refreshKeywords();
        // The stay counts from the first content shown.
        stayTimer.stop();
        stayTimer.start();
    }

    @Override
    public void onSearchResultSucceed(String tabId, SearchResponse2 response) {
        if (isDestroyed()) {
            return;
        }
        AbsSearchResultTabFragment fragment = getManager(SearchKeywordBar.class).getTabFragment(tabId);
        if (fragment != null) {
            fragment.onSearchRequestFinished(response);
        }
    }

    @Override
    public void onSearchResultFailed(String tabId, int requestCode, String message) {
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        AbsSearchResultTabFragment fragment = getManager(SearchKeywordBar.class).getTabFragment(tabId);
        if (fragment != null) {
            fragment.onSearchResultFailed();
        }
    }

    @Override
    public void onSearchResultFirstFailed(String tabId, int requestCode, SearchSpamResultVo message) {
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        AbsSearchResultTabFragment fragment = getManager(SearchKeywordBar.class).getTabFragment(tabId);
        // With no page for the tab yet, the whole page shows the spam result's text, button and
        // image; otherwise that tab shows the text.
        if (fragment == null) {
            placeHolderVo.setErrorInfo(message.getText(), message.getButtonDesc(), message.getImage(), message.getButtonUrl());
            placeHolderLayout.showError();
        } else {
            fragment.onSearchRequestFirstFiled(message.getText());
        }
    }

    /**
     * Supplies the view shown when a search finds nothing; the routes it links to are opened from
     * this$0, the page it belongs to.
     */
    public static class EmptyViewProvider {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final NativeSearchResultActivityV5 this$0;

        public EmptyViewProvider(NativeSearchResultActivityV5 activity) {
            this.this$0 = activity;
        }
    }
}
