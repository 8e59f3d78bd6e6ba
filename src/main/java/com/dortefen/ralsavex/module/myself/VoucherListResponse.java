/*
 * Converts the VoucherVo array from a voucher list request into a list on the VoucherListEvent and
 * sets its result code, then calls callBackToMainThread and module.endExecute. Success yields code
 * 1 for a non-empty list and 0 otherwise, while failure and error yield -1 and -2 with a null
 * list.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.VoucherListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class VoucherListResponse extends ZZStringResponse<VoucherVo[]> {

    final VoucherListModule module;
    final VoucherListEvent event;

    VoucherListResponse(final VoucherListModule module, final Class<VoucherVo[]> clazz, final VoucherListEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(VoucherVo[] t) {
        deliverVouchers(t);
    }

    public void deliverVouchers(final VoucherVo[] t) {
        // A null array still leaves an empty list, not null, on the event, so code 0 comes with an
        // empty result while -1 and -2 come with null.
        List<VoucherVo> voucherList = new ArrayList<>();
        if (t == null) {
            event.setResultCode(0);
        } else {
            // Three vouchers, for example, give a three-element list and code 1.
            voucherList.addAll(Arrays.asList(t));
            if (ListUtils.isEmpty(voucherList)) {
                event.setResultCode(0);
            } else {
                event.setResultCode(1);
            }
        }
        event.setResult(voucherList);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onFail(String message) {
        event.setResult((List<VoucherVo>) null);
        event.setResultCode(-1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        event.setResult((List<VoucherVo>) null);
        event.setResultCode(-2);
        event.callBackToMainThread();
        module.endExecute();
    }
}
