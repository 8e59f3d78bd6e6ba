package com.dortefen.ralsavex.module.home;

import android.text.TextUtils;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.MagicEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.jump.PopupVo;

import java.util.HashMap;

/**
 * The home window's popup (getpopupinfo, with the entry as magicfrom, as GetPopUpInfoModule and
 * PopupWindowHandler ask it). The count tells the outcome: 1 the popup in the data, 2 the server's
 * failure, 3 a network error, each with the message in errMsg.
 */
public class MagicPopupModule extends BaseModule {

    public void onEventBackgroundThread(final MagicEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        HashMap<String, String> params = null;
        if (!TextUtils.isEmpty(event.magicFrom)) {
            params = new HashMap<>();
            params.put("magicfrom", event.magicFrom);
        }
        mUrl = Config.SERVER_URL + "getpopupinfo";
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<PopupVo>(PopupVo.class) {
            @Override
            public void onSuccess(PopupVo vo) {
                event.setData(vo);
                event.setCount(1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setCount(3);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String json) {
                event.setCount(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
