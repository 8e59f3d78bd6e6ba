/*
 * On click, calls setBottomBarVisible(false) on the search result activity; this listener only
 * ever passes false.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ResultToggleClickListener implements View.OnClickListener {
    final NativeSearchResultActivity activity;
    ResultToggleClickListener(NativeSearchResultActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void onClick(View v) {
		activity.setBottomBarVisible(false);
		
	}
}
