/*
 * Result handler for the UserInfoRequest that FriendActionClickListener sends. It only writes
 * debug logs for the success, empty and failure outcomes.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ResultHandler;

class ShareHelloCallback implements ResultHandler {
	
	final FriendActionClickListener owner;
	
	ShareHelloCallback(FriendActionClickListener outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * The entity string is logged as received. None of the three methods changes any state, and
	 * each returns false.
	 */
	@Override
	public boolean interceptResult(String entity) {
		Logger.debug("qweqwe", "onSuccess: " + entity);
		return false;
	}

	@Override
	public boolean interceptEmpty() {
		Logger.debug("qweqwe", "onHasSayHello");
		return false;
	}

	@Override
	public boolean onFailure() {
		Logger.debug("qweqwe", "onFail");
		return false;
	}
}
