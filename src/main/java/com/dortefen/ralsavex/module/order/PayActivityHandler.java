/*
 * Handles WeixinPayEvent in the background when the module is free. It picks the event's queue or
 * a new one and starts the event. It then asks the secure getPayActivity endpoint, sending the
 * refresh token and the remaining valid time from LoginInfo. WeixinPayCallback turns the answer
 * into the event's status and finishes it.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.WeixinPayEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import java.util.HashMap;
import java.util.Map;

public class PayActivityHandler extends EventModule {

    public void onEventBackgroundThread(WeixinPayEvent event) {
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null)
                queue = Volley.newRequestQueue(AppUtils.appContext);
            startExecute(event);
            String url = NetworkConfig.secureTransferUrl + "getPayActivity";
            Map<String, String> params = new HashMap<String, String>();
            params.put("refreshToken", LoginInfo.getInstance().getRefreshToken2());
            // Appending an empty string turns the remaining time into decimal text; for example,
            // 3600 is sent as "3600".
            params.put("expire", LoginInfo.getInstance().getRemainingValidTime() + "");
            queue.add(ZZStringRequest.getRequest(url, params, new WeixinPayCallback(this, WeixinPayVo.class, event), queue, null));
        }
    }

}
