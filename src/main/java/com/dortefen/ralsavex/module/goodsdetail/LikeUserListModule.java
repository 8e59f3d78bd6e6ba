/*
 * Fetches one page of users who liked an item and reports it on a GetGivenThumbsUpUsersEvent
 * through a result list and a resultCode. The code is 1 for a non-empty list, 0 for an empty or
 * missing list, -1 for a server failure and -2 for a network error. The request is built from the
 * event's infoId, page number and page size. Each callback sets both the result and the code
 * before calling finish.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.event.goodsdetail.GetGivenThumbsUpUsersEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.UserInfoVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取点赞用户列表
 */
public class LikeUserListModule extends BaseEventHandler {
    private static final String TAG = LikeUserListModule.class.getSimpleName();

    public void onEventBackgroundThread(GetGivenThumbsUpUsersEvent event) {
        if (Wormhole.isHooked(1962319384)) {
            Wormhole.invoke("6ec65aca4c4273f66bd9efd0b746983b", event);
        }
        // A busy handler drops the event before startExecute, so no finish follows.
        if (!isFree) {
            return;
        }

        DebugLog.debug(TAG, event.toString());

        startExecute(event);
        String url = AppConfig.TRANSFER_URL + "getlikeuserlist";
        Map<String, String> params = new HashMap<>();
        // Each value is turned into text, so for example page 2 of size 20 sends pagenum "2" and
        // pagesize "20".
        params.put("infoid", String.valueOf(event.getInfoId()));
        params.put("pagenum", String.valueOf(event.getPageNum()));
        params.put("pagesize", String.valueOf(event.getPageSize()));
        // UserInfoVo.UserListVo.class tells the response which type to parse the body into.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(UserInfoVo.UserListVo.class) {
            @Override
            public void onSuccess(Object model) {
                // A null model stays null instead of being cast, and handleLikeUsers then reports
                // it with code 0.
                UserInfoVo.UserListVo vo = null;
                if (null != model) {
                    vo = (UserInfoVo.UserListVo) model;
                }
                handleLikeUsers(vo);
            }

            public void handleLikeUsers(UserInfoVo.UserListVo vo) {
                if (Wormhole.isHooked(12354162)) {
                    Wormhole.invoke("632d4c54d1085f7c58fe53428efc7222", vo);
                }
                DebugLog.debug(TAG, getResponseStr());

                // An empty list is treated like no data, so the result is null rather than an
                // empty list.
                if (vo != null && !ListUtils.isEmpty(vo.getUsers())) {
                    event.setResult(vo.getUsers());
                    event.setResultCode(1);
                } else {
                    event.setResult(null);
                    event.setResultCode(0);
                }
                finish(event);
            }

            @Override
            public void onFail(String code) {
                if (Wormhole.isHooked(-656990902)) {
                    Wormhole.invoke("b14ca36700a344d378dc837143875725", code);
                }
                event.setResult(null);
                // The code -1 separates server failures from the -2 used for network errors, and
                // the result is cleared in both cases.
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.isHooked(1352245018)) {
                    Wormhole.invoke("25430da8aaa228c84d97822aec7a7119", error);
                }
                event.setResult(null);
                event.setResultCode(-2);
                finish(event);
            }
        }, event.getRequestQueue(), null);

        // No fallback queue exists here, so event.getRequestQueue() must be non-null for both
        // getRequest and add.
        event.getRequestQueue().add(request);

    }

}
