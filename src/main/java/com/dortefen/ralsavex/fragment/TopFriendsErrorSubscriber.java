/*
 * Rx error action that casts the received item to Throwable and refreshes the owner's
 * topFriendsAdapter, so the view redraws whatever data it already holds.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class TopFriendsErrorSubscriber implements rx.functions.Action1 {
	
	final FriendCircleFragment owner;
	
	TopFriendsErrorSubscriber(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object o) {
		onTopFriendsError((Throwable) o);
	}

	public void onTopFriendsError(Throwable e) {
		owner.topFriendsAdapter.notifyDataSetChanged();
	}
}
