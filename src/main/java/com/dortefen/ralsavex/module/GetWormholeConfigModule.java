/*
 * Downloads the Wormhole configuration from getautotraceconfig, sending the event's configversion,
 * and applies it with Wormhole.updateConfig on success. No field of the event is set here; it is
 * only started and finished. The receiver therefore learns only that the request is over, not how
 * it went. Both failure paths skip updateConfig, so the configuration already in place is left as
 * it was.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetWormholeConfigEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.framework.wormhole.bean.WormholeConfig;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：获取探针配置
 */
public class GetWormholeConfigModule extends BaseModule {

    public void onEventBackgroundThread(final GetWormholeConfigEvent event) {
        if (Wormhole.check(-1775634146)) {
            Wormhole.hook("73ddee9861e98e8e8052384f334c64bc");
        }

        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                // If the event brings no queue, a new Volley queue is created on the application
                // context.
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            startExecute(event);

            String url = Config.SERVER_URL + "getautotraceconfig";

            Map<String, String> params = new HashMap<>();
            // The version the event carries is sent as configversion, and a null version is still
            // put into the map.
            params.put("configversion", event.getConfigVersion());
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<WormholeConfig>(WormholeConfig.class) {

                @Override
                public void onSuccess(WormholeConfig data) {
                    if (Wormhole.check(-529972336)) {
                        Wormhole.hook("615e5767963c85f4a01693317fe103cc");
                    }
                    // 更新探针的配置信息
                    Wormhole.updateConfig(data);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-321322538)) {
                        Wormhole.hook("0369954220a84f49f3e9fd8db45c0263");
                    }
                    // A network error only finishes the event, with no config change.
                    finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(595243967)) {
                        Wormhole.hook("f446e6f1fa0fde2c0f76dc5bb7cdde80");
                    }
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
