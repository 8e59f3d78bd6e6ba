/*
 * Opens the logged-in user's own home page from the friend-circle header and logs the header
 * click. It does nothing when no login key is stored.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.ralsavex.base.bean.UserBaseVo;

class HomeHeaderClickListener implements View.OnClickListener {
	
	final FriendCircleFragment owner;
	
	HomeHeaderClickListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View v) {
		// The login key serves as the user id. It is parsed with Long.valueOf, so a non-numeric
		// key throws NumberFormatException here.
		if (!TextUtils.isEmpty(UserManager.getInstance().getLoginKey())) {
			UserBaseVo user = new UserBaseVo();
			user.setUserId(Long.valueOf(UserManager.getInstance().getLoginKey()));
			HomePageActivityRestructure.startHomePage(owner.getActivity(), user);
			LegoUtils.trackEvent("pageFriendsCircle", "topHeaderClick");
		}
	}
}
