/*
 * On click, marks the detail activity busy and dispatches a user-id query event through the event
 * manager, with the activity's request queue, the activity itself as callback and its msgId as the
 * user id.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.event.query.QueryUserIdEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;

class SystemMessageDetailClickListener implements View.OnClickListener {

	final SystemMessageDetailActivity detailActivity;
	
	SystemMessageDetailClickListener(SystemMessageDetailActivity activity) {
		this.detailActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		detailActivity.setOnBusy(true);
		QueryUserIdEvent queryUserIdEvent = new QueryUserIdEvent();
		queryUserIdEvent.setRequestQueue(detailActivity.getRequestQueue());
		queryUserIdEvent.setCallBack(detailActivity);
		queryUserIdEvent.setUserId(detailActivity.msgId);
		EventManager.dispatchEvent(queryUserIdEvent);
	}

}
