/*
 * Drawer button that also holds minimum and maximum values as strings and reports its state into a
 * SearchFilterHashSet as either a selection or a deletion.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchfilter.SearchFilterHashSet;

/**
 * 搜索结果筛选抽屉输入框按钮ViewVo
 *
 */
@Keep
public class SearchFilterDrawerRangeButtonVo extends SearchFilterDrawerButtonVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String minValue;
	private String maxValue;

	public String getMaxValue() {
		return maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet requestItemVoMap) {
		if (PatchProxy.proxy(new Object[]{requestItemVoMap}, this, changeQuickRedirect, false, 61625
				, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
			return;
		}

		// A selected button is added and an unselected one goes through addDelete, both built from
		// style, key, value, cmd and stateChangeTimestamp; minValue and maxValue are not part of
		// the item.
		if (isSelected()) {
			requestItemVoMap.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd
					, stateChangeTimestamp).build());
		} else {
			requestItemVoMap.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd
					, stateChangeTimestamp).build());
		}
	}
}
