/*
 * Receives a loaded UserVo and shows that user's portrait URL in the SimpleDraweeView captured at
 * construction, through ImageUtils.
 */
package com.dortefen.ralsavex.fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.UserLoadListener;
import com.dortefen.ralsavex.vo.UserVo;

class AvatarLoadCallback implements UserLoadListener {
	
	final FriendCircleFragment owner;
	
	final SimpleDraweeView avatarView;
	
	AvatarLoadCallback(FriendCircleFragment outer, SimpleDraweeView target){
		owner = outer;
		avatarView = target;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onUserUpdated(UserVo user) {
		// A null user is ignored, which leaves whatever image the view already shows.
		if (user != null) {
			ImageUtils.setImageUrlToFrescoView(avatarView, user.getPortrait());
		}
	}
}
