/*
 * Takes the reply to the buyer-id request and finishes the event on every path. On success it
 * stores the parsed CheckWhosVo on the event first; on a failed reply or a network error it only
 * logs.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.CheckWhosEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

class QueryBuyerIdResponse extends ZZStringResponse {
    final QueryBuyerIdModule module;
    final CheckWhosEvent event;
    QueryBuyerIdResponse(QueryBuyerIdModule module,Class clazz, CheckWhosEvent event) {
        // The parent class receives the target class, and onSuccess casts its data to CheckWhosVo,
        // so callers must pass CheckWhosVo.class.
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object data) {
        handleResult((CheckWhosVo) data);
    }

    public void handleResult(CheckWhosVo data) {
        Logger.log("asdf", "获取谁下单了该商品数据返回：" + getResponseStr());
        event.setCheckWhosVo(data);
        module.finish(event);
    }

    @Override
    public void onFail(String rs) {
        Logger.log("asdf", "获取谁下单了该商品数据返回,但数据异常" + rs);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("asdf", "获取谁下单了该商品数据返回失败");
        module.finish(event);
    }
}
