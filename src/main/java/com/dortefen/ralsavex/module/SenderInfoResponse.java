/*
 * Stores the sender-info reply on the RangeEvent and finishes the handler on every outcome.
 * Failure and error only call finish, and a null reply does the same, so in those cases the
 * event's data stays as it was.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.RangeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.SendInfoVo;

/**
 * Description:获取寄件人默认信息
 */
class SenderInfoResponse extends ZZStringResponse<SendInfoVo> {

    SenderInfoHandler handler;
    RangeEvent agent;

    SenderInfoResponse(SenderInfoHandler handler, Class<SendInfoVo> clazz, RangeEvent agent) {
        super(clazz);
        this.handler = handler;
        this.agent = agent;
    }

    @Override
    public void onSuccess(SendInfoVo vo) {
        deliverSenderInfo(vo);
    }

    @Override
    public void onFail(String errMsg) {
        // No error detail is recorded on the event.
        handler.finish(agent);
    }

    @Override
    public void onError(VolleyError error) {
        handler.finish(agent);

    }

    public void deliverSenderInfo(SendInfoVo vo) {
        if (vo != null) {
            agent.setData(vo);
        }
        handler.finish(agent);
    }
}
