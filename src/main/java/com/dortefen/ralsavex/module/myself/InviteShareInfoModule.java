package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.invite.InviteEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SharePackVo;
import java.util.HashMap;
import java.util.Map;

/**
 * The share content of the friend circle's invite action (getshareinfobelongmyfriends, the request
 * GetMyFriendShareInfoModule sends): result code 1 with the share pack, 0 for an empty answer, -1 for
 * a server failure and -2 for a network error.
 */
public class InviteShareInfoModule extends BaseModule {

    public void onEventBackgroundThread(final InviteEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getshareinfobelongmyfriends", params, new ZZStringResponse<SharePackVo>(SharePackVo.class) {
            @Override
            public void onSuccess(SharePackVo vo) {
                event.setResult(vo);
                event.setResultCode(vo == null ? 0 : 1);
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
