/*
 * Returns the friend list to its top when clicked.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ScrollToTopClickListener implements View.OnClickListener {
	
	final FriendCircleFragment owner;
	
	ScrollToTopClickListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View v) {
		// Jumping to item 6 first keeps the smooth scroll short, however far down the list was.
		owner.listView.setSelection(6);
		owner.listView.smoothScrollToPosition(0);
	}
}
