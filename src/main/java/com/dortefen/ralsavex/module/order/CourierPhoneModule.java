/*
 * Fetches courier phone data from getKuaiDiPhone for a SendCompanyListEvent, sending no
 * parameters, and lets CourierPhoneResponse parse a SendCompanyVo array with its flag set to true.
 * The request runs only while isFree is true, after startExecute, on the event's queue, or on a
 * new Volley queue from the application context when that is null.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.SendCompanyListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SendCompanyVo;

public class CourierPhoneModule extends EventModule {
    private static final String courierPhoneUrl = NetworkConfig.transferUrl + "getKuaiDiPhone";

    public void onEventBackgroundThread(final SendCompanyListEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getContext());
            }
            final RequestQueue finalQueue = queue;
            ZZStringRequest request = ZZStringRequest.getRequest(courierPhoneUrl, null, new CourierPhoneResponse(this, SendCompanyVo[].class, true, event), finalQueue, null);
            queue.add(request);
        }
    }
}
