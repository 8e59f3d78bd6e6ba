/*
 * Binds a group VO into a CoreFilterView once, then refreshes from item VOs.
 */
package com.ralsavex.searchfilter.view;

import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

public interface ISearchCoreFilterDataView<T extends SearchFilterViewVo> {

    void initData(CoreFilterView filterView, T groupVO);

    void refreshData(T itemVo);
}
