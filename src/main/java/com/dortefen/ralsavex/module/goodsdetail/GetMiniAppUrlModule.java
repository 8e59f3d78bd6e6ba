/*
 * Fetches the mini-app data for one listing and reports the result back through the event that
 * triggered the request. The module returns at once when isFree is false. Otherwise it calls
 * startExecute, builds a single infoId parameter and queues a request to the getminiappurl
 * endpoint. Each of the three response callbacks writes either data or an error message onto the
 * same event and then calls finish(event), so every outcome closes the execution started here. The
 * event's own request queue is used when it has one; otherwise a new Volley queue is built from
 * the application context.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GetMiniAppUrlEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.goodsdetail.MiniAppCodeVo;

import java.util.HashMap;
import java.util.Map;

public class GetMiniAppUrlModule extends BaseModule {

    /**
     * Built once per module instance from Config.SERVER_URL, so every request from this module
     * goes to the same endpoint.
     */
    private String url = Config.SERVER_URL + "getminiappurl";

    public void onEventBackgroundThread(final GetMiniAppUrlEvent event) {
        if (Wormhole.check(-1438882528)) {
            Wormhole.hook("b1b0ae8a66562fe159f411d080f3a311");
        }
        // A busy module drops the event instead of queuing it, so startExecute and the request
        // below happen only when isFree is true.
        if (!isFree) {
            return;
        }

        startExecute(event);

        // The fallback queue is created from the application context, so the request can still be
        // sent when the event carries no queue.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getInfoId());

        // The response is created raw with MiniAppCodeVo.class, so onSuccess receives an Object
        // and relies on the cast in the next line.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(MiniAppCodeVo.class) {
            @Override
            public void onSuccess(Object obj) {
                handleMiniAppCode((MiniAppCodeVo) obj);
            }

            public void handleMiniAppCode(MiniAppCodeVo miniAppCodeVo) {
                if (Wormhole.check(-2040116908)) {
                    Wormhole.hook("4672ee56246eea9d0775c485992d8a3c");
                }
                event.setData(miniAppCodeVo);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-1790460376)) {
                    Wormhole.hook("144629585d8e7e99bfd564e934bfa21c");
                }
                // The message from getErrMsg() takes priority. The fixed "server error" text is
                // used only when that message is empty.
                event.setErrMsg(StringUtils.isEmpty(getErrMsg()) ? "服务器错误" : getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-807116440)) {
                    Wormhole.hook("3b167f71f90b6e7e3f3e7d6eb418379d");
                }
                // Transport failures always get the fixed "network error" text, whatever the
                // VolleyError holds.
                event.setErrMsg("网络错误");
                finish(event);
            }
        }, requestQueue, null);

        // The request goes to the same queue that was handed to getRequest, which may be the
        // fallback created above.
        requestQueue.add(request);
    }
}
