/*
 * Routes taps on an item's controls in the off-shelves list to the fragment: the operation code
 * picks editing, deletion or opening details for the item found by position in the fragment's
 * adapter.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

class OffShelvesItemListener implements IMpwItemListener {

	final OffShelvesFragment fragment;

	OffShelvesItemListener(OffShelvesFragment fragment) {
		this.fragment = fragment;
		// Intentional reference to the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onItemClick(View view, int operation, int position) {
		// Depends on fragment.adapter having been created in initListView; a null item turns the
		// tap into a no-op.
		GoodsOnSellingListItemVo vo = (GoodsOnSellingListItemVo) fragment.adapter.getItem(position);
		if(vo == null)
			return;
 		// Codes 6 and 5 also log a tracking event, 4 only dispatches the deletion, and any other
 		// code is ignored.
 		switch(operation){
 		case 6:
 			fragment.openEdit(vo);
 			LegoUtils.trackEvent("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTITEMCLICKREPUBLISHPV");
 			break;

 		case 4:
 			fragment.deleteGoods(vo);
 			break;

 		case 5:
 			fragment.openDetail(vo);
 			LegoUtils.trackEvent("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTITEMCLICKPV");
 			break;
 		default:
 			break;
 		}
	}

}
