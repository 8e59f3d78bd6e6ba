package com.dortefen.ralsavex.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMenuInfoRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOperationMenuVo;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * The operation menu (kick-out reasons and options) the user may apply in a lanrotix
 * (getselectpopwin, the request GetLanrotixKickReasonModule sends for the user). No answer leaves the
 * menu null.
 */
public class LanrotixMenuInfoModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixMenuInfoRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetuid", event.getUserId());
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getselectpopwin", params, new ZZStringResponse<LanrotixOperationMenuVo>(LanrotixOperationMenuVo.class) {
            @Override
            public void onSuccess(LanrotixOperationMenuVo vo) {
                event.setMenuInfo(vo);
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
