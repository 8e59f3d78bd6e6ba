/*
 * Fetches the publish-time info for a GetLanrotixForPublishEvent on a background thread. It sends
 * a request with no parameters to the getgroupinfoforpublish endpoint and stores the parsed
 * PublishLanrotixInfoVo on the event. The inherited isFree flag gates all of the work, and
 * startExecute runs before the request is built. Each of the three response callbacks ends with
 * finish(event), so a dispatched event is completed on success, failure or error.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GetLanrotixForPublishEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.publish.PublishLanrotixInfoVo;

import java.util.HashMap;

public class GetLanrotixForPublishModule extends BaseModule {

    public void onEventBackgroundThread(final GetLanrotixForPublishEvent event) {
        if (Wormhole.check(-1613473311)) {
            Wormhole.hook("076aa31ca762c3c3423dae3ece5456c5");
        }
        // When isFree is false the method returns without calling startExecute or finish, so the
        // event is neither sent nor completed here.
        if (isFree) {
            startExecute(event);
            ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getgroupinfoforpublish", new HashMap<String, String>(), new ZZStringResponse<PublishLanrotixInfoVo>(PublishLanrotixInfoVo.class) {
                @Override
                public void onSuccess(PublishLanrotixInfoVo lanrotixInfoVo) {
                    if (Wormhole.check(-1394634108)) {
                        Wormhole.hook("8881eca75cd6f03863624fe6d4bf3faf");
                    }
                    ZLog.i("GetLanrotixForPublishEvent onSuccess:" + lanrotixInfoVo);
                    // Only this path fills the event's data; onError and onFail finish the event
                    // without touching it.
                    event.setData(lanrotixInfoVo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(960299394)) {
                        Wormhole.hook("bdd7647e1305f1db7c03f2b7b8f75b5b");
                    }
                    ZLog.i("GetLanrotixForPublishEvent onError "+volleyError);
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(727932534)) {
                        Wormhole.hook("57df2ccb835cb445105cb429622b8a7b");
                    }
                    ZLog.i("GetLanrotixForPublishEvent onFail "+s);
                    finish(event);
                }
            }, event.getRequestQueue(),null);
            // Adding the request to the event's Volley RequestQueue is what dispatches it; one of
            // the callbacks above then runs when the response is handled.
            event.getRequestQueue().add(request);
        }
    }
}
