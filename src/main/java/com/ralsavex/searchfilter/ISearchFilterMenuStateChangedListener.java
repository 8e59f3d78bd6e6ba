/*
 * Callbacks for the moment just before the filter menu is shown or hidden.
 */
package com.ralsavex.searchfilter;

public interface ISearchFilterMenuStateChangedListener {

    // 筛选栏要展示/隐藏
    void onSearchFilterMenuPreShow();
    void onSearchFilterMenuPreHide();

}
