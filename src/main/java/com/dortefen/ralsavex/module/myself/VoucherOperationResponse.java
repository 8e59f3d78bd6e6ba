/*
 * Completes a VoucherOperationEvent once the getredoperateinfo request returns: success stores the
 * parsed VoucherOperationVo on the event, while failure and error leave the operation untouched.
 * All three paths call module.finish(event), and no result code is set in this class.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.VoucherOperationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.VoucherOperationVo;

class VoucherOperationResponse extends ZZStringResponse {

    final VoucherOperationModule module;
    final VoucherOperationEvent event;

    VoucherOperationResponse(final VoucherOperationModule module, final Class<VoucherOperationVo> cls, final VoucherOperationEvent event) {
        super(cls);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the parsed object is a VoucherOperationVo or null.
        deliverOperation((VoucherOperationVo) t);
    }

    public void deliverOperation(final VoucherOperationVo voucherOperationVo) {
        event.setOperation(voucherOperationVo);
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
