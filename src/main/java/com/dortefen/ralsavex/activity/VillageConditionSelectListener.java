/*
 * Applies a choice from the village condition tabs to VillageActivity and then always reloads,
 * even for an unknown type.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.view.ConditionVillageTabView;

import java.util.ArrayList;

class VillageConditionSelectListener implements
		ConditionVillageTabView.ConditionVillageSelectListener {
	final VillageActivity activity;
	final ArrayList list;
	final int[] indexs;
	VillageConditionSelectListener(VillageActivity target, ArrayList mSortList, int[] mSortIndexs) {
		activity = target;
		list = mSortList;
		indexs = mSortIndexs;
	}
	@Override
	public void onClick(int whichType, Object i) {
		switch (whichType) {
			// 分类
			case 0:
				// Type 0 must carry a CateInfo, or the cast throws ClassCastException.
				CateInfo cateInfo = (CateInfo) i;
				activity.sortIndicator.setText(cateInfo.getCateName());
				activity.cateId = ((CateInfo) i).getCateId();
				break;
			// 排序
			case 1:
				// Maps the chosen item to its sort code through the parallel indexs array; e.g.
				// the third item sends String.valueOf(indexs[2]), and an item that is not found
				// falls back to "0".
				int index = list.indexOf(i);
				if(index == -1) {
					activity.sortType = "0";
				} else {
					activity.sortType = String.valueOf(indexs[index]);
				}
				break;
			default:
				break;
		}
		activity.reload();
	}
}
