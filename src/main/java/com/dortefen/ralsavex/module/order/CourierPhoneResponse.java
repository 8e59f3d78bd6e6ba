/*
 * Stores the SendCompanyVo array from the courier phone request on the SendCompanyListEvent and
 * calls module.finish(event). On failure or error, finish is called without storing anything, and
 * the flag given to the constructor is passed straight to the ZZStringResponse superclass.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.SendCompanyListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.SendCompanyVo;

class CourierPhoneResponse extends ZZStringResponse<SendCompanyVo[]> {
    final CourierPhoneModule module;
    final SendCompanyListEvent event;

    CourierPhoneResponse(CourierPhoneModule module, Class cls, boolean flag, SendCompanyListEvent event) {
        super(cls, flag);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(SendCompanyVo[] t) {
        deliverCompanies(t);
    }

    public void deliverCompanies(final SendCompanyVo[] t) {
        // A null array is stored as it is.
        event.setSendCompanies(t);
        module.finish(event);
    }

    @Override
    public void onFail(String message) {
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        module.finish(event);
    }
}
