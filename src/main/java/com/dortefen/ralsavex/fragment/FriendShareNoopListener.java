/*
 * ShareListener whose four callbacks are all empty, so sharing, cancelling, completing or failing
 * triggers nothing in this class.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;

class FriendShareNoopListener extends ShareListener{

	final FriendCircleFragment owner;
	
	FriendShareNoopListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onShare(ShareInfo info) {
	}

	@Override
	public void onCancel(ShareInfo info) {
	}

	@Override
	public void onComplete(ShareInfo info) {
	}

	@Override
	public void onError(ShareInfo info, String error) {
	}
	
}
