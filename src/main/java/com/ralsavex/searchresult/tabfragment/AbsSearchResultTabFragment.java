/*
 * Declares, without any bodies, the hooks every search-result tab fragment must supply on top of
 * BaseFragment. Implementers also take on four roles from the implemented interfaces:
 * recommend-result callbacks, view clicks, manager provision and compare-selection count changes.
 * The abstract methods cover the first search request and later results, the filter menu and core
 * filter views, loading and failure display, scrolling, and the tab's name, id and position.
 */
package com.ralsavex.searchresult.tabfragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.manager.gettable.tabFragment.SearchRecommendRequestManager;

import app.search.model.SearchResponse2;

/**
 * 这是接收子 Fragment 的抽象类
 *
 */
public abstract class AbsSearchResultTabFragment extends BaseFragment implements
		SearchRecommendRequestManager.OnSearchRecommendResultCallback
		,View.OnClickListener, ISearchResultManagerProviderFragment, SearchGoodsCompareChooseManager.SelectCountChangedListener {

	public abstract String getFeedStyle();

	public abstract void onPreFirstSearchRequest();
	public abstract void onSearchRequestFirstFiled(String msg);
	public abstract void onSearchRequestFirstFinished(@NonNull SearchResponse2 response, long responseTime, boolean isRemote);
	public abstract void onSearchRequestFinished(SearchResponse2 response);

	public abstract SearchFilterDropDownMenuContainer getFlMenuContainer();
	public abstract CoreFilterView getCoreFilterView();

	public abstract void onSearchResultFailed();
	public abstract void showLoading();

	public abstract void scrollTopWithoutList();
	public abstract void refreshDataWhenHide();

	abstract public String getTabName();

	abstract public String getTabId();

	abstract public void setTabName(String name);

	abstract public void setTabId(String id);

	abstract public int getTabPosition();

	abstract public void setTabPosition(int position);

}
