/*
 * Contract for the system category wall in the filter bar: it takes a filter manager, a category
 * click listener and a mixed-bar group VO, and exposes its visibility.
 */
package com.ralsavex.searchfilter.view;

import com.ralsavex.searchfilter.ISearchFilterCateWallClickListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarGroupVo;

/**
 * 筛选栏中展示的系统分类墙View的接口．
 */
public interface ISystemCateWallView {

    void setSearchFilterManager(ISearchFilterManager manager);

    void setCateWallClickListener(ISearchFilterCateWallClickListener listener);

    void setData(SearchFilterSystemCateWallMixBarGroupVo data);

    void setVisibility(int visibility);

    int getVisibility();

}
