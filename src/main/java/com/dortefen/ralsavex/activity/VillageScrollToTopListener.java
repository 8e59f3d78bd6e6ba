/*
 * Click handler that jumps the VillageActivity goods grid back to its first item with
 * setSelection(0).
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class VillageScrollToTopListener implements View.OnClickListener {
	final VillageActivity activity;
	VillageScrollToTopListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		activity.goodsGrid.setSelection(0);
	}
}
