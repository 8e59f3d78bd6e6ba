/*
 * Handles the reply to a request for service pop-window data. On success the parsed value object
 * is copied into the caller's PublishServiceEvent. Success, a server-reported failure and a
 * network error all return that same event to the module through finish.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.PublishServiceEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;

class PublishServicePopWindowResponse extends ZZStringResponse {

    /**
     * Module whose finish receives the event on every outcome of the request.
     */
    final PublishServicePopWindowModule module;
    final PublishServiceEvent event;

    PublishServicePopWindowResponse(PublishServicePopWindowModule module, Class clazzVo, PublishServiceEvent event) {
        super(clazzVo);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object vo) {
        // The cast accepts only a PublishServicePopWindowVo or null; null goes on to
        // handlePopWindowVo, which then leaves the event's data as it was.
        PublishServicePopWindowVo publishServicePopWindowVo = (PublishServicePopWindowVo) vo;
        handlePopWindowVo(publishServicePopWindowVo);
    }

    public void handlePopWindowVo(PublishServicePopWindowVo publishServicePopWindowVo) {

        Logger.log("asdf", "response:" + getResponseStr());
        if (publishServicePopWindowVo != null) {
            event.setData(publishServicePopWindowVo);
        }
        // Runs whether or not data was set, so a null result still completes the request, with the
        // event carrying no new data.
        module.finish(event);
        Logger.log("asdf", "获取商品服务弹窗数据返回成功！");
    }

    @Override
    public void onFail(String errMsg) {
        // The error message is only logged; the event goes back without data, the same as in
        // onError.
        module.finish(event);
        Logger.log("asdf", "获取商品服务弹窗数据返回，但数据异常！ "+errMsg);
    }

    @Override
    public void onError(VolleyError volleyError) {
        module.finish(event);
        Logger.log("asdf", "获取商品服务弹窗数据返回失败，服务器异常！");
    }
}
