/*
 * Receives the payment status reply for PayStatusModule and finishes the module with the
 * KeyValueEvent. The PayResultVo is attached only when one was parsed.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.KeyValueEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.PayResultVo;

class PayStatusResponse extends ZZStringResponse {

    final PayStatusModule payStatusModule;
    final KeyValueEvent payStatusEvent;

    PayStatusResponse(PayStatusModule payStatusModule, Class<?> c, KeyValueEvent payStatusEvent) {
        super(c);
        this.payStatusModule = payStatusModule;
        this.payStatusEvent = payStatusEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object t) {
        onPayStatusResult((PayResultVo) t);
    }

    public void onPayStatusResult(PayResultVo result) {
        // A null result, a data failure and a network error all finish with no data attached, and
        // these cases cannot be told apart from the event.
        if (result != null) {
            Logger.log("asdf", "获取支付状态返回：" + result.getSuccess());
            payStatusEvent.setData(result);
        }
        payStatusModule.finish(payStatusEvent);
    }

    @Override
    public void onFail(String msg) {
        payStatusModule.finish(payStatusEvent);
    }

    @Override
    public void onError(VolleyError er) {
        payStatusModule.finish(payStatusEvent);
    }

}
