/*
 * Handles the server reply to a request that removes a goods item from favorites. On success it
 * records the returned collect count on the event, hands the event back to the module, and then
 * posts a SearchEvent with enabled set to false. On failure or network error it only logs and
 * finishes the event, so the event's count is never set on those paths.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.event.detail.SearchEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.home.FavoriteObject;

class DelLoveForGoodResponse extends ZZStringResponse {
	final DelLoveInfoEvent event;
	final DelLoveForGoodModule module;
	
	DelLoveForGoodResponse(DelLoveForGoodModule module, Class clazz, DelLoveInfoEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}
	
	@Override
	public void onSuccess(Object obj) {
		handleCollectCount((FavoriteObject) obj);
	}

	public void handleCollectCount(FavoriteObject collect) {
		Logger.log("DelLoveForGoodModule", "onSuccess" + collect);
		// A null reply gives a count of 0 instead of failing.
		event.setCount(collect==null?0:collect.getCollectCount());
		module.finish(event);
		// The SearchEvent is built only here, after finish, so it is posted on the success path
		// alone.
		SearchEvent search = new SearchEvent();
		search.setEnabled(false);
		EventManager.postEvent(search);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("DelLoveForGoodModule", "onFail" + msg.toString());
		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("DelLoveForGoodModule", "onError" + error.toString());
		module.finish(event);
	}
}
