/*
 * Listener told when a drawer filter group's child button, shown as a SearchFilterTwoLineButton,
 * turns selected or unselected.
 */
package com.ralsavex.searchresult.adapter.drawerfilter.itemcallback;

import com.ralsavex.searchfilter.view.SearchFilterTwoLineButton;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

public interface OnGroupChildSelectedChangedCallbackV2<T extends SearchFilterDrawerButtonVo> {

	void onGroupChildSelectChanged(T buttonData, SearchFilterTwoLineButton buttonView, boolean isSelect);
}
