/*
 * Sends the event's params to the getgrouphome path and parses the reply as a
 * LanrotixDynamicHeaderVo. Two guards run before any work: the module must be free, and the
 * event's toString() must equal getToken(). After startExecute the request is queued, and each of
 * the three outcomes ends in finish. No result code or error text is set on any path, so the
 * header field is the only outcome written to the event.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.RefreshLanrotixDynamicHeader;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Loads the lanrotix home header and stores it on the event.
 */
public class RefreshLanrotixDynamicHeaderModule   extends BaseModule
{
	/**
	 * 请求的url
	 */
	private String url = Config.SERVER_URL + "getgrouphome";
	
	public void onEventBackgroundThread(RefreshLanrotixDynamicHeader refreshEvent)
	{
		if (Wormhole.check(-464739783)) {
			Wormhole.hook("7dab51b77052335a94da09040b8c03a4");
		}
		if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
			return;
		}
		// Only an event whose toString() matches this module's token is handled; any other is
		// ignored before startExecute runs, so it never reaches finish either.
		if (!refreshEvent.toString().equals(getToken())) {
            return;
        }
		startExecute(refreshEvent);
		RequestQueue requestQueue = refreshEvent.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		
		
		ZLog.i("getgrouphome：" +refreshEvent.getParams());
		
		requestQueue.add(ZZStringRequest.getRequest(url, refreshEvent.getParams(), new ZZStringResponse<LanrotixDynamicHeaderVo>(LanrotixDynamicHeaderVo.class){

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1532123873)) {
					Wormhole.hook("24285a52cf5ed26a277f2bc8adfc979f");
				}
				// The error and fail paths only log and call finish; they leave the event's header
				// as it was, so a caller cannot read an error message from this event.
				ZLog.i("RefreshLanrotixDynamicHeaderModule：" + "onError" + error.toString());
				RefreshLanrotixDynamicHeaderModule.this.finish(refreshEvent);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(578843399)) {
					Wormhole.hook("ada95c8bfc0177c1a132634fb75d1ec5");
				}
				ZLog.i("RefreshLanrotixDynamicHeaderModule：" + "onFail" + fail.toString());
				RefreshLanrotixDynamicHeaderModule.this.finish(refreshEvent);
			}

			@Override
			public void onSuccess(LanrotixDynamicHeaderVo success) {
				handleLanrotixDynamicHeader(success);
			}
			
			// The raw reply from getResponseStr() is logged first, and the parsed header is then
			// stored even when it is null, with no null check before finish.
			public void handleLanrotixDynamicHeader(LanrotixDynamicHeaderVo success){
				if (Wormhole.check(1611207581)) {
					Wormhole.hook("abe706661387ddd671266820ca040eea");
				}
				ZLog.i("RefreshLanrotixDynamicHeaderModule：" +getResponseStr());
				refreshEvent.setLanrotixDynamicHeaderVo(success);
				RefreshLanrotixDynamicHeaderModule.this.finish(refreshEvent);
			}
		}, requestQueue, null));
	}
}
