package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.query.QueryRangeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes the stored private messages of one conversation up to its newest message (deleteMessage,
 * the request DeleteMessageModule sends): the peer's uid and the newest message's id. The page does not
 * wait for it; a failure's message is the error message.
 */
public class DeleteConversationMessagesModule extends EventModule {

    public void onEventBackgroundThread(final QueryRangeEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(event.getStartTime()));
        params.put("msgid", String.valueOf(event.getEndTime()));
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "deleteMessage", params, new ZZStringResponse<Object>(Object.class) {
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
