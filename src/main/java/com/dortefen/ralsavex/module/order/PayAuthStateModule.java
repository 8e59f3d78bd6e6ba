/*
 * Asks the server over HTTPS whether the pay activity succeeded, reports the answer on the event,
 * and can optionally show a Crouton message. No request parameters are sent. The handler is built
 * with a null class, so only which callback fires matters, not the body. Success marks the event
 * successful and clears the pay flag in the LoginInfo singleton, fail marks it unsuccessful, and a
 * transport error finishes without setting the success flag either way.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.PayAuthStateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;

public class PayAuthStateModule extends BaseModule {

    public void onEventBackgroundThread(PayAuthStateEvent event) {
        if (Wormhole.check(1948252810)) {
            Wormhole.hook("23eda88998aebaf7e031e342400f7b4a");
        }
        // If the module is busy, the event is dropped with no request and no finish.
        if (isFree) {

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                // This module falls back to AppUtils.context for the new queue, and it resolves
                // the queue before calling startExecute.
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            startExecute(event);

            String url = Config.HTTPS_SERVER_URL + "isPayActivitySuccess";
            // The map stays empty, so the request itself carries no identifying arguments.
            HashMap<String, String> params = new HashMap<>();
            Logger.d("testzds", "pay success before");
            ZZStringRequest stringRequestGet = ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(null) {

                @Override
                public void onSuccess(Object resp) {
                    if (Wormhole.check(-1128588191)) {
                        Wormhole.hook("ff167327398342d4e1399853f8d7b18a");
                    }
                    Logger.d("testzds", "pay success after");
                    if (event.isNeedShowToast()) {
                        Crouton.makeText("认证成功", Style.INFO).show();
                    }
                    event.setIsSuccess(true);
                    // Only the success path resets LoginInfo's pay flag to false; the fail and
                    // error paths leave it as it was.
                    LoginInfo.getInstance().setPay(false);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1864479714)) {
                        Wormhole.hook("71891129c42be022a4369758385e44bf");
                    }
                    Logger.d("testzds", "pay error after");
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(34456359)) {
                        Wormhole.hook("ab670c5cb7e9ad99ce3c09da14ef7179");
                    }
                    Logger.d("testzds", "pay fail after");
                    // A message is shown only when the server supplied a non-empty error text and
                    // the caller asked for toasts. If either condition is missing, the failure is
                    // silent apart from the log line.
                    if (!StringUtils.isNullOrEmpty(getErrMsg())) {
                        if (event.isNeedShowToast()) {
                            Crouton.makeText(getErrMsg(), Style.INFO).show();
                        }
                    }
                    event.setIsSuccess(false);
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(stringRequestGet);
        }
    }
}
