/*
 * Deletes the orders named by the orderIds string and reports the outcome on the event as a
 * request type. The type is 1 for success with the response data, 2 for a server-side failure and
 * 3 for a network error. The handler uses the same isFree gate and startExecute step as the other
 * order modules, and each outcome ends with finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.DelOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.DelOrderRespVo;

import java.util.HashMap;
import java.util.Map;

public class DelOrderModule extends BaseModule {

    private static final String url = Config.HTTPS_SERVER_URL + "delOrder";

    public void onEventBackgroundThread(final DelOrderEvent event) {
        if (Wormhole.check(19443374)) {
            Wormhole.hook("6a6ab335eed8d419b021cbd4f179ab4c");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("orderIds", event.getOrderIds());
        // There is no fallback queue here, so the event must carry a non-null RequestQueue. It is
        // used both to build the request and to add it.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(DelOrderRespVo.class) {
            @Override
            public void onSuccess(Object object) {
                onDelOrderLoaded((DelOrderRespVo) object);
            }

            public void onDelOrderLoaded(DelOrderRespVo data) {
                if (Wormhole.check(-631278732)) {
                    Wormhole.hook("3140c1912aa2ae5037d46777e228d452");
                }
                event.setData(data);
                event.setmRequestType(1);
                DelOrderModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-889048619)) {
                    Wormhole.hook("a4a24249d0af5a1241e009787a65ce1d");
                }
                event.setErrMsg("网络错误");
                event.setmRequestType(3);
                DelOrderModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-1035425262)) {
                    Wormhole.hook("9592f409d6703abff4e8ea2921ee7b83");
                }
                // The server's message is preferred, and an empty one falls back to the fixed
                // server-error text. Network errors, by contrast, always get the fixed
                // network-error text.
                event.setErrMsg(StringUtils.isEmpty(this.getErrMsg()) ? "服务端错误" : this.getErrMsg());
                event.setmRequestType(2);
                DelOrderModule.this.finish(event);
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
