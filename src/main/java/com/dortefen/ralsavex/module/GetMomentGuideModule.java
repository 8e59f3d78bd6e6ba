/*
 * Requests moment-guide hint data from the momentguide endpoint of the MUYING server URL with no
 * parameters. The outcome is recorded on the event as a request type: 1 with the parsed
 * MomentHintVo on success, 2 when the server answers with a failure, and 3 on a network error.
 * Every callback then finishes the event through the module.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.baby.GetMomentGuideEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.muying.MomentHintVo;

import java.util.HashMap;

public class GetMomentGuideModule extends BaseModule {
    /**
     * Returns immediately while isFree is false, leaving the event untouched. Otherwise it uses
     * the event's request queue, or builds a Volley queue from the application context when that
     * queue is null.
     */
    public void onEventBackgroundThread(final GetMomentGuideEvent event) {
        if (Wormhole.check(1732409680)) {
            Wormhole.hook("13153b396825ec66075d19642d1d068c");
        }
        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        startExecute(event);

        // 将url赋值给全局变量
        mUrl = Config.MUYING_SERVER_URL + "momentguide";

        // The map stays empty because this endpoint is called without query parameters.
        HashMap<String, String> params = new HashMap<>();
        ZZStringResponse response = new ZZStringResponse<MomentHintVo>(MomentHintVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(350801208)) {
                    Wormhole.hook("f5e85b4a633bdfaaa8b3b9c5a98694e1");
                }
                // Type 3 marks a transport-level error, kept separate from the type 2 server-side
                // failure below.
                event.setmRequestType(3);
                GetMomentGuideModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-468689173)) {
                    Wormhole.hook("c336323d1e53e9904598bd05091ae187");
                }
                event.setmRequestType(2);
                GetMomentGuideModule.this.finish(event);
            }

            @Override
            public void onSuccess(MomentHintVo momentHintVo) {
                handleMomentHint(momentHintVo);
            }

            public void handleMomentHint(MomentHintVo momentHintVo) {
                if (Wormhole.check(1288890136)) {
                    Wormhole.hook("f8faba3071e6c99a512309990aa1fc46");
                }
                // The type is set before setData and finish, so a receiver of the finished event
                // can branch on it. The MomentHintVo is stored without a null check.
                event.setmRequestType(1);
                event.setData(momentHintVo);
                GetMomentGuideModule.this.finish(event);
            }
        };

        // The same queue is handed to getRequest and then used to enqueue the request.
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, response, requestQueue, null);
        requestQueue.add(request);
    }
}
