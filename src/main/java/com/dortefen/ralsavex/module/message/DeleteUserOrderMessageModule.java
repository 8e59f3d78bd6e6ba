/*
 * Asks the server's delordermsg endpoint to delete an order message and reports the outcome on the
 * event. It follows the sequence startExecute, then a callback, then callBackToMainThread, then
 * endExecute. msgId is sent only when non-empty, otherwise the request has no parameters. A
 * successful reply also triggers a push-message change notification.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.DeleteUserOrderMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DeleteUserOrderMessageModule extends BaseModule {
	public void onEventBackgroundThread(final DeleteUserOrderMessageEvent event) {
		if (Wormhole.check(437267942)) {
			Wormhole.hook("f008f40440611181165c0aafdfa25391");
		}
		startExecute(event);

		Map<String, String> params = new HashMap<>();
		// An empty or missing msgId leaves params empty instead of sending a blank value.
		if (!StringUtils.isEmpty(event.getMsgId()))
			params.put("msgId", event.getMsgId());
		ZZStringRequest httpReq = ZZStringRequest.getRequest(Config.SERVER_URL + "delordermsg",
				params, new ZZStringResponse<DeleteOrderMessageResult>(DeleteOrderMessageResult.class) {

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1946546869)) {
					Wormhole.hook("b05271adbbf6ffab0786865799c75107");
				}
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(-1807019145)) {
					Wormhole.hook("b3e753e1507f98deee31d296b7c9b790");
				}
				// Unlike onError, the failure body string itself is returned as the result, with
				// code -1.
				event.setResult(data);
				event.setResultCode(-1);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(DeleteOrderMessageResult data) {
				handleDeleteResult(data);
			}

			private void handleDeleteResult(DeleteOrderMessageResult data) {
				if (Wormhole.check(-1588710121)) {
					Wormhole.hook("fb8116370f63801b6b0fcacf914bd6ce");
				}
				if (data != null) {
					event.setResultCode(1);
				} else {
					event.setResultCode(0);
				}
				// The result is always a string or null: null when no data came back, otherwise
				// the toString of DeleteOrderMessageResult, which has no override here.
				event.setResult(data == null ? null : data.toString());
				event.callBackToMainThread();

				// Dispatched only on the success path, after the main-thread callback and before
				// endExecute, even when data is null.
				PushMessageUtils.dispatchPushMessageChanged("zz003", 4, 1);
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(httpReq);
	}

	/**
	 * Empty parse target: no reply content is kept, only whether the parser produced an object.
	 */
	private class DeleteOrderMessageResult {

	}

}
