/*
 * Drawer fragment base that hosts a SearchFilterView list and an IFenroVanView category picker,
 * and passes drawer events between them and an ISearchFilterManager. onCreateView inflates the
 * layout and binds this fragment as the drawer of both the view and its adapter. It also wires the
 * picker so that a chosen category goes to searchFilterView.setSelectCate. filterManager,
 * refreshManager and the submit listener come in through setters, and setSearchFilterManager may
 * run before or after the views exist. refreshDrawerData builds and sends a PgFilterItemsRequest
 * from refreshManager's data provider, and setFilterRefreshed clears the view's refreshing flag.
 * Each method first offers the call to PatchProxy and returns early when PatchProxy reports it
 * handled.
 */
package com.ralsavex.searchfilter.view.drawer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.FilterItemParams;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchfilter.view.drawer.allcate.IFenroVanView;
import com.ralsavex.searchfilter.view.drawer.allcate.OnSearchFilterAllCateSelectListener;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import app.modules.network.entity.StatisticsEntity;
import shared.common.filter.SearchFilterCate;
import shared.common.filter.SearchFilterDataManager;
import app.modules.searchfilter.SearchFilterRefreshCallback;
import app.modules.searchfilter.SearchFilterSourceHolder;
import app.modules.searchfilter.request.PgFilterItemsRequest;

import java.util.Map;

/**
 * 抽屉筛选内容fragment基类
 */
