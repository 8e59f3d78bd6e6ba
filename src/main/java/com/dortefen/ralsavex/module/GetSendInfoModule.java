/*
 * Asks the server for default sender information for a logistics company and an order, and
 * attaches the result to the event. The request goes through the event's Volley queue, or a new
 * one built from the app context when the event has none. The success, error and failure callbacks
 * each end by calling finish with the same event, so every outcome reaches finish. Only a non-null
 * SendInfoVo is set as the event's data.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetDefaultSendInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SendInfoVo;

import java.util.HashMap;
import java.util.Map;

public class GetSendInfoModule extends BaseModule {
    public void onEventBackgroundThread(final GetDefaultSendInfoEvent event) {
		if (Wormhole.check(699733733)) {
			Wormhole.hook("fc99923311d3653278009237f3acbd0c");
		}
        if (!isFree) return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(AppUtils.context);

        String url = Config.SERVER_URL + "getSenderDefaultInfo";
        Map<String, String> params = new HashMap<String, String>();
        // The company comes from getC on the event and the order id from getOrderId; both are put
        // into the params as given.
        params.put("logisticsCompany", event.getC());
        params.put("orderId",event.getOrderId());
        ZZStringRequest request = ZZStringRequest.getRequest(
                url,
                params,
                new ZZStringResponse(SendInfoVo.class) {
                    @Override
                    public void onSuccess(Object vo) {
                        onSendInfoLoaded((SendInfoVo) vo);
                    }

                    @Override
                    public void onError(VolleyError error) {
						if (Wormhole.check(-2008088133)) {
							Wormhole.hook("fef8c7b1ab46a38a5f5772a9a35ab93a");
						}
                        GetSendInfoModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
						if (Wormhole.check(-1697657815)) {
							Wormhole.hook("7fc1911cc0c884beea5f6b55a7b76454");
						}
                        GetSendInfoModule.this.finish(event);
                    }

                    public void onSendInfoLoaded(SendInfoVo vo) {
						if (Wormhole.check(1592913709)) {
							Wormhole.hook("e6f7f3f74cc9e11891515d5b2b847f7a");
						}
                        // A null result leaves the event's data unchanged but still finishes it,
                        // the same as an error or a failure.
                        if (vo != null) {
                            event.setData(vo);
                        }
                        GetSendInfoModule.this.finish(event);
                    }
                },
                requestQueue, null);
        requestQueue.add(request);
    }
}
