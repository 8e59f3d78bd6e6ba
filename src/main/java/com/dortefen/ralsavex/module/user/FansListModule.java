/*
 * Fetches one page of a user's fans or following list with an HTTP GET for a FansListEvent handled
 * on a background thread, then writes the outcome back into that same event. The event's flags
 * choose the endpoint, and its fields supply the query parameters. Each of the three response
 * callbacks fills the event and then passes it to finish.
 */
package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.fans.FansListEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.UserFansVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户粉丝关注列表数据解析
 */
public class FansListModule extends BaseEventHandler {

    public void onEventBackgroundThread(final FansListEvent event) {
        if (Wormhole.isEnabled(968452950)) {
            Wormhole.trace("39c89c83e101ab4d4aa4b87adff68a85", event);
        }

        // If the handler is busy or the event is null, nothing is requested and finish is never
        // called for this event.
        if (!isFree || event == null) return;

        startExecute(event);

        // A queue carried by the event is reused; otherwise a new queue is built from the
        // application context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }

        mUrl = AppConfig.TRANSFER_URL + buildUrl(event);
        // 0 为 GET 请求
        requestQueue.add(ZZStringRequest.getRequest(0, mUrl, buildParams(event),
                new ZZStringResponse<UserFansVo>(UserFansVo.class) {
                    @Override
                    public void onSuccess(UserFansVo resultVo) {
                        if (Wormhole.isEnabled(-1701533395)) {
                            Wormhole.trace("15e90ac74b57f1490adc740d1fd7109a", resultVo);
                        }
                        // Result code 0 means a null response or an empty users array, and 1 means
                        // at least one user came back.
                        if(resultVo == null || ListUtils.isArrayEmpty(resultVo.getUsers())) {
                            event.setResultCode(0);
                        }else{
                            event.setResultCode(1);
                            event.setResult(Arrays.asList(resultVo.getUsers()));
                        }
                        // Items are updated even when the list is empty, and the counts stay null
                        // when there is no response, except the new-fans count, which falls back
                        // to 0.
                        event.updateItems(resultVo == null ? null : resultVo.getUsers());
                        event.setFansCount(resultVo == null ? null : resultVo.getFansCount());
                        event.setFollowCount(resultVo == null ? null : resultVo.getFollowCount());
                        event.setNewFansCount(resultVo == null ? 0 : resultVo.getNewFansCount());
                        FansListModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String reason) {
                        if (Wormhole.isEnabled(1322816190)) {
                            Wormhole.trace("c4bfcbb0634a5f69cc64cb06eb986676", reason);
                        }
                        // Both failure paths set result code -1 and leave hasNext true. Only
                        // onFail also copies an error message into the event.
                        event.setHasNext(true);
                        event.setErrMsg(getErrMsg());
                        event.setResultCode(-1);
                        FansListModule.this.finish(event);
                    }

                    @Override
                    public void onError(VolleyError vError) {
                        if (Wormhole.isEnabled(1103139051)) {
                            Wormhole.trace("2204e2e1b8f2279b94da0052516f9db4", vError);
                        }
                        event.setHasNext(true);
                        event.setResultCode(-1);
                        FansListModule.this.finish(event);
                    }
                }, requestQueue, null));
    }

    private String buildUrl(FansListEvent event) {
        if (Wormhole.isEnabled(-919911045)) {
            Wormhole.trace("86c4639c018258b6c99234f8015fa0f6", event);
        }
        // The self flag picks the "my" endpoints over the by-uid ones, and the refreshing flag
        // picks fans over following. For example, self true with refreshing false gives
        // "getmyfollowinglist".
        return event.isSelf() && event.isRefreshing() ? "getmyfanslist" :
                (event.isSelf() && !event.isRefreshing() ? "getmyfollowinglist" :
                        (!event.isSelf() && event.isRefreshing() ? "getfanslistbyuid" : "getfollowinglistbyuid"));
    }


    private Map<String, String> buildParams(FansListEvent event) {
        if (Wormhole.isEnabled(-1296032610)) {
            Wormhole.trace("f3c7f281f7c9453fbfd516f8bd170b90", event);
        }
        // A null event yields a null map, although the caller has already returned on a null
        // event. Null field values are stored as they are.
        Map<String, String> map = null;
        if (event != null) {
            map = new HashMap<String, String>();
            map.put("lastTime", event.getLastTime());
            map.put("pageSize", String.valueOf(event.getPageSize()));
            // lastUid is taken from the event's message field.
            map.put("lastUid", event.getMessage());
            map.put("toUid", event.getToUid());
        }
        return map;
    }

}
