/*
 * Loads the basic group homepage data and attaches the parsed LanrotixDynamicVoOld to the event.
 * The info ids are sent only when the event has a non-empty value, so the request may go out with
 * no parameters at all. Like the other modules, it sets a fixed failure message on error or failed
 * reply, and finishes the event on every callback.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixDynamicEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicVoOld;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子动态模块
 * 
 * 该类已废弃
 */
@Deprecated
public class LanrotixDynamicModule extends BaseModule {
	
	/**
	 * 获取圈子动态基本数据：有infoIds时一并传给后端
	 */
	public void onEventBackgroundThread(final LanrotixDynamicEvent event) {

		if (Wormhole.check(-1286857775)) {
			Wormhole.hook("b742b09cd360635b36b81203128c8b22");
		}
		// Nothing is sent unless the inherited isFree flag is set; in that case the event is
		// neither started nor finished here.
		if (isFree) {
			startExecute(event);
			// Falls back to a new Volley queue from the application context when the event brings
			// none.
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
            
            Map<String, String> map = new HashMap<String, String>();
            String url = Config.SERVER_URL + "getgrouphomepage";
            // A null or empty id string leaves infoIdStr out of the map entirely rather than
            // sending an empty value.
            if ((!StringUtils.isNullOrEmpty(event.getInfoIds()))) {
                map.put("infoIdStr", event.getInfoIds());
            }
            
            Logger.d("asdf", "获取圈子动态基本数据的参数:" + map);
            requestQueue.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<LanrotixDynamicVoOld>
            		(LanrotixDynamicVoOld.class) {
				@Override
				public void onError(VolleyError volleyError) {
					if (Wormhole.check(2088028144)) {
						Wormhole.hook("be53babd9e2d91bb90768243c6bae518");
					}
					Logger.d("asdf", "获取圈子基本数据返回，服务器异常！" + volleyError.getMessage());
					// Errors and failed replies give the same fixed text, so the cause is only
					// visible in the log.
					event.setErrMsg("获取圈子动态信息失败");
					LanrotixDynamicModule.this.finish(event);
				}

				@Override
                public void onFail(String errMsg) {
                	if (Wormhole.check(17672919)) {
                		Wormhole.hook("6566af9ce9a6746562e5364e15e532e6");
                	}
                	Logger.d("asdf", "获取圈子动态基本数据返回，但数据异常！ " + errMsg);
                    event.setErrMsg("获取圈子动态信息失败");
                    LanrotixDynamicModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixDynamicVoOld vo) {
                	if (Wormhole.check(943026713)) {
                		Wormhole.hook("f118bfafc3ed686951ef35ddffcc51f5");
                	}
                	Logger.d("asdf", "获取圈子动态基本数据返回成功！");
                    Logger.d("asdf", "response:" + this.getResponseStr());
                    // A null result still reaches finish with no message and no data set, which
                    // callers need to check for.
                    if(vo != null) {
                    	event.setDynamicVo(vo);
                    }
                    LanrotixDynamicModule.this.finish(event);
                }
                
            }, requestQueue, null));
		}
	}

}
