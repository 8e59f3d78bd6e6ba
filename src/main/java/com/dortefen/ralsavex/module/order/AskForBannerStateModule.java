/*
 * Fetches banner states for an order in two hops. A background-thread AskForBannerStateEvent first
 * posts a GetLocationEvent, and the HTTP GET with the order id and coordinates is sent only when
 * that location result comes back on the main thread. The original event travels inside the
 * location event through setmBaseEvent and is unwrapped in eventCallBackMainThread, so the two
 * handlers must stay paired. The parsed OrderBannerStateVo array is stored on the event, and every
 * exit path of askForBannerState calls finish on it, including a missing event or location.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.order.AskForBannerStateEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

import java.util.HashMap;
import java.util.Map;

public class AskForBannerStateModule extends BaseModule implements IEventCallBack {

    private static final String DEFAULT_URL = Config.SERVER_URL + "getDepponBanner";

    /**
     * Called from eventCallBackMainThread once a location result is known. A null event or
     * location ends the work at once through finish, so no request is sent and no banner data is
     * set.
     */
    private void askForBannerState(final AskForBannerStateEvent event, LocationVo locationVo) {
        if (Wormhole.check(903819185)) {
            Wormhole.hook("e1c47609ff21422323f6d8e60369211d");
        }
        if (event == null || locationVo == null) {
            finish(event);
            return;
        }
        // The caller's queue is reused when the event carries one; otherwise a new Volley queue is
        // built on the application context for this request alone.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        final Map<String, String> params = getParams(event, locationVo);
        ZZStringRequest getRequest = ZZStringRequest.getRequest(DEFAULT_URL, params,
                new ZZStringResponse<OrderBannerStateVo[]>(OrderBannerStateVo[].class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(721994253)) {
                            Wormhole.hook("03823590425b177b7f01d24f024bda97");
                        }
                        // Network errors finish the event without touching its banner data, so
                        // listeners see whatever value it held before.
                        finish(event);

                    }

                    @Override
                    public void onFail(String msg) {
                        if (Wormhole.check(-769484860)) {
                            Wormhole.hook("2b8857a34cdfc1687035efd8247caefc");
                        }
                        finish(event);
                    }

                    @Override
                    public void onSuccess(OrderBannerStateVo[] result) {
                        onBannerStatesLoaded(result);
                    }

                    // The parsed array is stored as it came back before finishing, so consumers
                    // must handle an empty or missing array. Errors and failures finish without
                    // setting it.
                    public void onBannerStatesLoaded(OrderBannerStateVo[] result) {
                        if (Wormhole.check(-889067657)) {
                            Wormhole.hook("cf76085e5806ba686382e0ae5acc4b1d");
                        }
                        event.setOrderBannerStateVo(result);
                        finish(event);
                    }
                }, requestQueue, null);
        requestQueue.add(getRequest);
    }

    /**
     * orderId is always sent. lat and lng are added as the string form of the coordinates only
     * when a location is present, so a null location yields a single-entry map.
     */
    private Map<String, String> getParams(AskForBannerStateEvent event, LocationVo locationVo) {
        if (Wormhole.check(1833975243)) {
            Wormhole.hook("ab2aa0bcaeb8f5140778e60059f3b4be");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", event.getmOrderId());
        if (locationVo != null) {
            params.put("lat", String.valueOf(locationVo.getLatitude()));
            params.put("lng", String.valueOf(locationVo.getLongitude()));
        }
        return params;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1521472892)) {
            Wormhole.hook("9d2041d31e00e6379a189585d7dc52d3");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1174023786)) {
            Wormhole.hook("1a50ef5361e49cf1934844fea8d92985");
        }
        // Only GetLocationEvent results are handled. The cast relies on the wrapped base event
        // being the AskForBannerStateEvent stored in onEventBackgroundThread, and the event's data
        // is read as the LocationVo.
        if (event instanceof GetLocationEvent) {
            AskForBannerStateEvent askForBannerStateEvent = (AskForBannerStateEvent) ((GetLocationEvent) event).getmBaseEvent();
            LocationVo locationVo = (LocationVo) event.getData();
            askForBannerState( askForBannerStateEvent,locationVo);
        }
    }

    public void onEventBackgroundThread(AskForBannerStateEvent event) {
        if (Wormhole.check(-667131479)) {
            Wormhole.hook("0a385bb666249f87120136036f1144f2");
        }
        // Runs only while isFree is true, and a null event is dropped. startExecute is called
        // before the location request is posted, and this module registers itself as the callback
        // so the result returns through eventCallBackMainThread.
        if (isFree) {
            if (event == null) {
                return;
            }
            startExecute(event);
            GetLocationEvent getLocationEvent = new GetLocationEvent(AppUtils.getApplicationContent());
            getLocationEvent.setCallBack(this);
            getLocationEvent.setmBaseEvent(event);
            EventProxy.postEventToModule(getLocationEvent);
        }
    }

}
