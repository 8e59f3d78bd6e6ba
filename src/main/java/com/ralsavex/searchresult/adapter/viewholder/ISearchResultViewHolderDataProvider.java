/*
 * Contract through which search result ViewHolders reach the state of their page: the tab and its
 * fragment, the activity, managers, ad caches, exposure tracking, compare mode and tab navigation.
 * AbsSearchResultAdapter implements it, and each holder keeps it in mDataProvider.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.IAdTaskAdapter;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.searchresult.SearchMimoAdTask;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.searchresult.manager.GoodsCompareMode;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.ad.task.AdTaskCache;

/**
 * 搜索结果页作为RecyclerView.ViewHolder数据提供类
 */
public interface ISearchResultViewHolderDataProvider {

	/**
	 * 当前结果列表的tabId
	 */
	String getTabId();

	/**
	 * 每个item的goodsId和index的映射
	 */
	Integer getFromGoodsIndexMap(SearchResultVo info);

	/**
	 * 获取当前结果列表的fragment
	 */
	AbsSearchResultTabFragment getFragment();

	BaseActivity getActivity();

	ISearchResultManagerProvider getSearchResultManagerProvider();

	SearchResultAdapter getSearchResultAdapter();

	/**
	 * Ad task adapter for result items, typed on SearchResultVo.
	 */
	IAdTaskAdapter<SearchResultVo> getZZAdTaskAdapter();

	/**
	 * Cache of Mimo ad tasks keyed by result item. SearchMimoAdCardViewHolder reads it once in its
	 * constructor and looks up the task for each item it binds.
	 */
	AdTaskCache<SearchResultVo, SearchMimoAdTask> getMimoAdLoadManager();

	/**
	 * Callers rely on a non-null value, so implementations must always return a compare mode.
	 */
	@NonNull GoodsCompareMode getGoodsCompareMode();

	/**
	 * @return 当前是否为品质Tab
	 * */
	boolean isQualityTab();

	ISearchResultManagerProviderFragment getSearchResultManagerProviderFragment();

    /**
     * Vertical scroll amount of the result RecyclerView, as tracked by the implementer.
     */
    int getRecyclerViewScrollDy();

	ExposureTracer getGoodsExplosureTracer();

	/**
	 * Must be non-null; it maps long keys to Boolean flags.
	 */
	@NonNull LongSparseArray<Boolean> getWebImageCache();

	/**
	 * 滚动到顶部，不考虑列表的滚动。
	 */
	void scrollTopWithoutList();

	/**
	 * 切换到其他Tab
	 */
	void changeSearchResultTab(String tabId, boolean smoothScroll);
}
