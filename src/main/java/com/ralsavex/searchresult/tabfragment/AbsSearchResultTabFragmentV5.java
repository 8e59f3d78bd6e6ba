package com.ralsavex.searchresult.tabfragment;

// The V5 tab pages' base: turns the search page's tab calls (SearchResponse2) into the V5 callbacks (SearchResultData); extended by BaseSearchResultTabFragmentV5.

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.dortefen.ralsavex.vo.search.SearchOperationRespVo;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.view.SearchFilterMenuContainer;
import com.ralsavex.searchresult.manager.SearchOperationRequestManager;

import app.search.model.SearchResponse2;
import shared.legacy.main.vo.search.SearchResultData;

public abstract class AbsSearchResultTabFragmentV5 extends AbsSearchResultTabFragment
        implements ISearchFilterChangeListener, SearchOperationRequestManager.OnSearchOperationResultCallback {

    public String tabName;
    public String tabId;
    public int tabPosition;

    public abstract void onSearchFailed(String searchFailMsg);

    public abstract void onNextPageSucceed(SearchResultData data);

    public abstract void onSearchSucceed(@NonNull SearchResultData data, long requestId, boolean isSearchResultPage);

    public abstract void onNextPageFailed();

    public abstract void onSearchRecommendRequestSucceed(SearchResultData data);

    public abstract void onSearchOperationResultFinished(@Nullable SearchOperationBannerVo data);

    public abstract void onTabMessage(String reason);

    public abstract void onClickGoodsItem(Long infoId, int spanCount);

    public abstract SearchFilterMenuContainer getSearchFilterMenuContainer();

    public abstract com.ralsavex.searchfilter.view.CoreFilterView getSearchFilterCoreView();

    public abstract String getSearchFrom();

    public abstract void setSearchFrom(String tab);

    public abstract void resetExposure();

    public abstract void resetNestedScroll();

    public abstract void onTabRefresh();

    public abstract void showLoadingPlaceHolder();

    @Override
    public String getFeedStyle() {
        return getTabName();
    }

    @Override
    public void onPreFirstSearchRequest() {
        resetExposure();
        showLoadingPlaceHolder();
    }

    @Override
    public void onSearchRequestFirstFiled(String msg) {
        onSearchFailed(msg);
    }

    @Override
    public void onSearchRequestFirstFinished(@NonNull SearchResponse2 response, long responseTime, boolean isRemote) {
        onSearchSucceed(SearchResultData.from(response, !isEmpty(response)), responseTime, true);
    }

    @Override
    public void onSearchRequestFinished(SearchResponse2 response) {
        if (response == null) {
            onNextPageFailed();
        } else {
            onNextPageSucceed(SearchResultData.from(response, !isEmpty(response)));
        }
    }

    @Override
    public void onSearchRecommendRequestSucceed(SearchResponse2 vo) {
        onSearchRecommendRequestSucceed(SearchResultData.from(vo, !isEmpty(vo)));
    }

    @Override
    public void onSearchOperationResultFinished(@Nullable SearchOperationRespVo vo) {
        BannerVo banner = vo == null || vo.getBannerList() == null || vo.getBannerList().isEmpty() ? null : vo.getBannerList().get(0);
        onSearchOperationResultFinished(banner == null ? null : new SearchOperationBannerVo(banner, vo.getBizLine()));
    }

    @Override
    public void onSearchFilterChanged(String searchFilterString) {
    }

    @Override
    public SearchFilterDropDownMenuContainer getFlMenuContainer() {
        return null;
    }

    @Override
    public CoreFilterView getCoreFilterView() {
        return null;
    }

    @Override
    public void onSearchResultFailed() {
        onNextPageFailed();
    }

    @Override
    public void showLoading() {
        showLoadingPlaceHolder();
    }

    @Override
    public void scrollTopWithoutList() {
        resetNestedScroll();
    }

    @Override
    public void refreshDataWhenHide() {
        onTabRefresh();
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getTabId() {
        return tabId;
    }

    @Override
    public void setTabName(String name) {
        tabName = name;
    }

    @Override
    public void setTabId(String id) {
        tabId = id;
        setSearchFrom(id);
    }

    @Override
    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public void setTabPosition(int position) {
        tabPosition = position;
    }

    @Override
    public void onGoodsCompareSelectCountChanged(int count) {
        onTabMessage(String.valueOf(count));
    }

    public static boolean isEmpty(SearchResponse2 response) {
        return response == null || response.getInfos() == null || response.getInfos().isEmpty();
    }
}
