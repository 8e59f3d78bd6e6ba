/*
 * Fetches one page of WX friends for a WXFriendPageVo event and reports the outcome through the
 * event's data and resultCode fields. Four event fields are sent as request parameters. The task
 * returns early when busy, otherwise calls startExecute, queues the request and calls finish from
 * each callback. resultCode is 1 with a non-empty list, 0 when the response has no friends, -1 on
 * a server failure and -2 on a network error. Only code 1 leaves data non-null.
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

import app.event.WXFriendPageVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * 获取共同好友列表
 *
 */
public class GetCommonFriendsModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(WXFriendPageVo event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getwxfriendslist");
        HashMap<String, String> params = new HashMap<>();
        // Parameter keys do not follow the field names: "type" takes pageIndex and "getUid" takes
        // cursor, while pageNo and pageSize go to "pagenum" and "pagesize".
        params.put("type", String.valueOf(event.pageIndex));
        params.put("getUid", String.valueOf(event.cursor));
        params.put("pagenum", String.valueOf(event.pageNo));
        params.put("pagesize", String.valueOf(event.pageSize));
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<CommonFriendsReponse>(CommonFriendsReponse.class) {
            @Override
            public void onError(VolleyError error) {
                // data is cleared in every non-1 branch, so a list from an earlier result on the
                // same event object is not left behind.
                event.data = null;
                event.resultCode = -2;
                GetCommonFriendsModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                event.data = null;
                // A server-reported failure gives -1; the errMsg text is dropped and not stored on
                // the event.
                event.resultCode = -1;
                GetCommonFriendsModule.this.finish(event);
            }

            @Override
            public void onSuccess(CommonFriendsReponse vo) {
                // A null response or an empty list both give 0, so callers can tell "no friends"
                // apart from the -1 and -2 failures.
                if (vo != null && !ListUtils.isEmpty(vo.wxFriendsInfo)) {
                    event.data = vo.wxFriendsInfo;
                    event.resultCode = 1;
                } else {
                    event.data = null;
                    event.resultCode = 0;
                }
                GetCommonFriendsModule.this.finish(event);
            }
        }, requestQueue, null));
    }

    /**
     * Response body type; onSuccess reads only its wxFriendsInfo list.
     */
    public static class CommonFriendsReponse {
        public List<WXFriendVo> wxFriendsInfo;
    }
}
