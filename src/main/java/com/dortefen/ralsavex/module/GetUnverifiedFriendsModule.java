/*
 * Requests one page of unverified WX friends for a WXFriendListVo event, sending the event's page
 * number and page size to the getunverifiedfriends endpoint. The task returns early when busy,
 * otherwise calls startExecute and queues the request. Every response callback writes data and
 * resultCode onto the event and then calls finish, so the caller reads the outcome only from those
 * two fields. The request goes on the event's queue, or on a new one built from the app context
 * when the event has none.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;

import app.event.WXFriendListVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * @desc 获取未认证朋友列表 module
 */
public class GetUnverifiedFriendsModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fetches one page of unverified friends. resultCode is 1 with a non-empty list, 0 for success
     * with a null or empty list, -1 for a server failure and -2 for a network error. data is
     * non-null only for 1.
     */
    public void onEventBackgroundThread(WXFriendListVo event) {
        // A busy task drops the event before startExecute, and this method never calls finish for
        // it.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // The fallback queue is created for this single request.
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getunverifiedfriends");
        HashMap<String, String> params = new HashMap<>();
        // Keys here are camelCase, e.g. pageNo 2 and pageSize 20 give {pageNum="2",
        // pageSize="20"}.
        params.put("pageNum", String.valueOf(event.pageNo));
        params.put("pageSize", String.valueOf(event.pageSize));
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<UnverifiedFriends>(UnverifiedFriends.class) {
            @Override
            public void onError(VolleyError error) {
                event.data = null;
                // The VolleyError is discarded; only the -2 code reaches the caller.
                event.resultCode = -2;
                GetUnverifiedFriendsModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                event.data = null;
                // The server's errMsg is discarded; only the -1 code reaches the caller.
                event.resultCode = -1;
                GetUnverifiedFriendsModule.this.finish(event);
            }

            @Override
            public void onSuccess(UnverifiedFriends vo) {
                // ListUtils.isEmpty guards the list, so a response that parsed but held no list
                // falls into the 0 branch.
                if (vo != null && !ListUtils.isEmpty(vo.unverifiedFriends)) {
                    event.data = vo.unverifiedFriends;
                    event.resultCode = 1;
                } else {
                    event.data = null;
                    event.resultCode = 0;
                }
                GetUnverifiedFriendsModule.this.finish(event);
            }
        }, requestQueue, null));
    }

    /**
     * Response body type; only the unverifiedFriends list is read, in onSuccess.
     */
    public static class UnverifiedFriends {
        public List<WXFriendVo> unverifiedFriends;
    }
}
