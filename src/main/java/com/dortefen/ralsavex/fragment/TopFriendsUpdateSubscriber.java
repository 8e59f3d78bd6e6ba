/*
 * Rx action that casts each emitted item to TopFriendsVo and refreshes the owner's
 * topFriendsAdapter. The item is never read, and only its arrival triggers the refresh.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

class TopFriendsUpdateSubscriber implements rx.functions.Action1 {
	
	final FriendCircleFragment owner;
	
	TopFriendsUpdateSubscriber(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object o) {
		refreshTopFriends((TopFriendsVo) o);
	}
	
	public void refreshTopFriends(TopFriendsVo vo) {
		owner.topFriendsAdapter.notifyDataSetChanged();
	}
}
