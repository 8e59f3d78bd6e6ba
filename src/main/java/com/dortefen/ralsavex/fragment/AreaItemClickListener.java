/*
 * Forwards a tapped list row to its AreaSelectFragment as the selected area.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.dao.AreaInfo;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
	final AreaSelectFragment owner;

	AreaItemClickListener(AreaSelectFragment areaSelectFragment) {
		owner = areaSelectFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, 
			long id) {
		// Uses the row id, not the position, as the index into areaList, so adapter ids must equal
		// list indexes.
		AreaInfo area = owner.areaList.get((int) id);
		owner.onAreaSelected(area);
	}
}
