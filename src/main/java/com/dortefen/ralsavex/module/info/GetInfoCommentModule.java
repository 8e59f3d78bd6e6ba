/*
 * Fetches the comment list for an info item from getnewinfocomments and hands it back on the
 * GetInfoCommentEvent. It runs only while isFree is set: it calls startExecute, queues the request
 * on the event's queue or on a new Volley queue, and each callback ends by calling finish. The
 * outcome is encoded in the event's result code. It is 1 with the comment wrapper stored, 0 when
 * the parsed body is null, -1 on a server failure and -2 on a network error.
 */
package com.dortefen.ralsavex.module.info;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.info.GetInfoCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;

public class GetInfoCommentModule extends BaseModule {
	private String url = Config.SERVER_URL + "getnewinfocomments";

	public void onEventBackgroundThread(final GetInfoCommentEvent event) {
		if (Wormhole.check(-184906373)) {
			Wormhole.hook("f5875f7849a79d7eb3c5cd8a494ec76f");
		}
		if (isFree) {
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			// When the event carries no queue, a fresh Volley queue is built from the application
			// context, so callers may leave it unset.
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			queue.add(ZZStringRequest.getRequest(url, event.getParams(),

					new ZZStringResponse(InfoCommentWrapVo.class) {

						public void handleResult(InfoCommentWrapVo vo) {
							if (Wormhole.check(-469370596)) {
								Wormhole.hook("d6665a20f28c2d57226d1086ea32d553");
							}
							// A null vo means the response parsed to nothing, so the event gets
							// code 0 and no wrapper instead of being treated as a success.
							if (vo != null) {
								ZLog.i(vo.toString());
								event.setCommentWrapVo(vo);
								event.setResultCode(1);
							} else {
								event.setResultCode(0);
							}
							GetInfoCommentModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(767141881)) {
								Wormhole.hook("455532235ba3ba599ee72c8f40c322f3");
							}
							event.setResultCode(-2);
							GetInfoCommentModule.this.finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(55667849)) {
								Wormhole.hook("43711f80fca31a635c8909da299e6467");
							}
							event.setResultCode(-1);
							GetInfoCommentModule.this.finish(event);
						}

						@Override
						public void onSuccess(Object o) {
							handleResult((InfoCommentWrapVo) o);
						}

					}, queue, null));
		}
	}

}
