/*
 * Alert button listener that dispatches a MessageDetailEvent through EventManager. It uses the
 * owner fragment's request queue and sets the fragment as the callback.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.InfoVo;

class SellerRequestClickListener implements ZZAlert.IOnClickListener{

	final FriendCircleFragment owner;
	
	final InfoVo info;
	
	SellerRequestClickListener(FriendCircleFragment outer, InfoVo data){
		owner = outer;
		info = data;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v, int which) {
		MessageDetailEvent event = new MessageDetailEvent();
		// The seller uid of the captured info is what is passed as the message id, and which
		// button was pressed is ignored.
		event.setMessageId(info.getSellerUid());
		event.setRequestQueue(owner.getRequestQueue());
		event.setCallBack(owner);
		EventManager.dispatchEvent(event);
	}
}
