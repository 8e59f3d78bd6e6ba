/*
 * Copies a decoded MyBillVo onto its MyBillEvent. The code is 1 when its bill list is non-empty,
 * and 0 when the body is null or the list is empty. A failed or errored request stores null with
 * -1 or -2. After each outcome the event is posted back first and the handler's execution ended
 * second.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.MyBillEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.MyBillVo;

class MyBillResponse extends ZZStringResponse<MyBillVo> {

    final MyBillEvent event;
    final MyBillQueryHandler handler;

    MyBillResponse(MyBillQueryHandler handler, Class<MyBillVo> clz, MyBillEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(MyBillVo returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(MyBillVo returnVo) {
        // The null body is tested first, so getBillList is never called on null; the list itself
        // is judged by isArrayEmpty.
        if (returnVo == null || ListUtils.isArrayEmpty(returnVo.getBillList())) {
            this.event.setResultCode(0);
        } else {
            this.event.setResultCode(1);
        }

        // The whole body is stored even with code 0, so whatever it carries besides the list is
        // still passed on.
        this.event.setResult(returnVo);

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
