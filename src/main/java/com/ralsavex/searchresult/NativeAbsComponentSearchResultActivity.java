package com.ralsavex.searchresult;

// Base of the component generation's result page (NativeSearchResultActivityV4): its calls under that generation's names, and the built base's calls mapped onto them.

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;

import app.search.feed.ui.SearchKeywordBar;
import app.search.result2.ActivityComponentProvider;
import search.result.core.ActivityBinder;
import shared.lib.search.component.base.SearchComponent;

public abstract class NativeAbsComponentSearchResultActivity extends NativeAbsSearchResultActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the page's SearchServiceLocator when it is created; null before that.
     */
    public ActivityComponentProvider componentProvider;

    public abstract <T extends SearchComponent> T getComponent(Class<T> clazz);

    public abstract void selectSearchTab(String tabName, boolean smoothScroll);

    public abstract boolean isFilterDrawerOpen();

    public abstract void attachFilterFragment(BaseSearchFilterDrawerFragment fragment, String tag);

    public abstract void closeFilterDrawer();

    public abstract void openFilterDrawer();

    public abstract void addScrollChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener);

    public abstract void removeScrollChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener);

    public abstract void addTabHeightChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener);

    public abstract void removeTabHeightChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener);

    public abstract int getTabHeight();

    public abstract void resetNestedLayout();

    /**
     * A tab page became visible (url is its tab id).
     */
    public abstract void onPageStart(String url);

    /**
     * A tab page was hidden (url is its tab id).
     */
    public abstract void onPageStop(String url);

    public abstract void openSearch(boolean keepKeyword);

    public abstract void openMyFootPrints();

    @Override
    public <T extends ActivityBinder> T getManager(Class<T> clazz) {
        return componentProvider == null ? null : componentProvider.get2(clazz);
    }

    @Override
    public boolean isTabVisible() {
        SearchKeywordBar keywordBar = getManager(SearchKeywordBar.class);
        return keywordBar != null && keywordBar.isPagerTabVisible();
    }

    @Override
    public void scrollTop() {
        resetNestedLayout();
    }

    @Override
    public void changeSearchResultTab(String tabId, boolean traceClick) {
        selectSearchTab(tabId, false);
    }

    @Override
    public void goMyFootPrintsActivity() {
        openMyFootPrints();
    }

    @Override
    public int getHeaderHeight() {
        return getTabHeight();
    }

    @Override
    public void addOnSearchNestedLinearLayoutScrollChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        addScrollChangeListener(listener);
    }

    @Override
    public void removeOnSearchNestedLinearLayoutScrollChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        removeScrollChangeListener(listener);
    }

    @Override
    public void addOnSearchNestedLinearLayoutTabHeightChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        addTabHeightChangeListener(listener);
    }

    @Override
    public void removeOnSearchNestedLinearLayoutTabHeightChangedListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        removeTabHeightChangeListener(listener);
    }

    /**
     * Opens search keeping the keyword; when this page leads the new search it closes itself.
     */
    @Override
    public void goSearchActivity(boolean isSearchResultActivityFinishing) {
        openSearch(true);
        if (isSearchResultActivityFinishing) {
            finish();
        }
    }

    @Override
    public void onTabFragmentVisibleToUser(String tabId) {
        onPageStart(tabId);
    }

    @Override
    public void onTabFragmentUnVisibleToUser(String tabId) {
        onPageStop(tabId);
    }
}
