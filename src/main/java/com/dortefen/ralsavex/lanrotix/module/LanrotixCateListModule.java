/*
 * Fetches the list of sections for one lanrotix from the getgroupsectionlist endpoint and hands it
 * back on a LanrotixCateListEvent. When the module is free, it calls startExecute, resolves a
 * RequestQueue, sends the group id, and queues the request. A parsed response is stored as the
 * event's cate vo. On both failure paths the error message from the response object is stored
 * instead, and every callback ends with finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCateListEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateVo;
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

public class LanrotixCateListModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixCateListEvent event) {
        if (Wormhole.check(-792616121)) {
            Wormhole.hook("8ac3618421012ed1679aa2f8bc7cf75b");
        }
        // When isFree is false no request is made and finish is never called for the event.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // Without a queue on the event, a new one is built from the application context on
            // each call.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            String url = Config.SERVER_URL + "getgroupsectionlist";

            Map<String, String> params = new HashMap<String, String>();
            // Unlike the other lanrotix modules, the id is read with getGroupId rather than
            // getLanrotixId.
            params.put("groupid", event.getGroupId());

            Logger.d("asdf", "获取圈子版块列表数据的参数:" + params);
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixCateVo>(LanrotixCateVo.class) {
                @Override
                public void onSuccess(LanrotixCateVo respVo) {
                    if (Wormhole.check(-1641638257)) {
                        Wormhole.hook("94f12948c3a718e6435492a404344f32");
                    }

                    Logger.d("asdf", "获取圈子版块列表数据返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());

                    // A null vo sets nothing, so the caller is finished with neither a cate vo nor
                    // an errMsg and must treat that as its own case.
                    if (respVo != null) {
                        event.setCateVo(respVo);
                    }

                    LanrotixCateListModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-209666155)) {
                        Wormhole.hook("1c4f43b894c94d69be68d973708662c2");
                    }

                    Logger.d("asdf", "获取圈子版块列表数据返回，服务器异常！" + volleyError.getMessage());

                    // The message comes from the response object, not from volleyError, whose text
                    // is only logged.
                    event.setErrMsg(getErrMsg());

                    LanrotixCateListModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(-2067278683)) {
                        Wormhole.hook("41f39121c975d0fa8cd4b79b89079ffa");
                    }

                    Logger.d("asdf", "获取圈子版块列表数据返回，但数据异常！ " + errMsg);

                    // This sets the same field from the same source as onError, so the two failure
                    // paths leave the event in the same state.
                    event.setErrMsg(getErrMsg());

                    LanrotixCateListModule.this.finish(event);
                }
            }, queue, null));
        }
    }
}
