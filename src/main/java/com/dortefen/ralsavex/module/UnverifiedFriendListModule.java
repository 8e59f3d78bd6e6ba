package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetUnverifiedFriendsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.HashMap;

/**
 * The invite page's page of friends still waiting for verification (getunverifiedfriends, the
 * request GetUnverifiedFriendsModule sends on the other event system). Result code 1 with a
 * non-empty list, 0 for an empty page, -1 for a server failure and -2 for a network error.
 */
public class UnverifiedFriendListModule extends BaseModule {

    public void onEventBackgroundThread(final GetUnverifiedFriendsEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getunverifiedfriends", params,
                new ZZStringResponse<GetUnverifiedFriendsModule.UnverifiedFriends>(GetUnverifiedFriendsModule.UnverifiedFriends.class) {
                    @Override
                    public void onSuccess(GetUnverifiedFriendsModule.UnverifiedFriends vo) {
                        if (vo != null && !ListUtils.isEmpty(vo.unverifiedFriends)) {
                            event.setResult(vo.unverifiedFriends);
                            event.setResultCode(1);
                        } else {
                            event.setResultCode(0);
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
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
