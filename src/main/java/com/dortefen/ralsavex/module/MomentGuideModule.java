/*
 * Loads moment guide text from the momentguide endpoint of the app URL on a background thread and
 * passes the parsed TextGuideVo back on the event. The event's count field doubles as an outcome
 * code: 1 on success, 2 on a failed response, 3 on a transport error. Each callback then hands the
 * event to finish. The URL goes into the inherited mUrl field rather than a local, so it is
 * handler state that persists after the call.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.misc.MiscEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.guide.TextGuideVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;

public class MomentGuideModule extends BaseEventHandler {

    public void onEventBackgroundThread(MiscEvent event) {
        if (Wormhole.check(1732409680)) Wormhole.hook("13153b396825ec66075d19642d1d068c", event);
        // If the handler is busy, the event is dropped with no callback.
        if (!isFree) {
            return;
        }
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }
        startExecute(event);
        mUrl = AppConfig.zzczAppUrl + "momentguide";
        // The request carries no parameters.
        HashMap<String, String> params = new HashMap<String, String>();
        ZZStringRequest varCityRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<TextGuideVo>(TextGuideVo.class) {
            @Override
            public void onSuccess(TextGuideVo data) {
                if (Wormhole.check(-1038238193)) Wormhole.hook("5c92e039d2290b49052a8ac11a73130b", data);
                // Data is stored only on success, so with codes 2 and 3 the event's data keeps
                // whatever it held before.
                event.setCount(1);
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String reason) {
                if (Wormhole.check(648256093)) Wormhole.hook("dd1cc53138f2b29f99ecfe55a77ad345", reason);
                event.setCount(2);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1879079623)) Wormhole.hook("cec1060f6493ad371ecdddc70707a2a5", error);
                event.setCount(3);
                finish(event);
            }
        }, queue, null);
        queue.add(varCityRequest);
    }
}