@NBSInstrumented
public abstract class BaseSearchFilterDrawerFragment extends BaseFragment implements
		ISearchFilterDrawer {
	/**
	 * Every PatchProxy.proxy call in this class reads this static field, including the one in the
	 * anonymous category listener. When a proxied call reports isSupported, the method skips its
	 * own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Assigned only in onCreateView and null before that, which is why resetFilter and
	 * setSearchFilterManager check it first.
	 */
	public SearchFilterView searchFilterView;
	/**
	 * 全部分类选择
	 */
	public IFenroVanView pgCateView;

	/**
	 * Injected via setSearchFilterRefreshManager. refreshDrawerData reads its dataProvider and
	 * stamps refreshTime on it, so it must be set before any refresh.
	 */
	public SearchFilterRefreshManager refreshManager;
	/** 抽屉列表数据 */
	@Nullable
	public SearchFilterDrawerGroupVo filterViewVo;

	@Nullable
	public Map<String, SearchFilterHashSet> selectedFilters;

	/**
	 * Set by setOnFilterSubmitClickListener; submit() does nothing while it is null.
	 */
	public OnSearchFilterDrawerSubmitClickListener submitClickListener;

	/**
	 * refreshDrawerData, onCateChanged and resetFilter call methods on this directly, so it must
	 * be set before any of them runs.
	 */
	public ISearchFilterManager filterManager;

	/**
	 * Holds an action that setViewCreatedRunnable received while no view existed; onViewCreated
	 * runs it once.
	 */
	public Runnable viewCreatedRunnable;

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// When PatchProxy handles the call, its returned object is used as the fragment's view and
		// nothing below runs.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 61275, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment", container );
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.au0, container, false);
		searchFilterView = view.findViewById(R.id.bmc);
		// 将抽屉绑定到筛选视图及其适配器
		if (!PatchProxy.proxy(new Object[]{this}, searchFilterView, SearchFilterView.changeQuickRedirect, false, 61358, new Class[]{ISearchFilterDrawer.class}, Void.TYPE).isSupported) {
			searchFilterView.drawer = this;
			searchFilterView.adapter.filterDrawer = this;
		}
		// filterManager may have been set before the view existed, when setSearchFilterManager had
		// no view to pass it to, so it is applied here.
		if (filterManager != null) {
			searchFilterView.setSearchFilterManager(filterManager);
		}
		pgCateView = view.findViewById(R.id.qz);
		if (filterManager != null) {
			pgCateView.setCancellable(filterManager.getFragmentCancellable());
		}
		// The picker receives the cover view found in the same layout.
		pgCateView.setCover(view.findViewById(R.id.a1d));
		// A category picked in the full-category picker is forwarded to searchFilterView.
		pgCateView.setOnCateSelectListener(new OnSearchFilterAllCateSelectListener() {
			@Override
			public void onSearchFilterAllCateSelected(SearchFilterSimplePgCate cate) {
				if (PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 61296, new Class[]{SearchFilterSimplePgCate.class}, Void.TYPE).isSupported) {
					return;
				}
				searchFilterView.setSelectCate(cate);
			}
		});
		NBSFragmentSession.fragmentOnCreateViewEnd( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment" );
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 61276, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// The runnable is cleared after it runs, so a later view re-creation does not run it
		// again.
		super.onViewCreated(view, savedInstanceState);
		if (viewCreatedRunnable != null) {
			viewCreatedRunnable.run();
			viewCreatedRunnable = null;
		}
	}

	/**
	 * filterViewVo != null 时才可调用submit()
	 */
	@Override
	public void submit() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61277, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// With no drawer data the listener is never called, so nothing is submitted.
		if (filterViewVo == null) {
			return;
		}
		if (submitClickListener != null) {
			// The shared SearchFilterSourceHolder source is set to "2" just before the listener
			// fires, so code run from onSubmitClick sees that value.
			SearchFilterSourceHolder.getInstance().source = "2";
			submitClickListener.onSubmitClick();
		}
	}

	@Override
	public void setOnFilterSubmitClickListener(OnSearchFilterDrawerSubmitClickListener listener) {
		submitClickListener = listener;
	}

	@Override
	public void setSelectedCate(@Nullable SearchFilterCate cate) {
		if (PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 61278, new Class[]{SearchFilterCate.class}, Void.TYPE).isSupported) {
			return;
		}
		// pgCateView is assigned only in onCreateView, so this call needs the view to exist.
		pgCateView.setSelectedCate(cate);
	}

	/**
	 * 更新抽屉的筛选、选择区域等列表信息
	 */
	@Override
	public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo filterViewVo) {
		if (PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 61281, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null value is logged but still stored and passed on. After that, submit() returns
		// without calling the listener, and resetFilter stops before unselecting anything.
		if (filterViewVo == null) {
			Log.e(TAG, "drawerFilterInfo is null");
		}
		this.filterViewVo = filterViewVo;
		searchFilterView.setSearchFilterViewVo(filterViewVo);
	}


	/**
	 * 请求抽屉筛选项数据
	 */
	@Override
	public void refreshDrawerData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61284, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The whole request build below is gated by refreshManager's own PatchProxy check. Each
		// parameter step has a further check, and when that check reports supported, its result
		// replaces request.
		SearchFilterRefreshManager refreshManager = this.refreshManager;
		String pgFilterItemsRequestFrom = filterManager.getPgFilterItemsRequestFrom();
		if (!PatchProxy.proxy(new Object[]{pgFilterItemsRequestFrom}, refreshManager, SearchFilterRefreshManager.changeQuickRedirect, false, 60557, new Class[]{String.class}, Void.TYPE).isSupported) {
			// The same timestamp is stored on the manager and copied into the statistics entity's
			// requestTime.
			refreshManager.refreshTime = System.currentTimeMillis();
			StatisticsEntity requestEntity = StatisticsEntity.create();
			requestEntity.requestTime = refreshManager.refreshTime;
			PgFilterItemsRequest request = requestEntity.obtainRequest(PgFilterItemsRequest.class);
			String tabId = refreshManager.dataProvider.getTabId();
			String keyword = refreshManager.dataProvider.getKeyword();
			String feedWord = refreshManager.dataProvider.getFeedWord();
			Map<String, SearchFilterHashSet> searchFilter = refreshManager.dataProvider.getSearchFilter();
			String cateParams = refreshManager.getRequestId();
			String areaId = refreshManager.dataProvider.getAreaId();
			PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{tabId, keyword, feedWord, searchFilter, cateParams, areaId}, request, PgFilterItemsRequest.changeQuickRedirect, false, 60612, new Class[]{String.class, String.class, String.class, Map.class, String.class, String.class}, PgFilterItemsRequest.class);
			if (paramsResult.isSupported) {
				request = (PgFilterItemsRequest) paramsResult.result;
			} else if (request.entity != null) {
				// Tab id, keyword, feed word, current filters, the manager's request id and area
				// id are bundled into one JSON param named filterItemParams. When request.entity
				// is null this param is skipped.
				FilterItemParams params = new FilterItemParams(tabId, keyword, feedWord, searchFilter, cateParams, areaId);
				request.entity.addParam("filterItemParams", params.toJson());
			}
			PatchProxyResult versionResult = PatchProxy.proxy(new Object[]{"B"}, request, PgFilterItemsRequest.changeQuickRedirect, false, 60614, new Class[]{String.class}, PgFilterItemsRequest.class);
			if (versionResult.isSupported) {
				request = (PgFilterItemsRequest) versionResult.result;
			} else if (!TextUtils.isEmpty("B")) {
				StatisticsEntity entity = request.entity;
				if (entity != null) {
					// The constant "B" is always non-empty, so it is added under search_9_0_0
					// whenever an entity exists.
					entity.addParam("search_9_0_0", "B");
				}
			}
			PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{pgFilterItemsRequestFrom}, request, PgFilterItemsRequest.changeQuickRedirect, false, 60613, new Class[]{String.class}, PgFilterItemsRequest.class);
			if (fromResult.isSupported) {
				request = (PgFilterItemsRequest) fromResult.result;
			} else if (!TextUtils.isEmpty(pgFilterItemsRequestFrom)) {
				StatisticsEntity entity = request.entity;
				if (entity != null) {
					entity.addParam("from", pgFilterItemsRequestFrom);
				}
			}
			String keywordKey = refreshManager.dataProvider.getKeywordKey();
			PatchProxyResult keywordKeyResult = PatchProxy.proxy(new Object[]{keywordKey}, request, PgFilterItemsRequest.changeQuickRedirect, false, 60615, new Class[]{String.class}, PgFilterItemsRequest.class);
			if (keywordKeyResult.isSupported) {
				request = (PgFilterItemsRequest) keywordKeyResult.result;
			} else if (!TextUtils.isEmpty(keywordKey)) {
				StatisticsEntity entity = request.entity;
				if (entity != null) {
					entity.addParam("keywordKey", keywordKey);
				}
			}
			// The response goes to a SearchFilterRefreshCallback bound to this same manager.
			// Cancellation follows the data provider's cancellable.
			request.send(refreshManager.dataProvider.getCancellable(), new SearchFilterRefreshCallback(refreshManager));
		}
	}

	/**
	 * set SearchFilterRefreshManager
	 */
	@Override
	public void setSearchFilterRefreshManager(SearchFilterRefreshManager refreshManager) {
		this.refreshManager = refreshManager;
	}

	/**
	 * 刷新抽屉成功后，设置状态
	 */
	@Override
	public void setFilterRefreshed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61282, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Only the view's refreshing flag changes here; no list is redrawn.
		searchFilterView.refreshing = false;
	}

	@Override
	public void openCate(SearchFilterDrawerMoreCateButtonVo button) {
		if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 61285, new Class[]{SearchFilterDrawerMoreCateButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Taps are ignored until the picker's adapter has finished initialising, so an early press
		// of the more-category button does nothing.
		if(!pgCateView.isAdapterInitFinished()) { return; }
		// The button's filter becomes the picker's category source, and then the current selection
		// is marked again.
		pgCateView.setFilterCate(button.getFilter());
		pgCateView.refreshSelectCate();
	}

	@Override
	public void onCateChanged(@Nullable SearchFilterCate cate) {
		if (PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 61286, new Class[]{SearchFilterCate.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null category is dropped and never reaches the manager.
		if (null == cate) { return; }
		filterManager.onSearchFilterCateChange(cate);
	}

	@Override
	public void resetFilter(boolean isRefresh) {
		if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61288, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// selectedFilters is cleared even when the method returns early on the next line.
		selectedFilters = null;
		// The early return is taken when a second PatchProxy check, covering the reset step
		// itself, reports supported, or when there is no drawer data.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61289, new Class[0], Void.TYPE).isSupported || filterViewVo == null) {
			return;
		}
		SearchFilterDataManager searchFilterDataManager = filterManager.getSearchFilterDataManager();
		// 将所有可恢复默认的筛选项置为未选中
		if (!PatchProxy.proxy(new Object[0], searchFilterDataManager, SearchFilterDataManager.changeQuickRedirect, false, 60488, new Class[0], Void.TYPE).isSupported) {
			for (SearchFilterViewVo vo : searchFilterDataManager.filterViewVos) {
				// Only entries implementing SearchFilterDefaultable are unselected; other filter
				// view objects keep their state.
				if (vo instanceof SearchFilterViewVo.SearchFilterDefaultable) {
					((SearchFilterViewVo.SearchFilterDefaultable) vo).setToUnselected(null);
				}
			}
		}

		// The drawer list is redrawn to show the cleared selections. This is skipped when the view
		// has not been created yet.
		if(searchFilterView != null) {
			searchFilterView.refreshDrawer();
		}
	}

	@Override
	public void setSearchFilterManager(ISearchFilterManager filterManager) {
		if (PatchProxy.proxy(new Object[]{filterManager}, this, changeQuickRedirect, false, 61290, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
			return;
		}
		// The field is set first so that onCreateView can apply the manager later. Views that
		// already exist receive it at once.
		this.filterManager = filterManager;
		if (searchFilterView != null) {
			searchFilterView.setSearchFilterManager(filterManager);
		}
		if (pgCateView != null) {
			pgCateView.setCancellable(this.filterManager.getFragmentCancellable());
		}
	}

	@Override
	public void setViewCreatedRunnable(Runnable runnable) {
		if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 61287, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
			return;
		}
		// With no view yet, the runnable is stored for onViewCreated. A second call before then
		// replaces the first, so only the latest one runs.
		if (getView() == null) {
			viewCreatedRunnable = runnable;
		} else {
			runnable.run();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(PatchProxy.proxy(new Object[] {savedInstanceState}, this, changeQuickRedirect, false, 61295, new Class[] {Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Tracing starts before super.onCreate, so the base class's create work falls inside the
		// traced span.
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
		super.onCreate(savedInstanceState);
		NBSFragmentSession.fragmentOnCreateEnd( getClass().getName() );
	}
	@Override
	public void onPause() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61294, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The tracing session is paused before super.onPause runs.
		NBSFragmentSession.getInstance().fragmentSessionPause( getClass().getName(), this );
		super.onPause();
	}
	@Override
	public void onResume() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61292, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The begin and end calls bracket super.onResume so that its work is timed.
		NBSFragmentSession.fragmentSessionResumeBegin( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment" );
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment" );
	}
	@Override
	public void onStart() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61291, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The start of super.onStart is bracketed the same way as resume.
		NBSFragmentSession.getInstance().fragmentSessionStarted( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment", this );
		super.onStart();
		NBSFragmentSession.fragmentStartEnd( getClass().getName(), "com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment" );
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if(PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61293, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The visibility change is reported to tracing before the base class handles it.
		NBSFragmentSession.setUserVisibleHint( isVisibleToUser, getClass().getName() );
		super.setUserVisibleHint(isVisibleToUser);

	}
}
