/*
 * Handles a comment-message delete event on a background thread. It sends the comment id and type
 * to the delcommentmsg endpoint through ZZStringRequest. On success it removes the comment from
 * the local CommentMessageManager and posts an onCommentMsgDel notice on the comments channel.
 * Success, failure and network error each end with finish(event).
 */
package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.message.CommentEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.ralsavex.flutter.wrapper.event.EventBus2;
import com.ralsavex.module.im.data.comment.CommentMessageManager;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class DeleteCommentMessageModule extends BaseEventHandler {

	public void onEventBackgroundThread(CommentEvent event){
		if (Wormhole.isHooked(634916787)) {
			Wormhole.invoke("04901489368f41d43c37b3fb45010a13", event);
		}

		// When the handler is not free, the event is dropped here, before startExecute, and finish
		// is never called for it.
		if (!isFree) {
			return;
		}
		startExecute(event);
		String url = AppConfig.TRANSFER_URL + "delcommentmsg";
		Map<String, String> params = new HashMap<>();
		params.put("commentId", String.valueOf(event.getCommentId()));
		params.put("type", String.valueOf(event.getType()));
		ZZStringRequest request = ZZStringRequest.getRequest(url,
				params,
				new ZZStringResponse<DeleteCommentResp>(DeleteCommentResp.class) {
					@Override
					public void onSuccess(DeleteCommentResp deleteCommentResp) {
						if (Wormhole.isHooked(-1440169555)) {
							Wormhole.invoke("b62131007a886e51728a1fd0750ebdc0", deleteCommentResp);
						}
						event.setMessage(deleteCommentResp);
						// The local copy is removed only after the server reports success, so a
						// failed request leaves it in place.
						CommentMessageManager.getInstance().deleteComment(String.valueOf(event.getCommentId()));
						EventBus2.getInstance().post("comments", "onCommentMsgDel");
						finish(event);
					}

					@Override
					public void onFail(String errorListingTip) {
						if (Wormhole.isHooked(-894510083)) {
							Wormhole.invoke("5fa0327e1d802f9ac25009e97f5cc40d", errorListingTip);
						}
						// The error text comes from getErrMsg() on the response, not from the
						// errorListingTip argument.
						event.setErrMsg(getErrMsg());
						finish(event);
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.isHooked(1306234923)) {
							Wormhole.invoke("28ef208f9dd237e03e1b36be49cee3d6", error);
						}
						// A network error sets no error message; the event is finished with only
						// whatever state it already had.
						finish(event);
					}
				},
				event.getRequestQueue(), null);

		// Nothing is sent until the built request is added to the event's own queue.
		event.getRequestQueue().add(request);
	}


}
