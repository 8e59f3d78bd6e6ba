/*
 * Completes an apply-for-help request for ApplyServiceHelpModule. It puts either the returned
 * string or an error message on the TextQuadEvent and then finishes the module with it. Data
 * failures and network errors both set the same fixed retry prompt, while a null success body
 * takes its message from the base response's getErrMsg.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.TextQuadEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;

class ApplyServiceHelpResponse extends ZZStringResponse {
    final ApplyServiceHelpModule serviceHelpModule;
    final TextQuadEvent serviceHelpEvent;

    ApplyServiceHelpResponse(ApplyServiceHelpModule module, Class<?> c, TextQuadEvent serviceHelpEvent) {
        super(c);
        this.serviceHelpModule = module;
        this.serviceHelpEvent = serviceHelpEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Called when a response is received.
     */
    @Override
    public void onSuccess(Object t) {
        // The cast assumes the class given to the constructor makes the parsed body a String.
        onServiceHelpResult((String) t);
    }

    public void onServiceHelpResult(String result) {
        Logger.log("asdf", "申请客服帮助返回成功！");
        if (result != null) {
            serviceHelpEvent.setData(result);
        } else {
            // getErrMsg is inherited from ZZStringResponse, so a null body carries whatever
            // message the base class holds.
            serviceHelpEvent.setErrMsg(getErrMsg());
        }
        serviceHelpModule.finish(serviceHelpEvent);
    }

    /**
     * Called Fail when a response is received.
     */
    @Override
    public void onFail(String msg) {
        Logger.log("asdf", "申请客服帮助返回，但数据异常！ " + msg);
        // The same fixed message is used here and in onError, so the user sees one prompt for both
        // kinds of failure.
        serviceHelpEvent.setErrMsg("提交失败，请重试！");
        serviceHelpModule.finish(serviceHelpEvent);
    }

    /**
     * Called when an error occurred.
     */
    @Override
    public void onError(VolleyError er) {
        Logger.log("asdf", "申请客服帮助返回失败，服务器异常！" + er.getMessage());
        serviceHelpEvent.setErrMsg("提交失败，请重试！");
        serviceHelpModule.finish(serviceHelpEvent);
    }
}
