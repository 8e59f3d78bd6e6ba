/*
 * Handles a DeleteHistoryEvent by calling the deleteHistoryVillagesByUid endpoint with no
 * parameters and then finishing the event, whatever the outcome. When the module is not free, the
 * event is dropped without a request. Otherwise startExecute comes first, the request is enqueued
 * on the event's own request queue, and each of the three callbacks ends with finish. No callback
 * puts data on the event.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.DeleteHistoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

public class DeleteHistoryModule extends BaseModule {
    public void onEventBackgroundThread(final DeleteHistoryEvent deleteHistoryEvent) {
        if (Wormhole.check(884622632)) {
            Wormhole.hook("ae3a9836015ce5226174211def74d221");
        }
        if (!isFree) {
            return;
        }
        Logger.d("DeleteHistoryModule","开始请求数据");

        startExecute(deleteHistoryEvent);

        String reqUrl = Config.SERVER_URL + "deleteHistoryVillagesByUid";

        // No parameters come from the event, so null is passed where the other modules pass a map;
        // the body is parsed only as a plain Object.
        ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, null, new ZZStringResponse<Object>(Object.class) {

            @Override
            public void onSuccess(Object o) {
                if (Wormhole.check(-2053294595)) {
                    Wormhole.hook("254b8a19277c28bf4f22f5d65154352b");
                }
                // The parsed response is ignored, and nothing is stored on the event.
                DeleteHistoryModule.this.finish(deleteHistoryEvent);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(223710754)) {
                    Wormhole.hook("a5592e7ecc3ea0ba674885dfa3d33db5");
                }
                Logger.d("DeleteHistoryModule","onError" + volleyError);
                // Error and failure are only logged, so this method gives the event no sign of
                // which of the three outcomes happened.
                DeleteHistoryModule.this.finish(deleteHistoryEvent);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-1919361631)) {
                    Wormhole.hook("aa4a2e3d3c1329901943a65aa6040230");
                }
                Logger.d("DeleteHistoryModule","onFail" + errMsg);
                DeleteHistoryModule.this.finish(deleteHistoryEvent);
            }
        }, deleteHistoryEvent.getRequestQueue(), null);
        deleteHistoryEvent.getRequestQueue().add(request);
    }
}
