package com.dortefen.ralsavex.module.home;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.friend.FriendListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.home.FriendPrivacySettingVo;
import java.util.HashMap;
import java.util.Map;

/**
 * One page of the friends' goods on the friend privacy page (getblockinfos, the request
 * GetBlockGoodsModule sends for the same rows): result code 1 with the rows, 0 for an empty page and
 * -1 when no answer came.
 */
public class FriendGoodsListModule extends BaseModule {

    public void onEventBackgroundThread(final FriendListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("pagenum", String.valueOf(event.getPage()));
        params.put("offset", String.valueOf(event.getOffset()));
        params.put("filtertype", String.valueOf(event.getFilterType()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getblockinfos", params, new ZZStringResponse<FriendPrivacySettingVo>(FriendPrivacySettingVo.class) {
            @Override
            public void onSuccess(FriendPrivacySettingVo vo) {
                if (vo == null || ListUtils.isEmpty(vo.getList())) {
                    event.setResultCode(0);
                } else {
                    event.setResult(vo.getList());
                    event.setResultCode(1);
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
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
