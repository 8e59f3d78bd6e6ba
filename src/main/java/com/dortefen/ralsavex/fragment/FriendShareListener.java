/*
 * Share listener that ignores the share, cancel and error callbacks. On completion it logs a
 * MYFRIEND tracking event whose channel parameter is the ordinal of the share channel.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.LegoUtils;

class FriendShareListener extends ShareListener {

	final FriendCircleFragment owner;
	
	FriendShareListener(FriendCircleFragment outer){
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
		// The ordinal follows the enum's declaration order, so reordering the channel constants
		// changes the logged values.
		LegoUtils.trackEventWithParam("MYFRIEND",
				"MYFRIENDSHARESUCCESS", "channel", info.getChannel().ordinal() + "");
	}

	@Override
	public void onError(ShareInfo info, String error) {
	}
}
