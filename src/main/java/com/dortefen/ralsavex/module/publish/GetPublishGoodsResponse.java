/*
 * Delivers draft goods data for publish editing. Unlike the files that pass their event to finish,
 * every path here calls event.callBack and then module.endExecute. The event is called back before
 * the module is released.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.GoodsDraftEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

/**
 * Raw superclass type, so onSuccess receives a plain Object, and the real type depends on the
 * GoodsVo class given to the constructor.
 */
class GetPublishGoodsResponse extends ZZStringResponse {
    final GetPublishGoodsModule module;
    final GoodsDraftEvent event;
    GetPublishGoodsResponse(GetPublishGoodsModule module,Class<GoodsVo> clazz,
                              GoodsDraftEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(final Object object) {
        // Unchecked cast: a parse result that is not a GoodsVo would throw ClassCastException
        // here, and then callBack and endExecute would not run.
        deliverGoods((GoodsVo) object);
    }

    public void deliverGoods(final GoodsVo object) {
        Logger.log("asdf", "获取发布编辑数据返回：" + getResponseStr());
        // Stored without a null check, so a null result clears any goods already on the event.
        event.setGoods(object);
        event.callBack();
        module.endExecute();
    }

    @Override
    public void onFail(final String s) {
        Logger.log("asdf", "获取发布编辑数据返回,但数据异常：" + s);
        event.callBack();
        module.endExecute();
    }

    @Override
    public void onError(final VolleyError error) {
        Logger.log("asdf", "获取发布编辑数据返回失败！");
        event.callBack();
        module.endExecute();
    }
}
