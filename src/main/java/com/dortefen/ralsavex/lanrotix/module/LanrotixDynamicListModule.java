/*
 * Fetches one page of the group activity feed and hands the parsed result back on the event. The
 * offset and size come from the event and are sent unchanged to a fixed endpoint. Each outcome
 * ends in finish: both failure paths set the same fixed message, and success attaches the parsed
 * LanrotixDynamicListModuleVo.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixDynamicListEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicListModuleVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子动态列表模块
 */
public class LanrotixDynamicListModule extends BaseModule {
	
	/**
	 * 获取圈子动态列表数据
	 */
	public void onEventBackgroundThread(final LanrotixDynamicListEvent event) {

		if (Wormhole.check(1946036572)) {
			Wormhole.hook("ff85f27f85ec189e8fb0e02dc17c03aa");
		}
		// The request is only built while the inherited isFree flag is set; otherwise the event is
		// left untouched and finish is not called.
		if (isFree) {
			startExecute(event);
            // Uses the event's queue when it has one, otherwise a new Volley queue made from the
            // application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            
            Map<String, String> map = new HashMap<String, String>();
            String url = Config.SERVER_URL + "getgroupdynamic";
            // Offset and size are passed as the strings the event holds, so any paging arithmetic
            // is the caller's job.
            map.put("offset", event.getOffset());
            map.put("size", event.getSize());

            Logger.d("asdf", "获取圈子动态列表数据的参数:" + map);
            requestQueue.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<LanrotixDynamicListModuleVo>
            		(LanrotixDynamicListModuleVo.class) {
                @Override
                public void onError(VolleyError volleyError) {
                	if (Wormhole.check(1799797973)) {
                		Wormhole.hook("9aa7fa1a826f71c45c745024707ec82e");
                	}
                	Logger.d("asdf", "获取圈子列表数据返回，服务器异常！" + volleyError.getMessage());
                    // The message is fixed and does not depend on the VolleyError, so callers
                    // cannot tell a network fault from a bad reply by its text.
                    event.setErrMsg("获取圈子动态信息失败");
                    LanrotixDynamicListModule.this.finish(event);
                }
                
                @Override
                public void onFail(String errMsg) {
                	if (Wormhole.check(283453464)) {
                		Wormhole.hook("95dc4923c83582004704e948d94bb9d1");
                	}
                	Logger.d("asdf", "获取圈子动态列表数据返回，但数据异常！ " + errMsg);
                    event.setErrMsg("获取圈子动态信息失败");
                    LanrotixDynamicListModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixDynamicListModuleVo vo) {
                	if (Wormhole.check(854196563)) {
                		Wormhole.hook("06189d64816cfd2ca3167ac9ae1e6cf2");
                	}
                	Logger.d("asdf", "获取圈子动态列表数据返回成功！");
                    Logger.d("asdf", "response:" + this.getResponseStr());
                    // A null parse result leaves the event's data unset but still finishes it, so
                    // a finished event without an error message may still carry no data.
                    if(vo != null) {
                    	event.setData(vo);
                    }
                    LanrotixDynamicListModule.this.finish(event);
                }
                
            }, requestQueue, null));
		}
	}

}
