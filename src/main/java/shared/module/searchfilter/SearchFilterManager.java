package shared.module.searchfilter;

// The search filter manager of a result tab page: binds its filter views and keeps the filter state; built by SearchFilterManagerFactory.

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.searchfilter.IFilterViewShow;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.ISearchFilterUiDelegate;
import com.ralsavex.searchfilter.SearchFilterAreaChangeNotifyManager;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.IQuickFilterView;
import com.ralsavex.searchfilter.view.ISystemCateWallView;
import com.ralsavex.searchfilter.view.SearchFilterMenuContainer;
import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.tracking.zpm.ZpmTracker;
import app.util.LegoUtils2;
import shared.common.filter.SearchFilterCate;
import shared.common.filter.SearchFilterDataManager;
import shared.common.filter.SearchFilterInnerData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilterManager implements ISearchFilterManager {

    public final SearchFilterManagerFactory.Params params;
    public final SearchFilterDataManager dataManager = new SearchFilterDataManager();
    public final SearchFilterInnerData innerData = new SearchFilterInnerData();
    public final SearchFilterAreaChangeNotifyManager areaChangeNotifyManager = new SearchFilterAreaChangeNotifyManager();
    public final SearchFilterRefreshManager refreshManager;

    public String requestMark;
    public String areaId;
    public String areaName;
    public FilterConfigVo filterConfig;
    public SearchFilterCate cate;
    public SearchFilterCoreSortItemVo sortReserve;
    public SearchFilterMenuContainer menuContainer;
    public CoreFilterView coreFilterView;
    public IQuickFilterView quickFilterView;
    public ISearchFilterDrawer drawer;
    public ISystemCateWallView cateWallView;
    public boolean drawerOpen;

    public SearchFilterManager(SearchFilterManagerFactory.Params params) {
        this.params = params;
        this.refreshManager = new SearchFilterRefreshManager(params.requestCallback);
        this.refreshManager.dataProvider = new RefreshRequestDataProvider();
    }

    @Override
    public void trace(String pageType, String actionType, String... keysAndValues) {
        LegoUtils2.INSTANCE.trace(pageType, actionType, keysAndValues);
    }

    @Override
    public void trackSingleClick(String sectionId, View view, String sortName) {
        ZpmTracker.INSTANCE.trackClick(params.tracePage, sectionId, 0, sortName, (Map<String, String>) null);
    }

    @Override
    public void trackSingleClick(String sectionId, String sortName, Integer sortId, String... extra) {
        ZpmTracker.INSTANCE.trackClick(params.tracePage, sectionId, sortId == null ? 0 : sortId, sortName, toMap(extra));
    }

    @Override
    public void trackAreaExposure(@NonNull String sectionId, String... extra) {
        ZpmTracker.INSTANCE.trackExposure(params.tracePage,
                new AreaExposureCommonParams().setSectionId(sectionId).setExtraCustomParams(toMap(extra)));
    }

    @Override
    public void trackFilterGoods(@NonNull String sectionId) {
        trackFilterGoods(sectionId, SearchFilterDataManager.formatFilterData(getSearchFilter()));
    }

    @Override
    public void trackFilterGoods(@NonNull String sectionId, @NonNull String filterData) {
        trace("pageListing", "filterGoods", "sectionId", sectionId, "filterData", filterData);
    }

    @Override
    public boolean isSearchFilterDrawerOpen() {
        return drawerOpen;
    }

    @Override
    public void openSearchFilterDrawer() {
        if (drawer == null) {
            return;
        }
        drawer.setSearchFilterViewVo(dataManager.getDrawerGroupVo());
        if (drawer instanceof androidx.fragment.app.DialogFragment && params.fragmentManager != null) {
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) drawer;
            dialog.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        drawerOpen = false;
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
            dialog.show(params.fragmentManager, "SearchFilterBottomDialogFragmentAll");
            drawerOpen = true;
        }
    }

    @Override
    public void onSearchFilterCateChange(SearchFilterCate cate) {
        this.cate = cate;
        if (drawer != null) {
            drawer.onCateChanged(cate);
        }
    }

    @Override
    public void setRequestMark(String requestMark) {
        this.requestMark = requestMark;
    }

    @Override
    public String getRequestMark() {
        return requestMark;
    }

    @Override
    public Cancellable getFragmentCancellable() {
        return params.cancellable;
    }

    @Override
    public void setDataRefreshView(@NonNull List<SearchFilterViewVo> viewVoList, IFilterViewShow fromQuickFilterCreate) {
        dataManager.setFilterViewVos(viewVoList);
        if (coreFilterView != null) {
            coreFilterView.setData(viewVoList);
        }
        if (quickFilterView != null) {
            if (fromQuickFilterCreate == null || fromQuickFilterCreate.canQuickFilterShow()) {
                quickFilterView.setQuickFilterItemList(viewVoList);
                quickFilterView.setVisibility(View.VISIBLE);
                if (params.quickCallback != null) {
                    params.quickCallback.onSearchFilterQuickFilterShowFromData();
                }
            } else {
                quickFilterView.setVisibility(View.GONE);
            }
        }
        if (cateWallView != null) {
            SearchFilterSystemCateWallMixBarGroupVo cateWall = null;
            for (SearchFilterViewVo vo : viewVoList) {
                if (vo instanceof SearchFilterSystemCateWallMixBarGroupVo) {
                    cateWall = (SearchFilterSystemCateWallMixBarGroupVo) vo;
                }
            }
            boolean show = cateWall != null && (fromQuickFilterCreate == null || fromQuickFilterCreate.canSystemCateWallShow());
            if (show) {
                cateWallView.setData(cateWall);
            }
            cateWallView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (drawer != null) {
            drawer.setSearchFilterViewVo(dataManager.getDrawerGroupVo());
            drawer.setFilterRefreshed();
        }
    }

    @Override
    public void setSearchFilterMenuContainer(SearchFilterMenuContainer container) {
        this.menuContainer = container;
        if (coreFilterView != null) {
            coreFilterView.setMenuContainer(container);
        }
        if (quickFilterView != null) {
            quickFilterView.setMenuContainer(container);
        }
    }

    @Override
    public void unSelectAllCate() {
        onSearchFilterCateChange(SearchFilterCate.empty());
    }

    @Override
    public void setAreaId(String stringAreaId) {
        this.areaId = stringAreaId;
        areaChangeNotifyManager.notifyAreaChanged(areaId, areaName);
    }

    @Override
    public void setAreaName(String stringAreaName) {
        this.areaName = stringAreaName;
        areaChangeNotifyManager.notifyAreaChanged(areaId, areaName);
    }

    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public String getAreaName() {
        return areaName;
    }

    @Override
    public void bindCoreFilterView(@NonNull CoreFilterView view) {
        coreFilterView = view;
        view.setSearchFilterManager(this);
        view.setSearchFilterChangeListener(params.filterChangedListener);
        if (menuContainer != null) {
            view.setMenuContainer(menuContainer);
        }
    }

    @Override
    public void bindQuickFilterView(@NonNull IQuickFilterView view) {
        quickFilterView = view;
        view.setSearchFilterManager(this);
        view.setSearchFilterChangeListener(params.filterChangedListener);
        if (menuContainer != null) {
            view.setMenuContainer(menuContainer);
        }
    }

    @Override
    public void bindSearchFilterDrawer(@NonNull ISearchFilterDrawer drawer, @NonNull OnSearchFilterDrawerSubmitClickListener listener) {
        this.drawer = drawer;
        drawer.setSearchFilterManager(this);
        drawer.setOnFilterSubmitClickListener(listener);
        drawer.setSearchFilterRefreshManager(refreshManager);
    }

    @Override
    public void bindSystemCateWallView(ISystemCateWallView cateWallView) {
        this.cateWallView = cateWallView;
        cateWallView.setSearchFilterManager(this);
        cateWallView.setCateWallClickListener(params.selectCallback);
    }

    @Override
    public void coreFilterViewPreformItemClick(String nodeName) {
        trace("pageListing", "coreFilterItemClick", "nodeName", nodeName);
        if (coreFilterView != null && coreFilterView.getSearchFilterChangeListener() != null) {
            coreFilterView.getSearchFilterChangeListener().onSearchFilterChanged(nodeName);
        }
    }

    @Override
    public void refreshCoreFilterBackground() {
        if (coreFilterView != null) {
            coreFilterView.rebuildViews();
        }
    }

    @Override
    public SearchFilterInnerData getInnerData() {
        return innerData;
    }

    @Override
    public String getFragmentTabId() {
        return params.searchFrom;
    }

    @Override
    public String getFragmentTabName() {
        return params.pageName;
    }

    @Override
    public FilterConfigVo getFilterConfig() {
        return filterConfig;
    }

    @Nullable
    @Override
    public FenroVan getPgCate() {
        return cate == null ? null : cate.getPgCate();
    }

    @Override
    public void setFilterConfig(FilterConfigVo filterConfig) {
        this.filterConfig = filterConfig;
    }

    @Override
    public boolean v5Style() {
        return params.tabMode;
    }

    @Override
    public SearchFilterDataManager getSearchFilterDataManager() {
        return dataManager;
    }

    @Nullable
    @Override
    public ISearchFilterUiDelegate getUiDelegate() {
        return params.uiDelegate;
    }

    @Override
    public ISearchFilterChangeListener getSearchFilterChangeListener() {
        return params.filterChangedListener;
    }

    @Override
    public SearchFilterAreaChangeNotifyManager getSearchFilterAreaChangeNotifyManager() {
        return areaChangeNotifyManager;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return params.fragmentManager;
    }

    @Nullable
    @Override
    public String getGetPgCateFilterItemsReqFrom() {
        return params.sourcePage;
    }

    @Nullable
    @Override
    public String getPgFilterItemsRequestFrom() {
        return params.sourcePage;
    }

    @Nullable
    @Override
    public SearchFilterCoreModelItemRightVo get209SelectedRightVo() {
        for (SearchFilterViewVo vo : dataManager.filterViewVos) {
            if (vo instanceof SearchFilterCoreModelItemRightVo && SearchFilterViewVo.STATE_SELECTED.equals(((SearchFilterCoreModelItemRightVo) vo).getState())) {
                return (SearchFilterCoreModelItemRightVo) vo;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getGetSearchFilterThirdCateReqFrom() {
        return params.sourcePage;
    }

    @Nullable
    @Override
    public SearchFilterCoreSortItemVo getSortReserve() {
        return sortReserve;
    }

    @Override
    public void setSortReserve(@Nullable SearchFilterCoreSortItemVo sortReserve) {
        this.sortReserve = sortReserve;
    }

    @Override
    public SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider getSearchFilterRefreshRequestDataProvider() {
        return refreshManager.dataProvider;
    }

    @Override
    public boolean fromSearch() {
        return params.searchResultMode;
    }

    public final Map<String, SearchFilterHashSet> getSearchFilter() {
        SearchFilterHashSet selected = new SearchFilterHashSet();
        for (SearchFilterViewVo vo : dataManager.filterViewVos) {
            if (vo instanceof SearchFilterViewVo.SelectedKeyValueCmdProvider) {
                ((SearchFilterViewVo.SelectedKeyValueCmdProvider) vo).loadSelectedKeyValueCmd(selected);
            }
        }
        return SearchFilterDataManager.toFilterMap(selected);
    }

    public static Map<String, String> toMap(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        if (keysAndValues != null) {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                map.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    public class RefreshRequestDataProvider implements SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider {
        @Override
        public String getTabId() {
            return params.searchFrom;
        }

        @Override
        public Map<String, SearchFilterHashSet> getSearchFilter() {
            return SearchFilterManager.this.getSearchFilter();
        }

        @Override
        public String getKeywordKey() {
            return params.pageName;
        }

        @Override
        public String getKeyword() {
            return cate == null ? null : cate.getCateName();
        }

        @Nullable
        @Override
        public String getAreaId() {
            return areaId;
        }

        @Override
        public Cancellable getCancellable() {
            return params.cancellable;
        }

        @Nullable
        @Override
        public String getFeedWord() {
            return null;
        }

        @Nullable
        @Override
        public String getFilterExtParam() {
            return filterConfig == null ? null : filterConfig.getBrandWallWhiteListQuery();
        }

        @Nullable
        @Override
        public String getSearchStandardPropertiesAB() {
            return null;
        }

        @Nullable
        @Override
        public ZenneNexWall getCateWallCate() {
            return null;
        }

        @Nullable
        @Override
        public List<ZenneNexWall> getCateWallStandardPropertiesList() {
            return null;
        }
    }
}
