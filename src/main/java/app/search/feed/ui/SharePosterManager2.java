/*
 * Keeps the search result page's main tabs in sync: one manager holds the current tab id and a
 * fragment switcher, and its inner listener reacts to each tab change. On a change the listener
 * shows or creates the tab's fragment, records the previous tab id, and may request the device
 * location for one tab. It then decides whether to load results, either by reusing the previous
 * tab's filter or by reloading, and finally reports the tab click and page info. Most methods
 * first ask PatchProxy; when its result is supported, that result replaces the local body.
 */
package app.search.feed.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.business.location.DefaultLocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchResultPositionBusinessInfo;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.PageLifecycleReporter;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.view.SearchResultTabVo;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.zpm.ZPMManager;

import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;
import app.search.result2.TabFragmentSwitcher;
import app.search.trace.SearchTraceReporter;
import app.permission.SystemPermissionChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import location.callback.LocationPatchHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Manager for main tabs in search result.
 */
public class SharePosterManager2 {

	/**
	 * Read by every PatchProxy.proxy call in this class; the inner types hold their own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public final NativeAbsSearchResultActivity activity;
	public final HashMap<String, String> tabParams = new HashMap<>();
	public final TabFragmentSwitcher tabFragmentManager;
	/**
	 * Id of the tab shown now; a() looks the fragment up by it, and onTabChanged overwrites it
	 * only after saving the old value.
	 */
	public String tabId;
	public TabChangeListener tabChangeListener;
	/**
	 * Only the first tab fragment created gets the route page category as an argument; later new
	 * tabs get none.
	 */
	public boolean firstRouteLoad = true;
	public boolean selectable = true;
	public SearchTabInfoVo tabInfo;
	public SearchResultPositionBusinessInfo businessInfo;

	/**
	 * Tab fragments are placed in the activity's container with id R.id.ape through its support
	 * fragment manager.
	 */
	public SharePosterManager2(NativeAbsSearchResultActivity activity) {
		this.activity = activity;
		this.tabFragmentManager = new TabFragmentSwitcher(
				activity.getSupportFragmentManager(),
				R.id.ape
		);
	}

