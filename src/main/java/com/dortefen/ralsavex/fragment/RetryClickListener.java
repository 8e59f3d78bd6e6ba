/*
 * Retry click handler that marks the owner fragment busy, then requests the top friends and the
 * friend list again.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class RetryClickListener implements View.OnClickListener {
	
	final FriendCircleFragment owner;
	
	RetryClickListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View view){
		owner.setOnBusy(true);
		owner.requestTopFriends();
		owner.requestFriendList();
	}
}
