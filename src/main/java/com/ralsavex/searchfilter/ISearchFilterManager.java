/*
 * Defines the central search filter manager, which joins tracing, drawer control and cate change
 * handling into one type. Views are attached to it through the bind methods: core filter view,
 * quick filter, drawer with its submit listener, and system cate wall. The menu container is
 * attached by setter. It holds per-search state: a request mark, area id and name, filter config,
 * and a reserved sort item. It also exposes the fragment's tab, FragmentManager and Cancellable,
 * and the request-source strings for the various requests. ModuleLeftGroupDataProviderV2 keeps its
 * left group cache and the cache tag inside the SearchFilterInnerData that getInnerData returns.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.IQuickFilterView;
import com.ralsavex.searchfilter.view.ISystemCateWallView;
import com.ralsavex.searchfilter.view.SearchFilterMenuContainer;
import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.vo.FenroVan;

import shared.common.filter.SearchFilterDataManager;
import shared.common.filter.SearchFilterInnerData;
import com.ralsavex.netcontroller.interfaces.Cancellable;

import java.util.List;

public interface ISearchFilterManager extends ISearchFilterLego,
        ISearchFilterZPM,
        ISearchFilterDrawerController,
        ISearchFilterCateChangedListener {

    /**
     * 设置筛选参数，记录网络请求参数是否一致
     * @param requestMark 网络请求参数
     */
    void setRequestMark(String requestMark);

    String getRequestMark();

    Cancellable getFragmentCancellable();

    /**
     * The list must not be null. The IFilterViewShow argument answers whether the system cate wall
     * and the quick filter may be shown for this refresh.
     */
    void setDataRefreshView(@NonNull List<SearchFilterViewVo> viewVoList, IFilterViewShow fromQuickFilterCreate);

    void setSearchFilterMenuContainer(SearchFilterMenuContainer container);

    void unSelectAllCate();

    void setAreaId(String stringAreaId);

    void setAreaName(String stringAreaName);

    String getAreaId();

    String getAreaName();

    /**
     * 设置顶部核心视图
     * @param view 核心筛选视图
     */
    void bindCoreFilterView(@NonNull CoreFilterView view);

    /**
     * 设置quickFilterView
     * @param view quickFilterView
     */
    void bindQuickFilterView(@NonNull IQuickFilterView view);

    /**
     * 设置抽屉区
     * @param drawer 抽屉区
     */
    void bindSearchFilterDrawer(
            @NonNull ISearchFilterDrawer drawer,
            @NonNull OnSearchFilterDrawerSubmitClickListener listener);

    void bindSystemCateWallView(ISystemCateWallView cateWallView);

    /**
     * 核心区点击事件交给manager处理
     * @param nodeName 节点名称
     */
    void coreFilterViewPreformItemClick(String nodeName);

    /**
     * 刷新核心筛选背景
     */
    void refreshCoreFilterBackground();

    /**
     * 获取边栏数据 - zpm参数统计
     * @return 边栏筛选数据
     */
    SearchFilterInnerData getInnerData();

    /**
     * 当前请求tab的Id
     */
    String getFragmentTabId();

    String getFragmentTabName();

    FilterConfigVo getFilterConfig();

    @Nullable
    FenroVan getPgCate();

    /**
     * The cate wall click callbacks pass the config's brand wall type, or null when no config is
     * set.
     */
    void setFilterConfig(FilterConfigVo filterConfig);

    boolean v5Style();

    SearchFilterDataManager getSearchFilterDataManager();

    @Nullable
    ISearchFilterUiDelegate getUiDelegate();

    ISearchFilterChangeListener getSearchFilterChangeListener();

    SearchFilterAreaChangeNotifyManager getSearchFilterAreaChangeNotifyManager();

    FragmentManager getFragmentManager();

    // 210请求来源
    @Nullable
    String getGetPgCateFilterItemsReqFrom();

    // 211请求来源
    @Nullable
    String getPgFilterItemsRequestFrom();

    // 209选中的右侧数据
    @Nullable
    SearchFilterCoreModelItemRightVo get209SelectedRightVo();

    @Nullable
    String getGetSearchFilterThirdCateReqFrom();

    @Nullable
    SearchFilterCoreSortItemVo getSortReserve();

    void setSortReserve(@Nullable SearchFilterCoreSortItemVo sortReserve);
    SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider getSearchFilterRefreshRequestDataProvider();

    boolean fromSearch();
}
