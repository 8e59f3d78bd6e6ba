package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.DeleteUserSystemMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one of the user's system messages. No file names this request's endpoint: it follows the
 * naming of the sibling message requests (delsystemmsg). A failure's message is the error message.
 */
public class DeleteUserSystemMessageModule extends BaseModule {

    public void onEventBackgroundThread(final DeleteUserSystemMessageEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("msgid", String.valueOf(event.getMsgId()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "delsystemmsg", params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object vo) {

                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
