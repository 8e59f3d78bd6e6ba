/*
 * Sends the event's params to "addBigRedInfo4R" to publish a red package. It stores the parsed
 * CommonVo through setData, or an error message through setErrMsg, and then calls finish. The
 * request is built only when isFree is set, after startExecute. Each callback path ends in finish,
 * so the event is closed once per request.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.PublishRedPackageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.CommonVo;

public class PublishRedPackageModule extends BaseModule {
    /**
     * The endpoint is fixed from Config.SERVER_URL when the module is constructed.
     */
    private String url = Config.SERVER_URL + "addBigRedInfo4R";

    public void onEventBackgroundThread(final PublishRedPackageEvent event) {
        if (Wormhole.check(1326625243)) {
            Wormhole.hook("3b71a3cda4fe6d799f5acfda4f2245e6");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Logger.d("PublishRedPackageModule", "开始请求");
        // A queue carried on the event is reused; otherwise a fresh one is built from the
        // application context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // The reply is parsed into CommonVo, and onSuccess casts to that same class before handing
        // it to handlePublishSuccess.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(CommonVo.class) {


            public void handlePublishSuccess(CommonVo data) {
                if (Wormhole.check(-1952976450)) {
                    Wormhole.hook("d6b41457a7d715a0f5982bd5e2e31bec");
                }
                Logger.d("PublishRedPackageModule", "onSuccess" + data);
                // The parsed CommonVo is stored even when null, and errMsg stays unset on success.
                event.setData(data);
                PublishRedPackageModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1743193464)) {
                    Wormhole.hook("84d2aa39fc11ee4173ace4398e74b2de");
                }
                Logger.d("PublishRedPackageModule", "onError" + error.toString());
                // Only the Volley error's message reaches the event.
                event.setErrMsg(error.getMessage());
                PublishRedPackageModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(-628341570)) {
                    Wormhole.hook("f9388326f61cd1c2f7d4211adfc8a2f7");
                }
                Logger.d("PublishRedPackageModule", "onFail" + errCode);
                // The localized fail_tip string is always used here. Server text from getErrMsg()
                // is not read, and errCode only reaches the log.
                event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                PublishRedPackageModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handlePublishSuccess((CommonVo) o);
            }
        }, requestQueue, null);

        // The request is sent only once it is queued; the callbacks then run after this method
        // returns.
        requestQueue.add(request);

    }
}
