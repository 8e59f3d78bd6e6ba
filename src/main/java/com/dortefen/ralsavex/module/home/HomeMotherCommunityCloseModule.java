/*
 * Sends a setting update for a HomeMotherCommunityCloseEvent. The "updateusersettingmuyingswitch"
 * endpoint is called with status "0" on the event's queue or a new one. The reply is parsed as
 * Void, and every outcome ends with finish(event). Only the success callback can attach a fixed
 * Chinese message to the event's data, and only when the parsed value is non-null.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.HomeMotherCommunityCloseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeMotherCommunityCloseModule extends BaseModule {
    /**
     * When isFree is false the event gets neither startExecute nor finish and no request is sent.
     */
    public void onEventBackgroundThread(HomeMotherCommunityCloseEvent event) {
        if (Wormhole.check(-1914194532)) {
            Wormhole.hook("0830557172f0de91dbd6b283b33a2623");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Overwrites the URL the module kept from any earlier event.
        mUrl = Config.SERVER_URL + "updateusersettingmuyingswitch";
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        // A new map is built for each event and holds a single entry; the status is sent as the
        // string "0".
        final Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("status", "0");
        queue.add(ZZStringRequest.getRequest(mUrl, paramsMap, new ZZStringResponse(Void.class) {
            @Override
            public void onSuccess(Object jsonString) {
                onMotherCommunityCloseDone((Void) jsonString);
            }

            // Error and failure both finish the event without writing its data, so whatever the
            // event already held is left in place.
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1090741662)) {
                    Wormhole.hook("935b87cce335b1546b2eb1e7687e15f0");
                }
                HomeMotherCommunityCloseModule.this.finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (Wormhole.check(1476176397)) {
                    Wormhole.hook("5e8e00061857255d56fc8ec1d6739a44");
                }
                HomeMotherCommunityCloseModule.this.finish(event);
            }

            // The fixed message sits behind the null check, while finish runs in both branches.
            public void onMotherCommunityCloseDone(Void vo) {
                if (Wormhole.check(-511810220)) {
                    Wormhole.hook("5ecf0d86ec745137098e46d14c2bddd4");
                }
                if (vo != null) {
                    event.setData("已关闭，可去个人中心设置开启！");
                }
                HomeMotherCommunityCloseModule.this.finish(event);
            }
        }, queue, null));
    }
}
