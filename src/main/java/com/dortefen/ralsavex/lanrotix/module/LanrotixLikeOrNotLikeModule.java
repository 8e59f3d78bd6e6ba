/*
 * Handles a like or unlike event on a background thread: event.isFavorite() picks the add or the
 * delete endpoint, and infoId and isoverflow go out through a ZZStringRequest on the event's
 * queue. The outcome is written back onto the same event. Each of the three response callbacks
 * ends with finish(event), so a started request reports back exactly once. After a success it also
 * posts a DispatchWantBuyInfoChangedEvent so that other listeners can update their want-buy state
 * for that info item.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixLikeOrNotLikeEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchWantBuyInfoChangedEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.FavoriteObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子喜欢或者不喜欢
 */
public class LanrotixLikeOrNotLikeModule extends BaseModule {

    public void onEventBackgroundThread(LanrotixLikeOrNotLikeEvent event) {
        if (Wormhole.check(-1472162351)) {
            Wormhole.hook("728048d5e2746d71594930af3979ae22");
        }
        // Work happens only when the inherited isFree flag is set. Otherwise the event is dropped
        // and neither startExecute nor finish is called for it.
        if (isFree) {
            startExecute(event);

            RequestQueue queue = event.getRequestQueue();
            // A queue supplied with the event is reused. Without one, a new Volley queue is built
            // from the application context for this single request.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            String URL;
            // True adds the like and false removes it. The same flag later feeds setIsAddWantBuy,
            // so the dispatched change always points the same way as the request.
            if (event.isFavorite()) {
                URL = Config.SERVER_URL + "addLoveInfo";
            } else {
                URL = Config.SERVER_URL + "delLoveInfo";
            }
            Map<String, String> params = new HashMap<>();
            params.put("infoId", event.getInfoId());
            // String.valueOf turns the overflow value into text, because the parameter map holds
            // only strings.
            params.put("isoverflow", String.valueOf(event.getIsOverflow()));

            ZLog.i("LikeOrNotLikeModule params ", params.toString());

            queue.add(ZZStringRequest.getRequest(URL, params, new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {
                @Override
                public void onSuccess(FavoriteObject favoriteObject) {
                    if (Wormhole.check(771503679)) {
                        Wormhole.hook("92ce988c366477d0151f30f59e49d737");
                    }
                    ZLog.i("LikeOrNotLikeModule onSuccess");
                    // A null body still counts as success. The event then gets no FavoriteObject
                    // and no error code, but finish and the want-buy dispatch below still run.
                    if (favoriteObject != null) {
                        event.setFavoriteObject(favoriteObject);
                        event.setErrCode(getCode());
                    }
                    finish(event);

                    // 请求成功后，通知更新想买信息
                    DispatchWantBuyInfoChangedEvent e = new DispatchWantBuyInfoChangedEvent();
                    e.setInfoId(event.getInfoId());
                    e.setIsAddWantBuy(event.isFavorite());
                    // The count is fixed at 1 because each request toggles exactly one info item.
                    e.setChangedCount(1);
                    EventProxy.post(e);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1211586751)) {
                        Wormhole.hook("d6ebeb52988ffb11b248302c3c8f8dcf");
                    }
                    ZLog.i("LikeOrNotLikeModule onError " + error.getMessage());
                    // onError keeps the raw Volley message. onFail below replaces the server's
                    // reason with the localized fail_tip string.
                    event.setErrMsg(error.getMessage());
                    finish(event);
                }

                @Override
                public void onFail(String reason) {
                    if (Wormhole.check(-1595147984)) {
                        Wormhole.hook("5ecb6927f7538a6761917d1eb4815842");
                    }
                    ZLog.i("LikeOrNotLikeModule onFail " + reason);
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    finish(event);
                }
            }, queue, null));
        }
    }
}
