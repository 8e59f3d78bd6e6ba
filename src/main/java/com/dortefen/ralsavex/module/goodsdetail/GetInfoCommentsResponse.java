/*
 * Handles the comment-list reply for a goods item. The returned GoodCommentVo array is copied into
 * a new list on the event's comments field, and the event is finished. On failure or error the
 * comments field keeps whatever it held before, and the event is still finished.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import java.util.ArrayList;
import java.util.Arrays;

class GetInfoCommentsResponse extends ZZStringResponse<GoodCommentVo[]> {

	final GetInfoCommentsEvent event;
	final GetInfoCommentsModule module;

	GetInfoCommentsResponse(GetInfoCommentsModule module, Class clazz,
			GetInfoCommentsEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(GoodCommentVo[] obj) {
		handleSuccess(obj);
	}

	public void handleSuccess(GoodCommentVo[] goodCommentVos) {
		Logger.log("GetInfoCommentsModule", "onSuccess" + Arrays.asList(goodCommentVos).toString());
		
		// Wrapping Arrays.asList in a new ArrayList gives a resizable list that does not share the
		// response array, so later adds or removes on event.comments work.
		event.comments = new ArrayList<GoodCommentVo>(Arrays.asList(goodCommentVos));
		
		module.finish(event);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("GetInfoCommentsModule", "onFail" + msg.toString());
		
		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("GetInfoCommentsModule", "onError" + error.toString());
		
		module.finish(event);
	}
}
