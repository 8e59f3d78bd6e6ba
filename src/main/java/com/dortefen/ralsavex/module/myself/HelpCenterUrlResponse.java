/*
 * Handles the reply to a help-center URL request, which is decoded as an array of HelpCenterUrlVo,
 * and copies it onto a HelpCenterUrlEvent. The code is 1 for an array that ListUtils.isEmptyArray
 * does not judge empty, otherwise 0. onFail gives -1 and onError -2, and each path then posts the
 * event and calls endExecute on the HelpCenterModule that issued the request.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.HelpCenterUrlEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

class HelpCenterUrlResponse extends ZZStringResponse<HelpCenterUrlVo[]> {
    final HelpCenterModule handler;
    final HelpCenterUrlEvent event;

    HelpCenterUrlResponse(HelpCenterModule module, Class<HelpCenterUrlVo[]> clz, HelpCenterUrlEvent event) {
        super(clz);
        this.handler = module;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(HelpCenterUrlVo[] returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(HelpCenterUrlVo[] voList) {
        if (ListUtils.isEmptyArray(voList)) {
            this.event.setResultCode(0);
        } else {
            this.event.setResultCode(1);
        }
        // The array is stored unchanged in both cases, so with code 0 the result is whatever came
        // back rather than a forced null.
        this.event.setResult(voList);
        this.event.callBackToMainThread();
        // endExecute follows the callback, in the same order as each failure path.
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
