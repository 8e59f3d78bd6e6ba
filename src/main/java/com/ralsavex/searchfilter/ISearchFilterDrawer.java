/*
 * Defines the filter drawer. It is given its data as a SearchFilterDrawerGroupVo, along with a
 * submit listener, a manager and a refresh manager. It offers submit, reset, opening a cate from a
 * more-cate button, a group title and a data refresh. ISearchFilterManager attaches drawers
 * through bindSearchFilterDrawer, and setSearchFilterManager gives the drawer the manager in
 * return.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;

import shared.common.filter.SearchFilterCate;

public interface ISearchFilterDrawer {

    void setOnFilterSubmitClickListener(OnSearchFilterDrawerSubmitClickListener listener);

    /**
     * 设置数据
     * @param viewVo 数据
     */
    void setSearchFilterViewVo(SearchFilterDrawerGroupVo viewVo);

    void setSearchFilterManager(ISearchFilterManager manager);

    void submit();

    /**
     * 重置筛选项视图
     * @param isInViewCreated viewCreated方法里回调进来--要判断特殊处理
     */
    void resetFilter(boolean isInViewCreated);

    void setViewCreatedRunnable(Runnable runnable);

    /**
     * Both cate methods accept null, so an implementation must handle having no cate selected.
     */
    void onCateChanged(@Nullable SearchFilterCate cate);

    void setSelectedCate(@Nullable SearchFilterCate cate);

    void openCate(SearchFilterDrawerMoreCateButtonVo vo);

    void setGroupTitle(String titleStr);

    void setFilterRefreshed();

    void setSearchFilterRefreshManager(SearchFilterRefreshManager searchFilterRefreshManager);

    void refreshDrawerData();
}
