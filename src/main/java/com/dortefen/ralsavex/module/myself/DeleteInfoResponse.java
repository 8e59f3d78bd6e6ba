/*
 * Receives the delInfo outcome and writes it onto the originating CouponStateEvent: result true
 * with code 1 on success, false with -1 on a failure message, and false with -2 on a network
 * error. Each path calls callBackToMainThread and then module.endExecute. Success also posts a
 * SearchPageEvent that carries the deleted id and a page size chosen from the event's state.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.detail.SearchPageEvent;
import com.dortefen.ralsavex.event.user.CouponStateEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

class DeleteInfoResponse extends ZZStringResponse<Object> {

    final DeleteInfoModule module;
    final CouponStateEvent event;

    DeleteInfoResponse(final DeleteInfoModule module, final Class<Object> cls, final CouponStateEvent event) {
        super(cls);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object t) {
        event.setResult(true);
        event.setResultCode(1);
        event.callBackToMainThread();
        // The keyword is the coupon id as text, so an id of 57 becomes "57".
        SearchPageEvent event1 = new SearchPageEvent();
        event1.setKeyword(String.valueOf(event.getCouponId()));
        // Map the identity of the deleted info to the value broadcast with it
        switch (event.getState()) {
            case 0:
                event1.setPageSize(2);
                break;
            case 1:
                event1.setPageSize(3);
                break;
            case 2:
                event1.setPageSize(4);
                break;
            // Any other state still posts the SearchPageEvent, with its page size left unset; a
            // state of 1, for instance, becomes page size 3.
            default:
                break;
        }
        EventManager.postEvent(event1);
        module.endExecute();
    }

    @Override
    public void onFail(String message) {
        event.setResult(false);
        event.setResultCode(-1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        event.setResult(false);
        event.setResultCode(-2);
        event.callBackToMainThread();
        module.endExecute();
    }
}
