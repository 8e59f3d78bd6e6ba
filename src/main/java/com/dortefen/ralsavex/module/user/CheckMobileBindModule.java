/*
 * Asks the server's checkMobile endpoint whether a mobile number is bound, using the parameter map
 * the CheckMobileBindEvent already carries. When isFree is set, the handler calls startExecute,
 * picks a request queue, and queues a ZZStringRequest parsed into a BindStatVo. Unlike the modules
 * that call finish, every outcome here ends with event.callBackToMainThread() followed by
 * endExecute(). Only a non-null reply changes the event, through setBind.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.CheckMobileBindEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.BindStatVo;

import java.util.Map;

public class CheckMobileBindModule extends BaseModule {

    /**
     * 检测手机是否被绑定
     * @param event CheckMobileBindEvent
     */
    public void onEventBackgroundThread(final CheckMobileBindEvent event) {
        if (Wormhole.check(-1830711116)) {
            Wormhole.hook("a06fa71389b8aa24662761a8cb8d6cd9");
        }
        if (isFree) {
            startExecute(event);
            // The map is passed to the request unchanged, so the caller decides the parameter
            // names and values.
            Map<String, String> map = event.getMap();
            RequestQueue requestQueue = event.getRequestQueue();
            // A missing queue is replaced by a fresh Volley queue built on the application
            // context, so the request is still sent.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "checkMobile";

            ZZStringRequest httpGet = ZZStringRequest.getRequest(mUrl, map,
                    new ZZStringResponse(BindStatVo.class) {
                        public void handleResponse(BindStatVo vo) {
                            if (Wormhole.check(1675644271)) {
                                Wormhole.hook("8a88e0cfcd706385b2db9fea21c9a636");
                            }
                            // If the reply parses to null, setBind is skipped and the event keeps
                            // whatever bind value it already held before it is sent back.
                            if (vo != null) {
                                event.setBind(vo.isBind());
                                XLog.i(vo.toString());
                            }

                            // The event is delivered to the main thread before endExecute runs,
                            // and the error and fail paths below keep the same order.
                            event.callBackToMainThread();
                            CheckMobileBindModule.this.endExecute();
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(501846819)) {
                                Wormhole.hook("173a39ffeb21436db31500870cae7590");
                            }
                            // Errors and failures are only logged. The event carries no error flag
                            // or message, so a caller sees the same event it would get from a null
                            // reply.
                            XLog.i(error.toString());
                            event.callBackToMainThread();
                            CheckMobileBindModule.this.endExecute();
                        }

                        @Override
                        public void onFail(String jsonString) {
                            if (Wormhole.check(1209407833)) {
                                Wormhole.hook("5cfee410e02ae382762cab81b30ddcd2");
                            }
                            XLog.i(jsonString);
                            event.callBackToMainThread();
                            CheckMobileBindModule.this.endExecute();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((BindStatVo) o);
                        }
                    }, requestQueue, null);

            requestQueue.add(httpGet);
        }
    }


}
