/*
 * Refreshes the signed-in user's profile from the server. On a HomePageEvent it posts a "query"
 * request keyed by the login key. HomePageResponse later copies the reply into the cached UserVo
 * through updateUser. startExecute runs before the request is queued, and the response calls
 * endExecute on every outcome, so each start is paired with an end.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home2.HomePageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:我加载更新内容
 */
public class HomePageLoader extends EventModule {

    /**
     * There is no isFree check here, so every HomePageEvent starts a new request on the event's
     * own queue.
     */
    public void onEventBackgroundThread(HomePageEvent event){
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        // The login key is sent as the getUid parameter, and HomePageResponse parses the reply as
        // a HomePageVo.
        params.put("getUid", UserManager.getInstance().getLoginKey());
        ZZStringRequest request = ZZStringRequest.getRequest(
                NetworkConfig.transferUrl + "query",
                params,
                new HomePageResponse(this, HomePageVo.class),
                event.getRequestQueue(),
                null);
        event.getRequestQueue().add(request);
    }

    /**
     * Copies sixteen profile fields from the reply onto the cached user and stores it again
     * through UserManager.updateUser. When no user is cached, the reply is dropped and nothing is
     * stored.
     */
    final void updateUser(HomePageVo vo){
        UserVo user = UserManager.getInstance().getUser();
        if(user != null){
            user.setPortrait(vo.getPortrait());
            user.setBadcount(vo.getBadcount());
            user.setDays(vo.getDays());
            user.setGender(vo.getGender());
            user.setGoodcount(vo.getGoodcount());
            user.setInfocount(vo.getInfocount());
            user.setMobile(vo.getMobile());
            user.setNickname(vo.getNickName());
            user.setResidence(vo.getResidence());
            user.setScore(vo.getScore());
            user.setTradeCount(vo.getTradeCount());
            user.setWechat(vo.getWechat());
            user.setInvitedCoderUrl(vo.getInvitedCoderUrl());
            user.setZhima(vo.getZhima());
            user.setZhimaScore(vo.getZhimaScore());
            user.setZhimaUrl(vo.getZhimaUrl());
            UserManager.getInstance().updateUser(user);
        }
    }
}
