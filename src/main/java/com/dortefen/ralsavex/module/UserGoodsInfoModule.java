package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.UserGoodsInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.InfoListVo;

import java.util.HashMap;

/**
 * The goods of a user picked on the goods-around map. No file names this endpoint:
 * "searchmapuserinfos" follows the naming of the map's own search request (searchmapinfo). The
 * user goes as uid and the entry as fm. resultCode 1 with the goods in result, 0 when none came;
 * a failure leaves the server's message in errMsg.
 */
public class UserGoodsInfoModule extends BaseModule {

    public void onEventBackgroundThread(final UserGoodsInfoEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", event.getUid());
        params.put("fm", event.getFrom());
        mUrl = NetworkConfig.transferUrl + "searchmapuserinfos";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<InfoListVo>(InfoListVo.class) {
            @Override
            public void onSuccess(InfoListVo vo) {
                event.setResult(vo);
                event.setResultCode(vo == null ? 0 : 1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
