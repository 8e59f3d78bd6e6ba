/*
 * Handles a click by passing the exit to the village activity's selection fragment through
 * exitActivity, rather than finishing the activity directly.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class SelectVillageClickListener implements View.OnClickListener {

	final SelectVillageActivity villageActivity;
	
	SelectVillageClickListener(SelectVillageActivity activity) {
		this.villageActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		villageActivity.getSelectVillageFragment().exitActivity();
	}

}
