/*
 * Records the relayinfo outcome on the InfoEvent. Success stores the reply data and text, a server
 * failure stores the inherited code and message, and a null reply or network error stores -2 with
 * a fixed failure text. Each path then calls finish on RelayInfoModule.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.MessageVo;

class RelayInfoResponse extends ZZStringResponse {

    final RelayInfoModule module;
    final InfoEvent event;

    RelayInfoResponse(RelayInfoModule module, Class clazz, InfoEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object object) {
        MessageVo vo = (MessageVo) object;
        handleRelayResult(vo);
    }

    public void handleRelayResult(MessageVo vo) {
        // The code is set before the null check, so a non-null reply keeps the getCode value,
        // while a null reply overwrites it with -2.
        event.setErrCode(getCode());
        if (vo != null) {
            event.setData(vo);
            event.setErrMsg(vo.getText());
        } else {
            event.setErrCode(-2);
            event.setErrMsg("加油失败");
        }
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        event.setErrCode(getCode());
        event.setErrMsg(getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // Uses the same code and text as the null-reply branch, so the event alone does not tell
        // these two cases apart.
        event.setErrCode(-2);
        event.setErrMsg("加油失败");
        module.finish(event);
    }
}
