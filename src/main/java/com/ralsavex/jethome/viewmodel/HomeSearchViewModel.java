/*
 * Holds, for each activity, the state of the home search filter drawer: a FragmentSwitcher that
 * shows drawer fragments in one container, the drawer fragments it has shown, feed pages
 * registered by channel, and the current filter bar views. getInstance fetches the activity-scoped
 * instance and rebuilds the switcher when the activity's FragmentManager has changed, which also
 * empties the fragment list and the channel map. Drawer fragment types are linked to feeds through
 * three channel keys, Recommend, BestChoice and FleaMarket, so a drawer's filter changes reach the
 * matching feed's refresh or filter method. The filter views also feed the selected-filter map and
 * the JSON builders.
 */
package com.ralsavex.jethome.viewmodel;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.icehome.fragment.IceHomeCommonFeedFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeMarketDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeQualityDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeRecommendDrawerFragment;
import com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.manager.FragmentSwitcher;
import com.ralsavex.searchresult.manager.filter.util.SearchFilterCmdUtil;
import com.ralsavex.searchresult.vo.FenroVan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首页搜索ViewModel
 *
 */
public class HomeSearchViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Map<String, ScrollableChild> childMap;  //按频道注册的子页面
    private FragmentSwitcher drawerSwitcher; //管理的切换器
    private WeakReference<FragmentManager> managerRef; //切换器所用的FragmentManager
    private List<Fragment> fragmentList;  //生成的子Fragment
    /**
     * Stays null until setFilterViewList is called; buildSelectedFilters and getDrawerGroupVo
     * treat null as no filters.
     */
    List<SearchFilterViewVo> filterViewList = null;   //筛选条列表

    /**
     * Returns the instance scoped to the activity's ViewModelStore. Because that instance can
     * outlive a recreated activity, it is bound again whenever it has no switcher, or the weakly
     * held manager has been collected or is not this activity's manager.
     */
    public static HomeSearchViewModel getInstance(FragmentActivity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 33582, new Class[]{FragmentActivity.class}, HomeSearchViewModel.class);
        if (proxy.isSupported) {
            return (HomeSearchViewModel) proxy.result;
        }
        HomeSearchViewModel viewModel = new ViewModelProvider(activity).get(HomeSearchViewModel.class);
        FragmentManager manager = activity.getSupportFragmentManager();
        if (viewModel.drawerSwitcher == null || viewModel.managerRef == null || viewModel.managerRef.get() != manager) {
            if (viewModel.drawerSwitcher != null) {
                // Releases the old switcher before initFragmentManager replaces it, so the
                // switcher bound to the previous manager is not just dropped.
                viewModel.drawerSwitcher.release();
            }
            viewModel.initFragmentManager(manager);
        }
        return viewModel;
    }

    /**
     * Must run before showFragment, getCurrentFragment, findDrawerFragment, registerChild or
     * findChild, because those use the fields without null checks. Calling it resets the fragment
     * list and channel map, so children registered earlier are lost.
     */
    public void initFragmentManager(FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 33583, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        fragmentList = new ArrayList<>();
        childMap = new HashMap<>();
        // Every drawer fragment is shown in the R.id.a9x container of the given manager.
        drawerSwitcher = new FragmentSwitcher(manager, R.id.a9x);
        // Held weakly so the ViewModel, which can outlive the activity, does not keep the old
        // manager alive; getInstance compares against it.
        managerRef = new WeakReference<>(manager);
    }

    public void showFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 33584, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps each fragment once, judged by equals, even when it is shown many times.
        if (!fragmentList.contains(fragment)) {
            fragmentList.add(fragment);
        }
        drawerSwitcher.showFragment(fragment);
    }

    public Fragment getCurrentFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33585, new Class[0], Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        return drawerSwitcher.getCurrentFragment();
    }

    /**
     * Scans the shown fragments for the drawer type that belongs to the channel and returns the
     * first match. An unknown channel, or no fragment of that type, gives null.
     */
    public IceHomeBaseSearchResultDrawerFragment findDrawerFragment(String channel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{channel}, this, changeQuickRedirect, false, 33586, new Class[]{String.class}, IceHomeBaseSearchResultDrawerFragment.class);
        if (proxy.isSupported) {
            return (IceHomeBaseSearchResultDrawerFragment) proxy.result;
        }
        if (fragmentList.size() == 0) {
            return null;
        }
        for (Fragment fragment : fragmentList) {
            if ("Recommend".equals(channel)) {
                if (fragment instanceof IceHomeRecommendDrawerFragment) {
                    return (IceHomeBaseSearchResultDrawerFragment) fragment;
                }
            } else if ("BestChoice".equals(channel)) {
                if (fragment instanceof IceHomeQualityDrawerFragment) {
                    return (IceHomeBaseSearchResultDrawerFragment) fragment;
                }
            } else if ("FleaMarket".equals(channel)) {
                if (fragment instanceof IceHomeMarketDrawerFragment) {
                    return (IceHomeBaseSearchResultDrawerFragment) fragment;
                }
            }
        }
        return null;
    }


    /**
     * Looks up the feed registered for this drawer's channel through findChild. An Ice feed
     * refreshes its filter, a Jet feed resets and reloads, and any other case, including no
     * registered feed, does nothing.
     */
    public void refreshFeed(IceHomeBaseSearchResultDrawerFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 33587, new Class[]{IceHomeBaseSearchResultDrawerFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        ScrollableChild scrollableChild = findChild(fragment);
        if (scrollableChild != null && scrollableChild instanceof IceHomeCommonFeedFragment) {
            ((IceHomeCommonFeedFragment) scrollableChild).refreshSearchFilter();
        } else if (scrollableChild != null && scrollableChild instanceof JetHomeCommonFeedFragment) {
            ((JetHomeCommonFeedFragment) scrollableChild).resetAndReload();
        }
    }

    //    注册子页面
    public void registerChild(String channel, ScrollableChild feedFragment) {
        if (PatchProxy.proxy(new Object[]{channel, feedFragment}, this, changeQuickRedirect, false, 33588, new Class[]{String.class, ScrollableChild.class}, Void.TYPE).isSupported) {
            return;
        }
        childMap.put(channel, feedFragment);
    }

    //    清除注册的子fragment
    public void clearChildren() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null-checked because onCleared sets the map to null.
        if (childMap != null) {
            childMap.clear();
        }
    }

    //    清除管理的子fragment
    public void clearFragments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragmentList != null) {
            fragmentList.clear();
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so the clear in onCleared also empties the
     * caller's list.
     */
    public void setFilterViewList(List<SearchFilterViewVo> filterViewList) {
        this.filterViewList = filterViewList;
    }

    /**
     * Collects the selected key-value commands from every filter view that implements
     * SelectedKeyValueLoader into one set, adds the category, and turns the set into a map. With
     * no filter views, only the category can contribute, and cate may be null.
     */
    public Map<String, SearchFilterHashSet> buildSelectedFilters(@Nullable FenroVan cate) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 33591, new Class[]{FenroVan.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        SearchFilterHashSet originalSet = new SearchFilterHashSet();
        if (filterViewList != null) {
            for (SearchFilterViewVo searchFilterViewVo : filterViewList) {
                if (searchFilterViewVo instanceof SearchFilterViewVo.SelectedKeyValueLoader) {
                    ((SearchFilterViewVo.SelectedKeyValueLoader) searchFilterViewVo).loadSelectedKeyValueCmd(originalSet);
                }
            }
        }
        SearchFilterCmdUtil.appendPgCate(originalSet, cate);
        return SearchFilterCmdUtil.toFilterMap(originalSet);
    }


    /**
     * Uses the same channel lookup as refreshFeed but passes the selected filter views on: an Ice
     * feed applies them as groups and a Jet feed binds them. Fragments with no registered feed are
     * ignored.
     */
    public void dispatchFilterList(Fragment currentFragment, List<SearchFilterViewVo> selectedFilterMap) {
        if (PatchProxy.proxy(new Object[]{currentFragment, selectedFilterMap}, this, changeQuickRedirect, false, 33592, new Class[]{Fragment.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        //通知子fragment刷新列表
        ScrollableChild scrollableChild = findChild(currentFragment);
        if (scrollableChild != null && scrollableChild instanceof IceHomeCommonFeedFragment) {
            ((IceHomeCommonFeedFragment) scrollableChild).applyFilterGroups(selectedFilterMap);
        } else if (scrollableChild != null && scrollableChild instanceof JetHomeCommonFeedFragment) {
            ((JetHomeCommonFeedFragment) scrollableChild).bindFilterGroup(selectedFilterMap);
        }
    }


    /**
     * Maps a drawer fragment's type to its channel key and returns the feed registered there. It
     * returns null for a null fragment, for any other type, or when that channel has no
     * registration. It must not be called after onCleared, because childMap is then null.
     */
    public ScrollableChild findChild(Fragment fragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 33593, new Class[]{Fragment.class}, ScrollableChild.class);
        if (proxy.isSupported) {
            return (ScrollableChild) proxy.result;
        }
        ScrollableChild scrollableChild = null;
        if (fragment == null) {
            return null;
        }
        if (fragment instanceof IceHomeRecommendDrawerFragment) {
            scrollableChild = childMap.get("Recommend");
        } else if (fragment instanceof IceHomeQualityDrawerFragment) {
            scrollableChild = childMap.get("BestChoice");
        } else if (fragment instanceof IceHomeMarketDrawerFragment) {
            scrollableChild = childMap.get("FleaMarket");
        }
        return scrollableChild;
    }

    @Nullable
    public SearchFilterDrawerGroupVo getDrawerGroupVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33594, new Class[0], SearchFilterDrawerGroupVo.class);
        if (proxy.isSupported) {
            return (SearchFilterDrawerGroupVo) proxy.result;
        }
        if (filterViewList == null) {
            return null;
        }
        for (SearchFilterViewVo viewVo : filterViewList) {
            // The first view with style "200" is taken as the drawer group and cast to
            // SearchFilterDrawerGroupVo, so any view with that style must be of that type or the
            // cast throws.
            if ("200".equals(viewVo.getStyle())) {
                return (SearchFilterDrawerGroupVo) viewVo;
            }
        }
        return null;
    }

    /**
     * Returns null when there is no drawer group or when no filter values are loaded from it;
     * otherwise it returns the JSON array built by toFilterJson.
     */
    public String getSelectedFilterJson() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33595, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        SearchFilterDrawerGroupVo drawerGroupVo = getDrawerGroupVo();
        if (drawerGroupVo == null) {
            return null;
        }
        HashMap<String, Set<String>> filterMap = new HashMap<>();
        drawerGroupVo.loadLegoKeyValueName(null, filterMap, true);
        return toFilterJson(filterMap);
    }

    /**
     * For example, {"brand": {"A", "B"}} becomes [{"filterName":"brand","filterValue":["A","B"]}].
     * Entry and value order follow HashMap and Set iteration, so it is not fixed. A key whose set
     * is null gets an object with no filterValue.
     */
    private String toFilterJson(Map<String, Set<String>> filterMap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{filterMap}, this, changeQuickRedirect, false, 33596, new Class[]{Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An empty map gives null, not "[]", so callers see the same result as when there is no
        // drawer group.
        if (filterMap.isEmpty()) {
            return null;
        }
        final JsonArray jsonArray = new JsonArray();
        for (String key : filterMap.keySet()) {
            final JsonObject jo = new JsonObject();
            jo.addProperty("filterName", key);
            Set<String> values = filterMap.get(key);
            if (values != null) {
                final JsonArray values2 = new JsonArray();
                for (String valueItem : values) {
                    values2.add(valueItem);
                }
                jo.add("filterValue", values2);
            }
            jsonArray.add(jo);
        }

        return jsonArray.toString();
    }


    @Override
    public void onCleared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }
        if (childMap != null) {
            childMap.clear();
            childMap = null;
        }
        if (filterViewList != null) {
            filterViewList.clear();
            filterViewList = null;
        }
        if (drawerSwitcher != null) {
            drawerSwitcher.release();
            drawerSwitcher = null;
        }
    }
}
