/*
 * Completes an UpdateFriendshipModule request: each callback sets a result and a status on the
 * FlagEvent, sends the event back to the main thread and then ends the module's execution.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.FlagEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

class UpdateFriendshipResponse extends ZZStringResponse<Object> {
    /** 当前的模块 */
    final UpdateFriendshipModule module;
    /** 当前的事件对象 */
    final FlagEvent event;

    UpdateFriendshipResponse(UpdateFriendshipModule module, Class<Object> type, FlagEvent event) {
        super(type);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object responseVo) {
        // The response body is ignored; any success sets the result to true and the status to 1.
        event.setResult(true);
        event.setStatus(1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onFail(String errorMsg) {
        // Failure gives status -1 and a network error gives -2, both with a null result; the error
        // message is not stored.
        event.setResult(null);
        event.setStatus(-1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        event.setResult(null);
        event.setStatus(-2);
        event.callBackToMainThread();
        module.endExecute();
    }
}
