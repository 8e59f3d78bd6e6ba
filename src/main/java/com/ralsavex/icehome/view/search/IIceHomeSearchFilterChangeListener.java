package com.ralsavex.icehome.view.search;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

/**
 * Searchresult核心筛选条交互监听者
 *
 */
@Keep
public interface IIceHomeSearchFilterChangeListener {

    /**
     * 核心筛选条数据发生变化，调用这个方法
     */
    void onSearchFilterChanged(SearchFilterViewVo... args);

}
