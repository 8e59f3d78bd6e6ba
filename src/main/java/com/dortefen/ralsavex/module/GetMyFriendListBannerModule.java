/*
 * Fetches the banner image URL for the top of the friend list from the getmyfriendslistbanner
 * endpoint and stores it on the event. A server-side failure and a network error both log the
 * cause and set the same retry message. A successful reply with null data sets the response
 * object's getErrMsg() instead. Each path ends with finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetMyFriendListBannerEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.HashMap;

/**
 * 获取好友列表页面顶部banner图
 */

public class GetMyFriendListBannerModule extends BaseModule {

    /**
     * Returns at once while isFree is false. Otherwise it takes the event's queue, or a new Volley
     * queue when that is null, and starts execution before building the request.
     */
    public void onEventBackgroundThread(final GetMyFriendListBannerEvent event) {
        if (Wormhole.check(-31298245)) {
            Wormhole.hook("494c83a07df303c9c8c280a09f5fa5e2");
        }
        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        startExecute(event);

        // No parameters are ever added; the map only fills getRequest's params argument.
        HashMap<String, String> params = new HashMap<>(1);
        mUrl = Config.SERVER_URL + "getmyfriendslistbanner";
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<BannerVo>(BannerVo.class) {
            @Override
            public void onSuccess(BannerVo banner) {
                handleBanner(banner);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(2010155887)) {
                    Wormhole.hook("b0dd20d90e52a94c5e704bd1a4f0c788");
                }
                Logger.d("zx", "请求获取好友列表顶部banner返回，但数据异常！ " + errMsg);
                // Both failure kinds set this same user-facing retry message, so a receiver cannot
                // tell them apart by message; only the log line differs.
                event.setErrMsg("开通失败，请重试！");
                GetMyFriendListBannerModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1717018520)) {
                    Wormhole.hook("546f2736065bb1ae7562b028d8854671");
                }
                Logger.d("zx", "请求获取好友列表顶部banner返回失败，服务器异常！" + error.getMessage());
                event.setErrMsg("开通失败，请重试！");
                GetMyFriendListBannerModule.this.finish(event);
            }

            public void handleBanner(BannerVo data) {
                if (Wormhole.check(598956030)) {
                    Wormhole.hook("c31cc517795dd4a5b0baeda864edb210");
                }
                // The banner URL is set only for non-null data. With null data the URL stays
                // unset, and errMsg carries getErrMsg() from the ZZStringResponse.
                if (data != null) {
                    Logger.d("zx", "请求获取好友列表顶部banner返回成功！" + data.getBannerUrl());
                    event.setBannerUrl(data.getBannerUrl());
                } else {
                    event.setErrMsg(getErrMsg());
                }
                GetMyFriendListBannerModule.this.finish(event);
            }
        });
        requestQueue.add(request);
    }
}
