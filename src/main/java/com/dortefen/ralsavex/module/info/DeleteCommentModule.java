/*
 * Handles a DeleteCommentEvent on a background thread by sending the event's params to the
 * server's deleteComments endpoint through the event's own request queue, then reporting the
 * outcome on the same event. Work starts only while the inherited isFree flag is set. startExecute
 * is called before the request is queued, and each response path writes its outcome onto the event
 * before calling finish. A successful response also dispatches a push-message change notice.
 */
package com.dortefen.ralsavex.module.info;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.info.DeleteCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;

public class DeleteCommentModule extends BaseModule {
	public void onEventBackgroundThread(final DeleteCommentEvent event) {
		if (Wormhole.check(-1222708077)) {
			Wormhole.hook("cc732ff5aebc79833faec1beab11d9b6");
		}
		// When isFree is false the event is ignored here: no request is sent and finish is not
		// called.
		if (isFree) {
			startExecute(event);
			event.getRequestQueue().add(
					ZZStringRequest.getRequest(Config.SERVER_URL + "deleteComments", event.getParams(),
							new ZZStringResponse(DelCommentResult.class) {

								public void handleResult(DelCommentResult retVal) {
									if (Wormhole.check(-1643463498)) {
										Wormhole.hook("536708e646e10ba553d31e12ab713a10");
									}
									// Success is marked with result 1 whatever retVal holds in the
									// parsed DelCommentResult.
									event.setResult(1);
									String commentId = event.getParams().get("commentId");
									PushMessageUtils.dispatchPushMessageChanged(
											"zz002", 4, 1);
									DeleteCommentModule.this.finish(event);
								}

								@Override
								public void onError(VolleyError error) {
									if (Wormhole.check(-962601787)) {
										Wormhole.hook("bdff91db27865fd169c7c72a2497334f");
									}
									// A transport-level failure records the Volley error's text as
									// the message, while onFail uses getErrMsg from the response
									// handler instead.
									event.setErrMsg(error.toString());
									DeleteCommentModule.this.finish(event);
								}

								@Override
								public void onFail(String json) {
									if (Wormhole.check(-1945237977)) {
										Wormhole.hook("5fa2fe42327d904e0551116e49249e0a");
									}
									event.setErrMsg(getErrMsg());
									DeleteCommentModule.this.finish(event);
								}

								@Override
								public void onSuccess(Object o) {
									handleResult((DelCommentResult) o);
								}
							}, event.getRequestQueue(), null));
		}
	}

	/**
	 * Response body shape that ZZStringResponse parses for deleteComments; nothing in this module
	 * reads retVal.
	 */
	public static class DelCommentResult {
		public int retVal;

		@Override
		public String toString() {
			if (Wormhole.check(1653763529)) {
				Wormhole.hook("6127767528b8c12801dc5404a5200953");
			}
			return "DelCommentResult{" +
					"retVal=" + retVal +
					'}';
		}
	}

}
