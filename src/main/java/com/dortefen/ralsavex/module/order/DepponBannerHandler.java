/*
 * Loads banner states for an order in two steps. The background handler starts the event and
 * dispatches a ResultHolderEvent that carries the banner event, with this module as its callback.
 * When that callback arrives on the main thread with a location as data, requestBanner posts the
 * order id and coordinates to the plain transfer URL, and DepponBannerResponse parses the reply as
 * an OrderBannerStateVo array. startExecute and finish therefore run in different calls, linked
 * only through the holder event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.event.order.OrderBannerEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

import java.util.HashMap;
import java.util.Map;

public class DepponBannerHandler extends EventModule implements EventCallback {
    private static final String depponBannerUrl = NetworkConfig.transferUrl + "getDepponBanner";

    public void onEventBackgroundThread(OrderBannerEvent event) {
        // A null event or a busy module returns before startExecute, so this module neither starts
        // nor finishes it.
        if (!isFree || event == null) {
            return;
        }
        startExecute(event);
        // The holder event keeps the banner event and comes back with a location as its data.
        ResultHolderEvent resultHolderEvent = new ResultHolderEvent(AppUtils.getContext());
        resultHolderEvent.setCallBack(this);
        resultHolderEvent.setResult(event);
        EventManager.dispatchEvent(resultHolderEvent);
    }

    private Map<String, String> buildParams(OrderBannerEvent event, LocationVo currentLocation) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", event.getOrderId());
        // The coordinates are optional in this method, but requestBanner finishes early without a
        // location, so on that path they are always added.
        if (currentLocation != null ) {
            params.put("lat", String.valueOf(currentLocation.getLatitude()));
            params.put("lng", String.valueOf(currentLocation.getLongitude()));
        }
        return params;
    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        // Any other event type reaching this callback is ignored.
        if (requestEvent instanceof ResultHolderEvent) {
            Object tempCache = ((ResultHolderEvent) requestEvent).getResult();
            Object tempLocation = requestEvent.getData();
            // The casts expect the holder's result to be the OrderBannerEvent set above and its
            // data a LocationVo; any other type throws ClassCastException.
            requestBanner((OrderBannerEvent) tempCache, (LocationVo) tempLocation);
        }
    }

    private void requestBanner(OrderBannerEvent event, LocationVo currentLocation) {
        // Without an event or a location, no request is sent and finish is called at once, even
        // when the event is null.
        if (event ==null || currentLocation == null) {
            finish (event);
            return;
        }

        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }
        Map<String, String> params = buildParams(event, currentLocation);
        ZZStringRequest request = ZZStringRequest.getRequest(depponBannerUrl, params, new DepponBannerResponse(this, OrderBannerStateVo[].class, event), rq, null);
        rq.add(request);
    }

    /**
     * This callback is empty; only the main-thread callback continues the flow.
     */
    @Override
    public void eventCallBack(RequestEvent requestEvent) {

    }
}
