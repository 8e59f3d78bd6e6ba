/*
 * Fetches a group's member list from the "getgroupmember" endpoint when a GetAllMemberEvent
 * arrives on a background thread, and reports the outcome on the same event. The handler runs only
 * if the inherited isFree flag is set and the event's toString() matches getToken(). It then calls
 * startExecute, queues one request, and every callback path sets a result code and calls
 * finish(event). The codes are 1 for a non-empty list, 0 for a null or empty one, -1 for onFail
 * and -2 for onError.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetAllMemberEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixAllMemberWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class GetAllMemberModule extends BaseModule {
    /**
     * Built once per module instance by appending the endpoint name to Config.SERVER_URL.
     */
    private String url = Config.SERVER_URL + "getgroupmember";

    public void onEventBackgroundThread(final GetAllMemberEvent event) {
		if (Wormhole.check(-536963415)) {
			Wormhole.hook("28f08c20de03bc38ccb95ebe8b57ff6f");
		}
		if (isFree && event.toString().equals(getToken())) {
			startExecute(event);
			// The event may carry its own Volley queue; otherwise a new one is created from the
			// application context for this single request.
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			Log.d("zzx", "GetAllMemberModule：" + event.getParams());
			// Parameters come unchanged from the event, and the response wrapper is given
			// LanrotixAllMemberWrapVo.class so onSuccess receives that type.
			requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixAllMemberWrapVo>(LanrotixAllMemberWrapVo.class) {

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(871428438)) {
						Wormhole.hook("776e3bb8fafd753c8937bdf025a995a4");
					}
					/* 错误处理 */
					Logger.d("zzx", "GetAllMemberModule：onError" + error.toString());
					event.setResultCode(-2);
					GetAllMemberModule.this.finish(event);
				}

				@Override
				public void onFail(String msg) {
					if (Wormhole.check(-930088457)) {
						Wormhole.hook("b126bc1f42ce2ce2c7c7a47c94da047d");
					}
					Logger.d("zzx", "GetAllMemberModule：onFail" + msg.toString());
					event.setResultCode(-1);
					GetAllMemberModule.this.finish(event);
				}

                public void handleMemberList(LanrotixAllMemberWrapVo mMemberWrapVo) {
                    if (Wormhole.check(-736087979)) {
                        Wormhole.hook("3f19ac211db4709b50b944aa197d0737");
                    }
                    // A null wrapper, a null list and an empty list all count as empty; only a
                    // list with at least one member is stored on the event.
                    if (mMemberWrapVo != null && mMemberWrapVo.getLanrotixAllMemberVos() != null && mMemberWrapVo.getLanrotixAllMemberVos().size() > 0) {
						Logger.d("zzx", "GetAllMemberModule：onSuccess:" + getResponseStr());
						event.setLanrotixAllMemberWrapVo(mMemberWrapVo);
						event.setResultCode(1);
					} else {
						Logger.d("zzx", "GetAllMemberModule：onEmpty");
						event.setResultCode(0);
					}
					// Reached from both branches, so the event is finished once whether or not
					// members were found.
					GetAllMemberModule.this.finish(event);
				}

				@Override
				public void onSuccess(LanrotixAllMemberWrapVo respdata) {
					handleMemberList(respdata);
				}

			}, requestQueue, null));
		}
	}
}
