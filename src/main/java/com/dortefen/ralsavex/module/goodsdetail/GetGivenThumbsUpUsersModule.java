/*
 * Fetches one page of the users who liked an item from getlikeuserlist, building the query from
 * the event's item id, page number and page size. The outcome comes back as a result list plus a
 * result code. The code is 1 for a non-empty page, 0 for a null or empty response, -1 when the
 * server reports failure and -2 for a network error. The result is set to null on every path
 * except a non-empty page, so no earlier list survives. The event must carry a request queue,
 * since it is used directly with no fallback.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GetGivenThumbsUpUsersEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GivenThumbsUpUserVo;

import java.util.HashMap;
import java.util.Map;

public class GetGivenThumbsUpUsersModule extends BaseModule {
    /**
     * The simple class name serves as the log tag for the event and the raw response.
     */
    private static final String TAG = GetGivenThumbsUpUsersModule.class.getSimpleName();

    public void onEventBackgroundThread(final GetGivenThumbsUpUsersEvent event) {
        if (Wormhole.check(1962319384)) {
            Wormhole.hook("6ec65aca4c4273f66bd9efd0b746983b");
        }
        if (!isFree) {
            return;
        }
        // Logs the event's state, which shows the paging values sent below.
        Logger.d(TAG, event.toString());

        startExecute(event);
        String url = Config.SERVER_URL + "getlikeuserlist";
        Map<String, String> params = new HashMap<>();
        // Each value is converted to text with String.valueOf. For example, page 2 with size 20
        // sends pagenum "2" and pagesize "20".
        params.put("infoid", String.valueOf(event.getInfoId()));
        params.put("pagenum", String.valueOf(event.getPageNum()));
        params.put("pagesize", String.valueOf(event.getPageSize()));
        ZZStringRequest request = ZZStringRequest.getRequest(url, params,
                new ZZStringResponse<GivenThumbsUpUserVo.GivenThumbsUpUsersResponse>(GivenThumbsUpUserVo.GivenThumbsUpUsersResponse.class) {
                    @Override
                    public void onSuccess(GivenThumbsUpUserVo.GivenThumbsUpUsersResponse response) {
                        if (Wormhole.check(-206046605)) {
                            Wormhole.hook("3a368db455f8d6dae2a42b390422fd9d");
                        }
                        Logger.d(TAG, getResponseStr());
                        // A null response, or a user list that ListUtils.isEmpty reports as empty,
                        // gives code 0 with a null result. Callers can therefore tell an empty
                        // page from an error.
                        if (response == null || ListUtils.isEmpty(response.getUsers())) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(response.getUsers());
                            event.setResultCode(1);
                        }
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1450651155)) {
                            Wormhole.hook("6eba81f5286cdce77636bf6e13a5820d");
                        }
                        event.setResult(null);
                        // -2 marks a transport error, which keeps it apart from the -1 given to
                        // server-reported failures.
                        event.setResultCode(-2);
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (Wormhole.check(1292698888)) {
                            Wormhole.hook("ca5e2aa69a01d9ff80556aa3b43f7a0d");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        finish(event);
                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
