/*
 * Listener told when a drawer filter group's child button, shown as a FilterDrawerSelectButton,
 * turns selected or unselected.
 */
package com.ralsavex.searchresult.adapter.drawerfilter.itemcallback;

import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

public interface OnGroupChildSelectedChangedCallback<T extends SearchFilterDrawerButtonVo> {

    void onGroupChildSelectChanged(T buttonData, FilterDrawerSelectButton buttonView, boolean isSelect);
}
