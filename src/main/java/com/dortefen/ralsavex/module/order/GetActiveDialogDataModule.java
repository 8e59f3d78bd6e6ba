/*
 * Fetches data for an activity dialog from the MUYING server's nativeActivity/init endpoint and
 * returns it on the triggering event. The handler exits unless isFree is set, then calls
 * startExecute and resolves a request queue, using the event's queue or a new one. It builds
 * optional parameters and queues a ZZStringRequest whose callbacks always call finish(event). A
 * parsed ActiveDialogDataVo is stored on the event, a server failure stores only an error message,
 * and a network error stores nothing.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetActiveDialogDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.ActiveDialogDataVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetActiveDialogDataModule extends BaseModule {
    private static final String DEFAULT_URL = Config.MUYING_SERVER_URL + "nativeActivity/init";

    public void onEventBackgroundThread(final GetActiveDialogDataEvent event) {
        if (Wormhole.check(-667882778)) {
            Wormhole.hook("bac93988568bc968abfda4745f283e4d");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // A missing queue on the event is replaced by a fresh Volley queue from the application
        // context, so callers may omit it.
        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        Map<String, String> params = new HashMap<String, String>();
        // activityIds is sent only when present. pageFrom is put unconditionally, so a null page
        // source is still placed in the map.
        if (event.getActivityIds() != null) {
            params.put("activityIds", event.getActivityIds());
        }
        params.put("pageFrom", event.getPageFrom());
        if (event.getParams() != null) {
            // The extra parameters are serialized through org.json into a single JSON text under
            // the key params. For example, an entry a=1 is sent as {"a":"1"}.
            params.put("params", new JSONObject(event.getParams()).toString());
        }

        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse(ActiveDialogDataVo.class, true) {
                    public void onVoParsed(ActiveDialogDataVo vo) {
                        if (Wormhole.check(-926058250)) {
                            Wormhole.hook("d55d99a9887b46890a8409b07eeeb78a");
                        }
                        // The vo is set before finish so listeners see the dialog data when the
                        // event completes.
                        event.setVo(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(323933887)) {
                            Wormhole.hook("702e3aa642d214023a19d5994916f499");
                        }
                        // A network error leaves both vo and error message unset on the event.
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(621233519)) {
                            Wormhole.hook("dc405be868d01f48c0fc1a5672cbc0f1");
                        }
                        // A server failure records only the message and does not set a status,
                        // unlike the fix-price request.
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo) {
                        // The cast assumes the response was parsed as ActiveDialogDataVo, the
                        // class passed to the ZZStringResponse constructor.
                        onVoParsed((ActiveDialogDataVo) vo);
                    }
                }, requestQueue, null);
        requestQueue.add(request);
    }
}
