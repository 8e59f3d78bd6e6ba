/*
 * Reacts to the isPayActivitySuccess check. Success shows the fixed success message when the event
 * is enabled, sets loading to true and clears the pay-confirm requirement in LoginInfo. Failure
 * shows any server error text under the same condition and sets loading to false. A network error
 * only logs, and every path ends with host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;

class PaySuccessCheckCallback extends ZZStringResponse<Object> {
    final PaySuccessCheckHandler host;
    final CallBackEvent event;

    PaySuccessCheckCallback(final PaySuccessCheckHandler paySuccessCheckHandler, java.lang.Class clazz, final CallBackEvent orderCommonStringEvent) {
        super(clazz);
        host = paySuccessCheckHandler;
        event = orderCommonStringEvent;
    }

    @Override
    public void onSuccess(final Object info) {
        Logger.log("testzds","pay success after");
        if (event.isEnabled())
            Crouton.makeText("认证成功", Style.INFO).show();
        // The loading flag is true after success and false after failure; the error path leaves it
        // as it was.
        event.setLoading(true);
        LoginInfo.getInstance().setNeedPayConfirm(false);
        host.finish(event);
    }

    @Override
    public void onFail(String info) {
        Logger.log("testzds","pay fail after");
        // The message needs both non-empty server text and an enabled event; otherwise the failure
        // is silent.
        if (!StringUtils.isEmpty(getErrMsg()) && event.isEnabled())
            Crouton.makeText(getErrMsg(), Style.INFO).show();
        event.setLoading(false);
        host.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("testzds","pay error after");
        host.finish(event);
    }
}
