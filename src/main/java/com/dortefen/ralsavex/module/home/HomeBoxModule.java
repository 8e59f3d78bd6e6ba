/*
 * Fetches home box data for a HomeBoxEvent. It points the inherited mUrl at the "getindexbox"
 * endpoint, queues a request with no parameters on the event's queue or a fresh one, and parses
 * the reply into a HomeBoxVo. The callbacks attach the box to the event only when the parsed
 * result is non-null, and every outcome ends with finish(event).
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.HomeBoxEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.home.bean.dialog.HomeBoxVo;

public class HomeBoxModule extends BaseModule {
    /**
     * Returns without touching the event when isFree is false, so startExecute and finish are both
     * skipped for it.
     */
    public void onEventBackgroundThread(HomeBoxEvent event) {
        if (Wormhole.check(-1101849747)) {
            Wormhole.hook("3378296e0820e1e0829b8b9b8dc1459a");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Writing mUrl here replaces whatever URL the module kept from an earlier event.
        mUrl = Config.SERVER_URL + "getindexbox";
        RequestQueue queue = event.getRequestQueue();
        // Falls back to a new queue built from AppUtils.context when the event carries none.
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        // The same queue is handed to getRequest as an argument and also receives the built
        // request.
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse(HomeBoxVo.class) {
            @Override
            public void onSuccess(Object jsonString) {
                onHomeBoxLoaded((HomeBoxVo) jsonString);
            }

            // Error and failure both finish the event without a box and without an error code. A
            // receiver therefore sees the same missing box it would see after a null parse result.
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-529460954)) {
                    Wormhole.hook("90a513c4bce45b728e38b620d3005651");
                }
                HomeBoxModule.this.finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (Wormhole.check(-145892427)) {
                    Wormhole.hook("b03f2ef69e5d146e666b670e1e255aed");
                }
                HomeBoxModule.this.finish(event);
            }

            public void onHomeBoxLoaded(HomeBoxVo vo) {
                if (Wormhole.check(1109752951)) {
                    Wormhole.hook("df51fe4e30255e8f1a3a99113d9efd1c");
                }
                if (vo != null) {
                    event.setHomeBox(vo);
                }
                HomeBoxModule.this.finish(event);
            }
        }, queue, null));
    }
}
