/*
 * Sends a cancelLikeMoment request for the event's momentId and reports the outcome back on the
 * same event object. The handler acts only while isFree is true. It picks the event's request
 * queue or builds a new one, calls startExecute, then builds the request. Whichever callback fires
 * records a request type on the event and calls finish(event), so the event is handed back on
 * error, failure and success alike.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.homepage.CancelLikeMomentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LikeMomentVo;

import java.util.HashMap;
import java.util.Map;

public class CancelLikeMomentModule extends BaseModule {

    /**
     * 在线程中运行
     *
     * @param event 事件
     */
    public void onEventBackgroundThread(final CancelLikeMomentEvent event) {
		if (Wormhole.check(-1356135965)) {Wormhole.hook("5622b215c375df3323c9e0a72535b45d");};
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // A queue attached to the event is reused. Only when it is null is a new one built
            // from AppUtils.context, so the request can still be sent.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue((AppUtils.context));
            }
            startExecute(event);
            String url = Config.SERVER_URL + "cancelLikeMoment";
            Map<String, String> params = new HashMap<>();
            params.put("momentId", event.getMomentId());
            ZZStringRequest useListRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<LikeMomentVo>(LikeMomentVo.class) {
                @Override
                public void onError(VolleyError e) {
                    if (Wormhole.check(259682901)) {Wormhole.hook("5df9ee4ff3a33eb7fbf27c4c96eba29f");};
                    // Request type 3 marks a Volley transport error. It is kept apart from 2
                    // (server-reported failure) and 1 (success) so the receiver can tell the three
                    // outcomes apart.
                    event.setmRequestType(3);
                    finish(event);
                }

                @Override
                public void onFail(String result) {
					if (Wormhole.check(403742931)) {Wormhole.hook("82ecdb99355298e0ad9b2bfa9701f33d");};
                    event.setmRequestType(2);
                    finish(event);
                }

                @Override
                public void onSuccess(LikeMomentVo likeMomentVo) {
                    onLikeMomentLoaded(likeMomentVo);
                }

                public void onLikeMomentLoaded(LikeMomentVo likeMomentVo) {
					if (Wormhole.check(407081516)) {Wormhole.hook("f4b575406f0c5cad38bb49b5166e7cdd");};
                    // The parsed LikeMomentVo is stored without a null check, so the receiver gets
                    // whatever the parser produced along with type 1.
                    event.setData(likeMomentVo);
                    event.setmRequestType(1);
                    finish(event);
                }
            }, requestQueue, null);
            // Adding the request to the queue is what sends it; none of the callbacks above run
            // before this.
            requestQueue.add(useListRequest);
        }
    }

}
