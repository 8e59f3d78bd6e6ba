package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.homepage.BlockUserEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocks (block type 1) or unblocks (type 2) a user from the home page (blockUser and cacelBlockUser,
 * the endpoints of the chat requests BlockUserRequest and CancelBlockUserRequest): result code 1 on
 * success, -1 on a failure with the server's answer as the error data.
 */
public class HomePageBlockUserModule extends BaseModule {

    public void onEventBackgroundThread(final BlockUserEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("blockUid", event.getUserId());
        String url = Config.SERVER_URL + (event.getBlockType() == BlockUserEvent.TYPE_BLOCK ? "blockUser" : "cacelBlockUser");
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object vo) {
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrorData(getResponseStr());
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
