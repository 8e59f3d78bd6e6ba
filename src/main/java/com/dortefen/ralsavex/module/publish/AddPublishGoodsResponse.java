/*
 * Turns the server's reply to a publish-goods request into a GoodsInfoEvent and returns it through
 * module.finish. Success stores the parsed goods, while fail and error store a message, using the
 * fixed retry text when the server gave none.
 */
package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.event.publish.GoodsInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

/**
 * Description : 发布商品的回调
 */
class AddPublishGoodsResponse extends ZZStringResponse {

    final AddPublishGoodsModule module;
    final GoodsInfoEvent event;

    AddPublishGoodsResponse(AddPublishGoodsModule module, Class clazz, GoodsInfoEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object obj) {
        GoodsVo goodsVo = (GoodsVo) obj;

        handleGoods(goodsVo);
    }

    /**
     * vo must not be null, because the log call dereferences it before the event is finished.
     */
    public void handleGoods(GoodsVo vo) {
        Logger.log("AddPublishGoodsModule", "onSuccess" + vo.toString());
        event.setGoodsVo(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String json) {
        Logger.log("AddPublishGoodsModule", "onFail" + json);
        // The result code is recorded only on failure, so on success or error it keeps its earlier
        // value.
        event.setResultCode(getCode());
        event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "发布失败请重试" : getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("AddPublishGoodsModule", "onError" + error);
        // No result code is set for network errors, only the fixed message.
        event.setErrMsg("发布失败请重试");
        module.finish(event);
    }
}
