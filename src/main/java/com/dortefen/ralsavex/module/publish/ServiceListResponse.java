/*
 * Handles the reply carrying the service list and suggested price. On success the parsed value
 * object is copied into the caller's ContactInfoEvent. Success, a server-reported failure and a
 * network error all return that same event to ServiceListModule through finish.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.ContactInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;

class ServiceListResponse extends ZZStringResponse {

    final ServiceListModule module;
    final ContactInfoEvent event;

    ServiceListResponse(ServiceListModule module, Class clazzVo, ContactInfoEvent event) {
        super(clazzVo);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object vo) {
        // The cast accepts only a PublishServiceAndSuggestPriceVo or null; null reaches
        // handleServicePrice, which then leaves the event's data unchanged.
        PublishServiceAndSuggestPriceVo publishServiceAndSuggestPriceVo = (PublishServiceAndSuggestPriceVo) vo;
        handleServicePrice(publishServiceAndSuggestPriceVo);
    }

    public void handleServicePrice(PublishServiceAndSuggestPriceVo publishServiceAndSuggestPriceVo) {

        Logger.log("asdf", "response:" + getResponseStr());
        if (publishServiceAndSuggestPriceVo != null) {
            event.setData(publishServiceAndSuggestPriceVo);
        }
        // Called whether or not data was set, so a null value object still completes the request.
        module.finish(event);
        Logger.log("asdf", "获取商品服务列表和参考价返回成功！");
    }

    @Override
    public void onFail(String errMsg) {
        // Unlike success, nothing is written to the event; errMsg appears only in the log.
        module.finish(event);
        Logger.log("asdf", "获取商品服务列表和参考价返回，但数据异常！ "+errMsg);
    }

    @Override
    public void onError(VolleyError volleyError) {
        module.finish(event);
        Logger.log("asdf", "获取商品服务列表和参考价返回失败，服务器异常！");
    }
}
