/*
 * Completes getLatestFriendSelling. On success it copies the parsed value onto the
 * HomeRefreshEvent through setData, and every outcome calls finish on LatestFriendSellingModule.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.HomeRefreshEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.LatestFriendSellingVo;

class LatestFriendSellingResponse extends ZZStringResponse {

    final LatestFriendSellingModule module;
    final HomeRefreshEvent event;

	LatestFriendSellingResponse(LatestFriendSellingModule module, Class clazz, HomeRefreshEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		LatestFriendSellingVo vo = (LatestFriendSellingVo) object;
        handleLatestResult(vo);
	}

	public void handleLatestResult(LatestFriendSellingVo vo) {
        // No null check, so a null reply is stored as null data.
        event.setData(vo);
        module.finish(event);
    }

	@Override
	public void onFail(String msg) {
        // Failures and errors set nothing on the event, so a reader sees only the data the event
        // already had.
        module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
        module.finish(event);
	}
}
