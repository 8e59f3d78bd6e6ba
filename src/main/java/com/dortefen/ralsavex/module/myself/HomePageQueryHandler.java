/*
 * Fetches home-page data for a user through the query endpoint. When the reply concerns the
 * logged-in account, its profile fields are copied into the user kept by UserManager.
 * onEventBackgroundThread starts the execution and queues the request, and HomePageResponse later
 * calls back into updateUserInfo and endExecute. The event's timestamp value serves as the user
 * id, both here as the getUid parameter and in the response.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.HomePageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

public class HomePageQueryHandler extends EventModule {

    public HomePageQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(HomePageEvent event) {
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // A timestamp of 0 or below sends no getUid parameter at all; the response treats 0 as the
        // current user.
        if (event.getTimestamp() > 0) {
            params.put("getUid", String.valueOf(event.getTimestamp()));
        }
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + "query", params,
                        new HomePageResponse(this, HomePageVo.class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }

    /**
     * 更新个人信息
     */
    final void updateUserInfo(HomePageVo user) {
        // Does nothing if no user is held, so UserManager is left untouched in that case.
        UserVo vo = UserManager.getInstance().getUser();
        if (vo != null) {
            // Fields are copied one by one onto the held object rather than replacing it, so any
            // UserVo field not listed below keeps its current value.
            vo.setPortrait(user.getPortrait());
            vo.setBadcount(user.getBadcount());
            vo.setDays(user.getDays());
            vo.setGender(user.getGender());
            vo.setGoodcount(user.getGoodcount());
            vo.setInfocount(user.getInfocount());
            vo.setMobile(user.getMobile());
            vo.setNickname(user.getNickName());
            vo.setResidence(user.getResidence());
            vo.setScore(user.getScore());
            vo.setTradeCount(user.getTradeCount());
            vo.setWechat(user.getWechat());
            vo.setInvitedCoderUrl(user.getInvitedCoderUrl());
            vo.setIsAuthenticationUser(user.getIsAuthenticationUser());
            vo.setZhima(user.getZhima());
            vo.setZhimaScore(user.getZhimaScore());

            // The changed object reaches updateUser only after every listed field has been set.
            UserManager.getInstance().updateUser(vo);
        }
    }

}
