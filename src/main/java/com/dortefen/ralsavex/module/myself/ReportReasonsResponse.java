/*
 * Passes a decoded String array of report reasons to its StringListEvent. A success always yields
 * code 1, while onFail and onError set a null result with -1 and -2. All three post the event
 * before ending the handler's execution.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.StringListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;

class ReportReasonsResponse extends ZZStringResponse<String[]> {

    final StringListEvent event;
    final ReportReasonsQueryHandler handler;

    ReportReasonsResponse(ReportReasonsQueryHandler handler, Class<String[]> clz, StringListEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(String[] returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(String[] returnVo) {
        // There is no emptiness check here, so a null or empty array still reports code 1.
        this.event.setResult(returnVo);
        this.event.setResultCode(1);
        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onFail(String json) {
        this.event.setResult(null);
        this.event.setResultCode(-1);
        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        this.event.setResult(null);
        this.event.setResultCode(-2);
        this.event.callBackToMainThread();
        handler.endExecute();
    }
}
