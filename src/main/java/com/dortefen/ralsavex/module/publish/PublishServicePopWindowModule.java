/*
 * Handles a PublishServiceEvent by sending a request for service pop-window info. The request is
 * sent only while isFree is true. It uses the event's own request queue, or a new one if none is
 * set. The module, the event and the expected PublishServicePopWindowVo class are passed to the
 * response object, which receives the reply.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.PublishServiceEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;

import java.util.HashMap;
import java.util.Map;

public class PublishServicePopWindowModule extends EventModule {
    public PublishServicePopWindowModule() {
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(final PublishServiceEvent event) {
        // While the module is busy, the event is dropped silently and no request or callback
        // happens.
        if (isFree) {
            RequestQueue mRequestQueue = event.getRequestQueue();
            if (mRequestQueue == null) {
                // With no queue on the event, a new one is built from the application context.
                mRequestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }
            // Runs before the request is queued, marking the module as busy for this event.
            startExecute(event);
            String url = NetworkConfig.transferUrl + "servicePopWinInfo";
            Map<String, String> params = new HashMap<String, String>();
            // If event.getService() returns null, this line throws after startExecute has already
            // run.
            params.put("serviceId", event.getService().getServiceId());
            // The areaId parameter is filled from the event's service description value.
            params.put("areaId", event.getServiceDesc());
            Logger.log("asdf", "获取商品服务弹窗数据参数：" + params);
            mRequestQueue.add(ZZStringRequest.getRequest(url, params, new PublishServicePopWindowResponse(this, PublishServicePopWindowVo.class, event), mRequestQueue, null));
        }
    }
}
