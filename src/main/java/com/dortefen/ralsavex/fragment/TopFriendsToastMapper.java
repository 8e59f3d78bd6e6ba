/*
 * Rx map step that builds each TopFriendsVo's toast bitmap in place and passes the same object on,
 * so later steps receive it already prepared.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

class TopFriendsToastMapper implements rx.functions.Func1<TopFriendsVo, TopFriendsVo> {

	final FriendCircleFragment owner;
	
	TopFriendsToastMapper(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public TopFriendsVo call(TopFriendsVo vo) {
		vo.createToastBitmap();
		return vo;
	}

}
