/*
 * Sends a parameterless GET to the getPayCaptcha path on Config.SERVER_URL for an
 * AskForLogisticsNumberEvent and completes the event when any response arrives. The response is
 * parsed as a plain Object and then dropped, so the event gains no data. Errors, failures and
 * successes all just call finish. A static helper also builds a preference key from the logged-in
 * user, a captcha prefix, a second uid and an order type flag.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.event.logistics.AskForLogisticsNumberEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;

public class AskForLogisticsNumberModule extends BaseModule {

    private static final String DEFAULT_URL = Config.SERVER_URL + "getPayCaptcha";

    /**
     * The parts are joined with no separators. For example, logged-in uid "7", parameter uid "9"
     * and flag 2 give "7" + CONFIRM_ORDER_CAPTCHA_PREX + "92", with the flag appended as its
     * decimal text.
     */
    public static String getSpKey(String uid, int orderTypeFlag){
        if (Wormhole.check(1029576008)) {
            Wormhole.hook("b4ca1b6acfb10469c6bcbbdd1c3d22d0");
        }
        return LoginInfo.getInstance().getUid() + ConstantInPreference.CONFIRM_ORDER_CAPTCHA_PREX +  uid + orderTypeFlag;
    }

    public void onEventBackgroundThread(final AskForLogisticsNumberEvent event) {
        if (Wormhole.check(415591595)) {
            Wormhole.hook("7f9e32d790f49e1ae5a5326ae6a29d02");
        }
        // Nothing happens unless isFree is true. startExecute is called after the queue is chosen
        // and before the request is queued.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            startExecute(event);

            // Null params mean the request carries no query arguments.
            ZZStringRequest getRequest = ZZStringRequest.getRequest(DEFAULT_URL, null,
            new ZZStringResponse<Object>(Object.class) {
                @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1989058286)) {
                    Wormhole.hook("b4cef8b882b311b127af0c578e69e482");
                }
                finish(event);
                }
                @Override
                public void onSuccess(Object result) {
                    if (Wormhole.check(387541725)) {
                        Wormhole.hook("0f46aa18b54aa99a098dce303edbf907");
                    }
                    finish(event);

                }
                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(820327036)) {
                        Wormhole.hook("09adf3275e10b5a514206d96d3a49cd4");
                    }
                    finish(event);
                }
    }, requestQueue, null);
            requestQueue.add(getRequest);
        }
    }
}
