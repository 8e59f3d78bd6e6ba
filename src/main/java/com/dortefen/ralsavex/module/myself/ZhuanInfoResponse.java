/*
 * Completes a ZhuanInfoModule request by setting a result and a status on the TargetIdEvent,
 * calling back to the main thread and ending the module's execution, in that order.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.TargetIdEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

class ZhuanInfoResponse extends ZZStringResponse<Object> {
    /** 当前的模块 */
    final ZhuanInfoModule module;
    /** 当前的事件对象 */
    final TargetIdEvent event;

    ZhuanInfoResponse(ZhuanInfoModule module, Class<Object> type, TargetIdEvent event) {
        super(type);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object responseVo) {
        event.setResult(true);
        event.setStatus(1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onFail(String errorMsg) {
        // Unlike the friendship response, failures here give a result of false rather than null,
        // and only this path keeps the server's error message.
        event.setResult(false);
        event.setStatus(-1);
        event.setErrMsg(errorMsg);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        // A network error gives status -2 and stores no message.
        event.setResult(false);
        event.setStatus(-2);
        event.callBackToMainThread();
        module.endExecute();
    }
}
