/*
 * Passes the result of a mobile check request back to CheckMobileModule on a MessageEvent. The
 * module is finished with that event on success, data failure and network error alike.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.MessageEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.CheckMobileVo;

class CheckMobileResponse extends ZZStringResponse {

    final CheckMobileModule checkMobileModule;
    final MessageEvent checkMobileEvent;

    CheckMobileResponse(CheckMobileModule checkMobileModule, Class<?> c, MessageEvent events) {
        super(c);
        this.checkMobileModule = checkMobileModule;
        this.checkMobileEvent = events;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object t) {
        onCheckMobileResult((CheckMobileVo) t);
    }

    public void onCheckMobileResult(CheckMobileVo result) {
        // Sets the data even when the result is null, with no null check. On onFail and onError
        // the data is never set, so the event alone cannot tell a null success from a failure.
        checkMobileEvent.setData(result);
        checkMobileModule.finish(checkMobileEvent);
    }

    @Override
    public void onFail(String msg) {
        checkMobileModule.finish(checkMobileEvent);
    }

    @Override
    public void onError(VolleyError er) {
        checkMobileModule.finish(checkMobileEvent);
    }

}
