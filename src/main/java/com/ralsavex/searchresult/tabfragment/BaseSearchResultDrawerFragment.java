/*
 * Drawer panel that holds the search result filter view and a category list, and reports when the
 * user confirms a filter. The owning tab comes in through setTabFragment and the filter data
 * through setSearchFilterViewVo. onFilterDrawerShown snapshots the current selection into
 * lastSelectedMap, and submit and isFilterChanged compare the live selection against that
 * snapshot. Applying or clearing filters calls the FilterResultListener, and work that needs the
 * inflated views can be deferred with runWhenViewReady until onViewCreated.
 */
package com.ralsavex.searchresult.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.SearchResultRecorder;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.manager.module.filter.FilterDataFormatter;
import com.ralsavex.searchresult.manager.module.filter.FilterResultListener;
import com.ralsavex.searchresult.pgcatelist.FenroVanView;
import com.ralsavex.searchresult.view.SearchFilterView;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Map;
import java.util.Objects;

/**
 * 搜索结果列表筛选的Drawer抽屉对应的fragment.
 */
@NBSInstrumented
public class BaseSearchResultDrawerFragment extends BaseFragment implements CateSelectListener {
	/**
	 * Set only when attached to a NativeSearchResultActivityV3 and cleared in onDetach, so
	 * onCateSelected needs the fragment to be attached.
	 */
	private NativeSearchResultActivityV3 activity;
	private SearchFilterView filterView;
	private FilterListener filterListener;
	/**
	 * Holds at most one deferred task: runWhenViewReady overwrites it, and onViewCreated runs it
	 * once and clears it.
	 */
	private Runnable pendingRunnable;
	/**
	 * 弹出抽屉时记录的筛选数据，确认筛选时用于与当前选择比较
	 */
	private Map<String, SearchFilterHashSet> lastSelectedMap;
	/**
	 * Null until setSearchFilterViewVo supplies data. While null, submit and clearSelection do
	 * nothing, isFilterChanged reports no change and onFilterDrawerShown takes no snapshot.
	 */
	@Nullable
	private SearchFilterDrawerGroupVo filterGroupVo;
	private FenroVanView pgCateView;
	private FilterResultListener resultListener;
	private BaseSearchResultTabFragmentV3 tabFragment;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof NativeSearchResultActivityV3) {
			activity = (NativeSearchResultActivityV3) context;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment", container);
		View fragmentView = inflater.inflate(R.layout.ajo, container, false);
		filterView = fragmentView.findViewById(R.id.ba2);
		filterView.setCallback(this);
		// setTabFragment may run before or after this point; both paths hand the tab to filterView
		// as its manager provider.
		if (tabFragment != null) {
			filterView.setManagerProvider(tabFragment);
		}

		pgCateView = fragmentView.findViewById(R.id.pm);
		pgCateView.setCover(fragmentView.findViewById(R.id.y2));
		// A category picked in the category view is pushed straight into the filter view.
		pgCateView.setOnCateSelectListener(new FenroVanView.CateSelectListener() {
			@Override
			public void onCateSelect(FenroVanInfo cateInfo) {
				filterView.setSelectCate(cateInfo);
			}
		});

		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment");
		return fragmentView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs work queued by runWhenViewReady before the view existed, then drops it so it never
		// runs twice.
		if(pendingRunnable != null){
			pendingRunnable.run();
			pendingRunnable = null;
		}
	}

	/**
	 * 弹窗确认事件
	 */
	public void setFilterListener(FilterListener filterListener) {
		this.filterListener = filterListener;
	}

	/**
	 * 确认筛选
	 */
	@Override
	public void submit() {
		// Without filter data there is nothing to confirm, so the listener is not called.
		if (filterGroupVo == null) {
			return;
		}

		// 对比是否相等来，判断是否改变了筛选项
		boolean hasChanged = !isSameSelection(getCurrentSelectedKeyValueCmdMap(), lastSelectedMap);

		if (filterListener != null) {
			// The source is recorded only when a listener exists, and before that listener runs.
			SearchResultRecorder.getInstance().setSource("2");
			filterListener.onFilterConfirmed(hasChanged);
		}
	}

	@Override
	public void setSelectedCate(@Nullable FenroVanInfo cate) {
		// pgCateView is assigned in onCreateView, so this needs the view to exist.
		pgCateView.setSelectedCate(cate);
	}

	/**
	 * 判断筛选器结果是否发生变化
	 *
	 * @return 是否发生变化
	 */
	public boolean isFilterChanged() {
		if (this.filterGroupVo == null) {
			return false;
		}
		return !isSameSelection(this.filterGroupVo.getCurrentSelectedKeyValueCmdMap(), lastSelectedMap);
	}

	/**
	 * Both maps null means the same selection; exactly one null, or unequal maps, means different.
	 * Equal maps can still hide a change: if the same item is in both but its supplement went from
	 * "a" to "b", the pairwise check below returns false.
	 */
	private boolean isSameSelection(Map<String, SearchFilterHashSet> curSelectedMap, Map<String, SearchFilterHashSet> lastSelectedMap) {
		if (curSelectedMap == null && lastSelectedMap == null) {
			return true;
		}
		if (curSelectedMap != null && lastSelectedMap != null) {
			if (curSelectedMap.equals(lastSelectedMap)) {
				for (Map.Entry<String, SearchFilterHashSet> entry : curSelectedMap.entrySet()) {
					String key = entry.getKey();
					SearchFilterHashSet filterSet = entry.getValue();
					// A key whose set is null is skipped.
					if (filterSet == null) {
						continue;
					}
					SearchFilterHashSet lastSet = lastSelectedMap.get(key);
					// A key that has a set now but none in the snapshot counts as a change.
					if (lastSet == null) {
						return false;
					}

					// Every current item is checked against every snapshot item, so the cost grows
					// with the product of the two set sizes.
					for (Object o1 : filterSet) {
						SearchFilterRequestItemVo item1 = (SearchFilterRequestItemVo) o1;
						for (Object o2 : lastSet) {
							SearchFilterRequestItemVo item2 = (SearchFilterRequestItemVo) o2;
							if (item1 != null && item1.equals(item2) && !Objects.equals(item1.getSupplement(), item2.getSupplement())) {
								return false;
							}
						}
					}
				}

				return true;
			}
		}
		return false;
	}

	/**
	 * 获取当前选择的多组筛选条件
	 *
	 * @return 未设置筛选数据时返回 null
	 */
	public Map<String, SearchFilterHashSet> getCurrentSelectedKeyValueCmdMap() {
		return this.filterGroupVo == null ? null : this.filterGroupVo.getCurrentSelectedKeyValueCmdMap();
	}

	public void refreshCateList() {
		// The view may not be inflated yet.
		if (pgCateView != null) {
			pgCateView.hide();
		}
	}

	public void setResultListener(FilterResultListener listener) {
		this.resultListener = listener;
	}

	public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo filterVo) {
		if (filterVo == null) {
			// A null value is only logged; it is still stored and passed on, so later submits do
			// nothing. filterView must already exist, so call this after onCreateView.
			Log.e(TAG, "drawerFilterInfo is null");
		}

		this.filterGroupVo = filterVo;
		filterView.setSearchFilterViewVo(filterGroupVo);
	}

	public void refreshFilterView() {
		filterView.resetSubmitted();
	}

	public void onFilterDrawerShown() {
		if (filterGroupVo != null) {
			// This snapshot is the baseline for submit and isFilterChanged. It holds whatever map
			// the group returns at this moment.
			lastSelectedMap = filterGroupVo.getCurrentSelectedKeyValueCmdMap();
			String filterData = FilterDataFormatter.format(this.lastSelectedMap);
			SearchTracker.trace(tabFragment, "PAGESEARCH", "FILTER_DRAWER_SHOW", "filterData", filterData);
		}

		if (filterView != null) {
			filterView.refreshDrawer();
		}
	}

	@Override
	public void onApplyRequested() {
		// No null check, so setResultListener must be called before the filter view can request an
		// apply.
		resultListener.onFilterResult();
	}

	@Override
	public void onDrawerButtonClicked(SearchFilterDrawerButtonVo buttonVo) {
		// The category list is reloaded only when a category is already selected; buttonVo is not
		// read.
		if (!pgCateView.hasSelectedCate()) {
			return;
		}

		pgCateView.loadCates();
	}

	@Override
	public void onCateSelected(@Nullable FenroVan cate) {
		if (cate == null) {
			return;
		}

		// Uses the activity's LocationManager; activity is null after onDetach.
		activity.getManager(LocationManager.class).updatePgCate(cate);
	}

	public interface FilterListener {
		/**
		 * 回调选择的筛选项
		 *
		 * @param hasChanged 选择的筛选条件是否发生改变
		 */
		void onFilterConfirmed(boolean hasChanged);
	}

	public void runWhenViewReady(Runnable runnable) {
		// Before the view exists the task is deferred, and only the latest deferred task is kept.
		// Otherwise it runs at once on the caller's thread.
		if(getView() == null){
			pendingRunnable = runnable;
		} else {
			runnable.run();
		}

	}

	@Override
	public void onToggleChanged(boolean isChecked) {
		//清除上次选项
		clearSelection();
	}

	private void clearSelection() {
		if (filterGroupVo == null) {
			return;
		}

		// Unselects through setToUnselected(null) and then notifies resultListener, the same way
		// an apply request does.
		filterGroupVo.setToUnselected(null);
		resultListener.onFilterResult();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	public void setTabFragment(BaseSearchResultTabFragmentV3 treeFragment) {
		this.tabFragment = treeFragment;
		if (filterView != null) {
			filterView.setManagerProvider(this.tabFragment);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override wraps its super call in networkbench agent session calls keyed
		// by the class name.
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
