/*
 * Queries the server's uncompleteOrder endpoint with an empty parameter map and copies the
 * uncomplete value from the reply onto the event. startExecute runs before the queue is resolved.
 * Each of the three callbacks calls finish once, after setting either the uncomplete value or an
 * error message. When isFree is false the event is ignored.
 */
package com.dortefen.ralsavex.module.login;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.login.UncompleteOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UncompleteOrderVo;

import java.util.HashMap;
import java.util.Map;

public class UncompleteOrderModule extends BaseModule {

    /**
     * Built once when the class loads, from the value of Config.SERVER_URL at that time.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "uncompleteOrder";

    public void onEventBackgroundThread(final UncompleteOrderEvent uncompleteEvent) {
        if (Wormhole.check(408908836)) {
            Wormhole.hook("988745baf702e8c2dc50b4ed04587e1b");
        }

        if (isFree) {
            startExecute(uncompleteEvent);

            RequestQueue requestQueue = uncompleteEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            String url = DEFAULT_URL;
            // No parameters are sent; the map is empty but not null.
            Map<String, String> params = new HashMap<>();

            requestQueue.add(ZZStringRequest.getRequest(url, params,

                    new ZZStringResponse<UncompleteOrderVo>(UncompleteOrderVo.class, true) {

                        @Override
                        public void onSuccess(final UncompleteOrderVo uncompleteOrderVo) {
                            if (Wormhole.check(-854152738)) {
                                Wormhole.hook("df5905d545572913ae5d9cca108c98f8");
                            }
                            // A null reply sets uncomplete to null rather than failing.
                            uncompleteEvent.setUncomplete(uncompleteOrderVo == null ? null : uncompleteOrderVo.getUncomplete());
                            UncompleteOrderModule.this.finish(uncompleteEvent);
                        }

                        @Override
                        public void onError(final VolleyError error) {
                            if (Wormhole.check(-2002969182)) {
                                Wormhole.hook("73c80e463f18b38a7f957c611de459d2");
                            }
                            // The message comes from this response's getErrMsg(), not from the
                            // VolleyError, and a null error gives a null message.
                            uncompleteEvent.setErrMsg(error == null ? null : getErrMsg());
                            UncompleteOrderModule.this.finish(uncompleteEvent);
                        }

                        @Override
                        public void onFail(final String jsonString) {
                            if (Wormhole.check(-1133509716)) {
                                Wormhole.hook("383c0589d7c4eb7d4928087779ce6b77");
                            }
                            // The same rule applies to a fail reply: a null body gives a null
                            // message, and otherwise getErrMsg() of this response is used, even if
                            // it is empty.
                            uncompleteEvent.setErrMsg(jsonString == null ? null : getErrMsg());
                            UncompleteOrderModule.this.finish(uncompleteEvent);
                        }
                    }

                    , requestQueue, null));
        }
    }

}
