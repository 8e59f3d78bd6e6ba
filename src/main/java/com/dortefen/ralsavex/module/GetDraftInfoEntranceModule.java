/*
 * Fetches the draft-info entrance data from the server's getDraftInfo endpoint and hands it back
 * to the caller through the event. The handler marks the module busy with startExecute and sends a
 * request with no parameters. Each of the three outcomes fills the event, calls
 * callBackToMainThread and then endExecute, so the module is released only after a response or an
 * error arrives.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetDraftInfoEntranceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;

import java.util.HashMap;
import java.util.Map;

public class GetDraftInfoEntranceModule extends BaseModule {
    public void onEventBackgroundThread(final GetDraftInfoEntranceEvent event) {
        if (Wormhole.check(33059030)) {
            Wormhole.hook("e58ce623284fa70d3a95e87d369abf3a");
        }
        // When isFree is false the event is dropped before startExecute, so the caller gets no
        // callback at all.
        if(!isFree){
            return;
        }
        startExecute(event);
        // An event without its own queue gets a new Volley queue built on the application context.
        // The request is sent through whichever queue is chosen here.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        // The endpoint takes no parameters, so the map stays empty.
        Map<String, String> params = new HashMap<>();
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getDraftInfo", params, new ZZStringResponse(WaitSoldListEntranceVo.class) {
            public void onVoLoaded(WaitSoldListEntranceVo vo) {
                if (Wormhole.check(2084534813)) {
                    Wormhole.hook("c26bee23e7cc5fa70b6534923bfa07f2");
                }
                event.setWaitSoldListEntranceVo(vo);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(275416326)) {
                    Wormhole.hook("0edaa06d0861cb64b5e4690daed3789c");
                }
                // A transport error records only the message from getErrMsg. The response code is
                // set only on the onFail path below.
                event.setErrMsg(getErrMsg());
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String jsonObject) {
                if (Wormhole.check(643072918)) {
                    Wormhole.hook("fd92f94c323c4d5f5e4ef336bcd63c81");
                }
                event.setErrMsg(getErrMsg());
                event.setRespCode(getCode());
                event.callBackToMainThread();
                endExecute();
            }

            // onSuccess receives a plain Object and casts it to WaitSoldListEntranceVo, the class
            // given to ZZStringResponse. Any other type would throw ClassCastException here.
            @Override
            public void onSuccess(Object o) {
                onVoLoaded((WaitSoldListEntranceVo) o);
            }
        }, event.getRequestQueue(), null);
        // Nothing is sent until the request is added to the queue. The event is answered later
        // from the callbacks above.
        requestQueue.add(request);
    }
}
