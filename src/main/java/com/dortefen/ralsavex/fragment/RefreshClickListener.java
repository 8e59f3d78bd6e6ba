package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Same steps as RetryClickListener. (The logistics number page holds its voucher reload in its
 * own inline listener.)
 */
class RefreshClickListener implements View.OnClickListener {
	
	final FriendCircleFragment owner;
	
	RefreshClickListener(FriendCircleFragment data){
		owner = data;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View v) {
		// The busy state is set before both requests start.
		owner.setOnBusy(true);
		owner.requestTopFriends();
		owner.requestFriendList();
	}
}
