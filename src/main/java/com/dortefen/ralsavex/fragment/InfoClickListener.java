/*
 * Alert button listener that passes the InfoVo captured at construction to the owner fragment's
 * shareInfo. It ignores which button was pressed.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.InfoVo;

class InfoClickListener implements ZZAlert.IOnClickListener {

	final FriendCircleFragment owner;
	
	final InfoVo info;
	
	InfoClickListener(FriendCircleFragment outer, InfoVo data){
		owner = outer;
		info = data;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v, int which) {
		owner.shareInfo(info);
	}
}
