/*
 * Uploads the new user's chosen hobbies to the addnewuserguide endpoint and sets a result code on
 * the event: 100 on success, -1 on either kind of failure. The response body is typed as Void, so
 * only the outcome matters. The request uses a short timeout with no retries, so a slow server
 * reports a failure quickly.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.AddNewUserPropertyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.DefaultRetryPolicy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传新用户兴趣属性
 */
public class AddNewUserPropertyModule extends BaseModule {



    public void onEventBackgroundThread(final AddNewUserPropertyEvent event) {
        if (Wormhole.check(-1113722371)) Wormhole.hook("3617fa105ebc4bf27e67cc2334c1ce8f");
        // When isFree is false the event is ignored without a request or a finish call.
        if (!isFree) {
            return;
        }

        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.context);
        }
        startExecute(event);

        // mUrl is an inherited field and is reassigned on every event before the request is built.
        mUrl = Config.SERVER_URL + "addnewuserguide";

        Map<String,String> params = new HashMap<>();
        // hobbys is passed through from the event as a single string value. Its format is whatever
        // the event supplies.
        params.put("hobbys", event.getHobbys());

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<Void>(Void.class) {
            private void handleAddNewUserPropertySuccess(Void result) {
                if (Wormhole.check(-2014896336)) Wormhole.hook("28218de60644865bcaf975fca5810785");
                // 100 is the code this module uses for success. Both failure callbacks use -1
                // instead.
                event.setErrCode(100);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-781637217)) Wormhole.hook("685b42447de421bc2df9ab67686cda03");
                finish(event);
                event.setErrCode(-1);
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.check(-1859569568)) Wormhole.hook("e8bc25e1e6a1d7c6ef3b67fb18ceb35d");
                finish(event);
                event.setErrCode(-1);
            }

            @Override
            public void onSuccess(Void result) {
                handleAddNewUserPropertySuccess(result);
            }
        });
        // Volley's DefaultRetryPolicy with a 4000 ms initial timeout, zero retries and a backoff
        // multiplier of 1.0. A server that has not answered after about 4 seconds leads to onError
        // instead of a second attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, 1.0F));
        rq.add(request);
    }
}
