package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.DeleteChatConversationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes a private chat conversation on the server. No file names this request's endpoint: it
 * follows the naming of the sibling message requests (delchatconversation). Result code 1 and true
 * when it was deleted, -1 for a server failure and -2 for a network error.
 */
public class DeleteChatConversationModule extends BaseModule {

    public void onEventBackgroundThread(final DeleteChatConversationEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("conid", String.valueOf(event.getConId()));
        params.put("uid", String.valueOf(event.getUserId()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "delchatconversation", params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object vo) {
                event.setResult(Boolean.TRUE);
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-2);
                finish(event);
            }
        }, requestQueue, null));
    }
}
