/*
 * Receives the banner reply for a FriendsBannerModule request and turns each outcome into a state
 * of the TextEvent: the banner URL goes into its text, and otherwise an error message is set.
 * Every path ends by passing the event to handler.finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.TextEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.BannerVo;

/**
 * Description: Banner监听
 */
class FriendBannerResponse extends ZZStringResponse<BannerVo> {
    FriendsBannerModule handler;
    TextEvent event;

    FriendBannerResponse(FriendsBannerModule handler, Class<BannerVo> clazz, TextEvent event) {
        super(clazz);
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onSuccess(BannerVo vo) {
        deliverBanner(vo);
    }

    /**
     * 返回数据异常
     *
     * @param errMsg
     */
    @Override
    public void onFail(String errMsg) {
        Logger.log("zx", "请求获取好友列表顶部banner返回，但数据异常！ " + errMsg);
        // Both failure paths set the same fixed message, so listeners cannot tell a data error
        // from a server error by the text alone.
        event.setErrMsg("开通失败，请重试！");
        handler.finish(event);
    }

    /**
     * 服务器异常
     *
     * @param error
     */
    @Override
    public void onError(VolleyError error) {
        Logger.log("zx", "请求获取好友列表顶部banner返回失败，服务器异常！" + error.getMessage());
        event.setErrMsg("开通失败，请重试！");
        handler.finish(event);
    }

    /**
     * 将返回的Banner地址交给事件，并结束本次请求
     *
     * @param bannerVo 封装的Banner对象
     */
    public void deliverBanner(BannerVo bannerVo) {
        Logger.log("zx", "请求获取好友列表顶部banner返回成功！" + (bannerVo != null ? bannerVo.getBannerUrl() : null));
        // A null object counts as a failure, and its message then comes from the inherited
        // getErrMsg() instead of the fixed text used in onFail and onError.
        if (bannerVo != null) {
            event.setText(bannerVo.getBannerUrl());
        } else {
            event.setErrMsg(getErrMsg());
        }
        handler.finish(event);
    }
}
