package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.f.DeleteMyGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes down one of the user's items through delInfo (the endpoint of DeleteInfoModule): state 1
 * when deleted, -1 when the server refuses or the network fails, with the message.
 */
public class DeleteGoodsModule extends BaseModule {

    public void onEventBackgroundThread(final DeleteMyGoodsEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "delInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", String.valueOf(event.getInfoId()));
        params.put("type", String.valueOf(event.getReasonType()));
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                event.setState(1);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setState(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setState(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
