/*
 * Handles a ListQueryEvent on a background thread by posting an order id and a type to the
 * usercreditlevel endpoint under the plain transfer URL. The URL is a class constant. The event's
 * queue is used, or a new one, and a UserCreditLevelResponse copies the parsed reply back into the
 * same event and finishes it on this task.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.ListQueryEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;

import java.util.HashMap;
import java.util.Map;

public class UserCreditLevelTask extends EventModule {

    private static final String userCreditLevelUrl = NetworkConfig.transferUrl + "usercreditlevel";

    public void onEventBackgroundThread(ListQueryEvent event) {
        // Work starts only when isFree is true; otherwise the event is neither sent nor finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // If the event carries no queue, one is made from the application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getContext());
            }

            Map<String, String> params = buildCreditLevelParams(event);
            requestQueue.add(ZZStringRequest.getRequest(userCreditLevelUrl, params, new UserCreditLevelResponse(this, UserCreditLevelVo.class, true, event), requestQueue, null));
        }
    }

    /**
     * The type parameter is taken from the event's count, for example a count of 2 is sent as "2".
     * Both values go through String.valueOf, so a null order id is sent as "null".
     */
    private Map<String, String> buildCreditLevelParams(ListQueryEvent event) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("type", String.valueOf(event.getCount()));
        return params;
    }
}
