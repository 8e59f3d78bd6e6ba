/*
 * Operations a drawer filter adapter can call: report a location selection with province and city
 * ids, open a category, refresh drawer data, and query refresh state.
 */
package com.ralsavex.searchfilter.view.drawer;

import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;

/**
 * 筛选抽屉条目适配器接口
 */
public interface IDrawerFilterAdapter {
    void onLocationBtnSelectChanged(boolean isSelected, String provinceId, String cityId);

    void openCate(SearchFilterDrawerMoreCateButtonVo button);

    void refreshDrawerData();

    boolean isFilterRefreshing();
}