	/**
	 * Finds the fragment for the current tabId, so it reflects the last onTabChanged call.
	 */
	@Nullable
	public AbsSearchResultTabFragment a() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85727, new Class[0], AbsSearchResultTabFragment.class);
		if (result.isSupported) {
			return (AbsSearchResultTabFragment) result.result;
		}
		return tabFragmentManager == null ? null : (AbsSearchResultTabFragment) tabFragmentManager.findTabFragment(this.tabId);
	}

	/** The manager provider of the tab shown now; null before any tab is created. */
	@Nullable
	public ISearchResultManagerProvider getCurrentProvider() {
		return a();
	}

	/**
	 * Looks up a tab fragment by any tab id; resolveFilterResult uses it to reach the previous
	 * tab.
	 */
	@Nullable
	public AbsSearchResultTabFragment b(String tag) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 85726, new Class[]{String.class}, AbsSearchResultTabFragment.class);
		if (result.isSupported) {
			return (AbsSearchResultTabFragment) result.result;
		}
		return tabFragmentManager == null ? null : (AbsSearchResultTabFragment) tabFragmentManager.findTabFragment(tag);
	}

	/**
	 * Maps a tab position to its fragment class through tabClasses, so that list must cover every
	 * index the pager can report.
	 */
	public class TabChangeListener implements SearchResultPagerTab.SearchResultPageTabChangedListener {
		public static ChangeQuickRedirect changeQuickRedirect;
		public final List<Class<? extends AbsSearchResultTabFragment>> tabClasses;
		/**
		 * Starts true so that the first selection not made by touch loads nothing new in the
		 * new-tab branch; a user touch clears it first.
		 */
		public boolean skipNextChange = true;
		public final SearchResultPresenter tabLoader;
		/**
		 * Id of the tab shown before the latest change, or null on the first change; used as the
		 * source of a filter to carry over.
		 */
		public String pendingTabId = null;
		/** The manager this listener belongs to; TabIdParamFiller reads its tabId. */
		public final SharePosterManager2 controller = SharePosterManager2.this;

		public TabChangeListener(List<Class<? extends AbsSearchResultTabFragment>> tabClasses, SearchResultPresenter tabLoader) {
			this.tabClasses = tabClasses;
			this.tabLoader = tabLoader;
		}

		@Override
		public void onTabChanged(View view, int index, SearchResultTabVo tab, boolean userTouched) {
			if (PatchProxy.proxy(new Object[]{view, new Integer(index), tab, new Byte(userTouched ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 85733, new Class[]{View.class, Integer.TYPE, SearchResultTabVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			final Class<? extends AbsSearchResultTabFragment> tabFragmentClass = tabClasses.get(index);
			// Decided before showTab, because afterwards a fragment for this id always exists to
			// be found.
			final boolean isNewTab = tabFragmentManager.findTabFragment(tab.getTabId()) == null;
			final String lastTabId = tabId;
			if (isNewTab) {
				Bundle arguments = null;
				if (firstRouteLoad) {
					firstRouteLoad = false;
					arguments = new Bundle();
					arguments.putParcelable(
							"RoutePgCate",
							activity.getManager(SearchResultParams.class).pgCate
					);
				}
				tabFragmentManager.showTab(tabFragmentClass, tab, index, arguments);
			} else {
				tabFragmentManager.showTab(tabFragmentClass, tab, index, null);
			}
			tabId = tab.getTabId();
			// Must follow saving lastTabId, since tabId is overwritten on the line above.
			pendingTabId = lastTabId;
			AbsSearchResultTabFragment fragment = (AbsSearchResultTabFragment) tabFragmentManager.findTabFragment(tabId);
			// The location step runs only for tab id "6", when businessInfo asks for GPS with "1"
			// and fine location is not granted.
			final boolean isOnlineOfflineIntegration = businessInfo != null && "1".equals(businessInfo.getOpenGPS());
			if ("6".equals(tabId) &&
					isOnlineOfflineIntegration &&
					!SystemPermissionChecker.instance.isPermissionGranted(
							activity,
							ZZPermissions.Scenes.onlineOfflineIntegration.sceneId,
							Manifest.permission.ACCESS_FINE_LOCATION
					)) {
				// Do not ask for the location again within 48 hours after the permission was denied
				PatchProxyResult coolDownResult = PatchProxy.proxy(new Object[0], null, LocationPatchHolder.changeQuickRedirect, true, 3716, new Class[0], Boolean.TYPE);
				boolean inCoolDownPeriod;
				if (coolDownResult.isSupported) {
					inCoolDownPeriod = (Boolean) coolDownResult.result;
				} else {
					// A stored time of 0 means no recorded denial; for example, a denial 10 hours
					// ago is still within 172800000 ms, so no request is made.
					long deniedTime = UtilExport.SHARE_PREFERENCE.getLong("location_permission_deny_time", 0L);
					inCoolDownPeriod = deniedTime > 0L && System.currentTimeMillis() - deniedTime < 172800000L;
				}
				if (!inCoolDownPeriod) {
					DefaultLocationHelper.INSTANCE.requestLocation(activity, new DefaultLocationHelper.ILocationResult() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onSuccess(LocationVo locationVo) {
							if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 85739, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
								return;
							}
							// A granted location clears the stored denial time, ending any
							// cooldown.
							if (!PatchProxy.proxy(new Object[0], null, LocationPatchHolder.changeQuickRedirect, true, 3718, new Class[0], Void.TYPE).isSupported) {
								UtilExport.SHARE_PREFERENCE.setLong("location_permission_deny_time", 0L);
							}
							final SearchResultTabState manager = fragment.getSearchResultFragmentManager(SearchResultTabState.class);
							fragment.showLoading();
							// On success the tab reloads: with the previous tab's filter when it
							// differs and is present, otherwise from the first page.
							FilterResult filterResult = resolveFilterResult(manager);
							if (filterResult.filterChanged && filterResult.filterMap != null) {
								tabLoader.requestFilterSearchResult(manager, filterResult.filterMap);
							} else {
								tabLoader.reloadFirstPage(manager);
							}
						}

						@Override
						public void onFailed(int errorCode, String errorMsg) {
							if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 85740, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
								return;
							}
							// Only error code -100 starts the cooldown; every failure still shows
							// the toast after 300 ms.
							if (errorCode == -100 && !PatchProxy.proxy(new Object[0], null, LocationPatchHolder.changeQuickRedirect, true, 3717, new Class[0], Void.TYPE).isSupported) {
								UtilExport.SHARE_PREFERENCE.setLong("location_permission_deny_time", System.currentTimeMillis());
							}
							Toaster.makeWithStyle("缺失位置，无法提供准确配送时间和服务", ToastStyle.DEFAULT).showDelayedAfter(300L);
						}
					});
				}
			}
			// True only when the tab's fragment was just created.
			boolean tabIndexChanged = isNewTab;
			if (!PatchProxy.proxy(new Object[]{new Byte(userTouched ? (byte) 1 : (byte) 0), new Byte(tabIndexChanged ? (byte) 1 : (byte) 0), fragment}, this, changeQuickRedirect, false, 85736, new Class[]{Boolean.TYPE, Boolean.TYPE, AbsSearchResultTabFragment.class}, Void.TYPE).isSupported) {
				if (userTouched) {
					skipNextChange = false;
				}
				// A touch has already cleared the flag, so only a programmatic first change is
				// consumed here.
				if (skipNextChange) {
					skipNextChange = false;
				} else {
					if (tabIndexChanged) {
						fragment.showLoading();
						SearchFilterRequestMap pendingTabFilter = null;
						// Any filter of the previous tab is carried over to the new tab without
						// comparing it, unlike resolveFilterResult.
						if (pendingTabId != null) {
							ISearchResultManagerProvider pendingFragment = b(pendingTabId);
							if (pendingFragment != null) {
								SearchResultTabState pendingTabManager = pendingFragment.getSearchResultFragmentManager(SearchResultTabState.class);
								if (pendingTabManager != null) {
									pendingTabFilter = pendingTabManager.filterRequest;
								}
							}
						}
						if (pendingTabFilter != null) {
							SearchResultTabState manager = fragment.getSearchResultFragmentManager(SearchResultTabState.class);
							tabLoader.requestFilterSearchResult(manager, pendingTabFilter);
						} else {
							// Without a carried filter, a fresh search runs for the new tab id,
							// stamped with the current time from ZPMManager's exposure data.
							String currentTabId = fragment.getTabId();
							if (!PatchProxy.proxy(new Object[]{currentTabId}, tabLoader, SearchResultPresenter.changeQuickRedirect, false, 85648, new Class[]{String.class}, Void.TYPE).isSupported) {
								tabLoader.requestSearchResult(currentTabId, null, ZPMManager.instance.getExplosureGoods().getCurrentTime(), true, false);
							}
						}
					}
				}
			}
			// The proxy call runs first in any case; the body then applies only to a tab that
			// already existed.
			if (!PatchProxy.proxy(new Object[]{new Byte(tabIndexChanged ? (byte) 1 : (byte) 0), fragment}, this, changeQuickRedirect, false, 85734, new Class[]{Boolean.TYPE, AbsSearchResultTabFragment.class}, Void.TYPE).isSupported && !tabIndexChanged) {
				final SearchResultTabState manager = fragment.getSearchResultFragmentManager(SearchResultTabState.class);
				boolean requestIsNecessary;
				// A tab with more pages reloads without any comparison.
				if (manager.hasMore) {
					fragment.showLoading();
					tabLoader.reloadPage(manager);
				} else {
					String tabFilterParam = manager.filterParam;
					List<ZenneNexWall> tabCateWalls = manager.cateWalls;
					SearchResultParams params = fragment.getSearchResultActivityManager(SearchResultParams.class);
					String activityFilterParam = params.getKeywordWithFeedWords();
					List<ZenneNexWall> activityCateWalls = params.cateWalls;
					// A tab with no more pages reloads only if its cate walls or filter text
					// differ from the activity's; for example, a tab loaded for "shoes" with the
					// activity now on "shoes red" must reload.
					requestIsNecessary = !(UtilExport.ARRAY.isEquals(tabCateWalls, activityCateWalls) && UtilRegistry.getStringUtil().isEqual(activityFilterParam, tabFilterParam));
					FilterResult filterResult = resolveFilterResult(manager);
					// A differing filter on the previous tab also forces the load.
					requestIsNecessary = requestIsNecessary || filterResult.filterChanged;
					if (requestIsNecessary) {
						fragment.showLoading();
						// If the filters differ but the previous tab's map is null, the plain
						// reload runs instead.
						if (filterResult.filterChanged && filterResult.filterMap != null) {
							tabLoader.requestFilterSearchResult(manager, filterResult.filterMap);
						} else {
							tabLoader.reloadPage(manager);
						}
					}
				}
			}
			// Only user touches are traced, with the tab's stock text.
			if (userTouched) {
				String stockText = tab.getStockText();
				SearchTraceReporter.sendTraceFromProvider(fragment, "pageListing", "tabClick", "stockText", stockText);
			}
			// Page info is refreshed with a filler that reads this listener's manager tabId.
			if (tabId != null) {
				PageLifecycleReporter.INSTANCE.getPageInfo(activity, new TabIdParamFiller(this));
			}
		}

		/**
		 * filterMap holds the previous tab's filter even when filterChanged is false, so callers
		 * check both fields.
		 */
		public class FilterResult {
			public final boolean filterChanged;
			public final SearchFilterRequestMap filterMap;

			public FilterResult(boolean filterChanged, SearchFilterRequestMap filterMap) {
				this.filterChanged = filterChanged;
				this.filterMap = filterMap;
			}
		}

		/**
		 * Compares the current tab's filter with the previous tab's; with no previous tab,
		 * fragment or state manager the result is unchanged with a null map.
		 */
		@NonNull
		public final FilterResult resolveFilterResult(SearchResultTabState currentManager) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{currentManager}, this, changeQuickRedirect, false, 85735, new Class[]{SearchResultTabState.class}, FilterResult.class);
			if (result.isSupported) {
				return (FilterResult) result.result;
			}
			SearchFilterRequestMap pendingTabFilter = null;
			boolean filterChanged = false;
			if (pendingTabId != null) {
				ISearchResultManagerProvider pendingFragment = b(pendingTabId);
				if (pendingFragment != null) {
					SearchResultTabState pendingTabManager = pendingFragment.getSearchResultFragmentManager(SearchResultTabState.class);
					if (pendingTabManager != null) {
						pendingTabFilter = pendingTabManager.filterRequest;
						PatchProxyResult sameResult = PatchProxy.proxy(new Object[]{pendingTabFilter}, currentManager, SearchResultTabState.changeQuickRedirect, false, 85781, new Class[]{SearchFilterRequestMap.class}, Boolean.TYPE);
						// The maps count as changed when
						// SearchFilterRequestMap.Companion.mapsEqual reports them unequal, unless
						// the redirect answers.
						filterChanged = !(sameResult.isSupported ? (Boolean) sameResult.result
								: SearchFilterRequestMap.Companion.mapsEqual(currentManager.filterRequest, pendingTabFilter));
					}
				}
			}
			return new FilterResult(filterChanged, pendingTabFilter);
		}
	}
}
