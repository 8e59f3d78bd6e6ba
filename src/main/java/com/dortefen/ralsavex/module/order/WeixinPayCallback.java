/*
 * Turns the getPayActivity answer into a status on WeixinPayEvent. The status is written into the
 * event's orderId as a marker string. Success stores the pay data and marks "ok". Failure shows
 * any server message and maps known result codes to markers, clearing the pay-confirm requirement
 * for codes 1 and 2. Every outcome, including a network error, ends with host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.WeixinPayEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WeixinPayVo;

class WeixinPayCallback extends ZZStringResponse {
    final PayActivityHandler host;
    final WeixinPayEvent event;

    WeixinPayCallback(final PayActivityHandler eventModule, java.lang.Class clazz, final WeixinPayEvent weixinPayEvent) {
        super(clazz);
        host = eventModule;
        event = weixinPayEvent;
    }

    @Override
    public void onSuccess(final Object info) {
        handleResult((WeixinPayVo) info);
    }

    public void handleResult(final WeixinPayVo weixinPayVo) {
        // A null payload still finishes the event, but it leaves both the pay data and the marker
        // unset.
        if (weixinPayVo != null) {
            event.setWeixinPay(weixinPayVo);
            event.setOrderId("ok");
        }
        host.finish(event);
    }


    @Override
    public void onFail(String errorMsg) {
        // The server message is shown before the switch, so for code 1 it replaces the fixed
        // success text shown below.
        if (!StringUtils.isEmpty(getErrMsg()))
            Crouton.makeText(getErrMsg(), Style.INFO).show();
        // Worked mapping: -1 gives err_params and -8 gives unlogin. Code 2 gives paied and clears
        // pay-confirm, and 1 does the same after the message check. Any other code, such as -3,
        // leaves orderId unchanged.
        switch (getCode()) {
            case -1:
                event.setOrderId("err_params");
                break;
            case -8:
                event.setOrderId("unlogin");
                break;
            case 1:
                if(StringUtils.isEmpty(getErrMsg()))
                    Crouton.makeText("认证成功", Style.INFO).show();
                // falls through: code 1 is also handled as already paid
            case 2:
                LoginInfo.getInstance().setNeedPayConfirm(false);
                event.setOrderId("paied");
        }
        host.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // A network error sets no marker, so orderId keeps whatever value it had.
        host.finish(event);
    }
}
