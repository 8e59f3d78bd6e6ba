/*
 * Asks the server whether a mobile number is already registered and stores the parsed
 * CheckMobileVo on the event. Unlike its sibling modules, it handles the event in onEvent, so it
 * runs on whichever thread delivers that call rather than in a background handler. Error and
 * failure leave the event's data unset. All three reply paths end in finish, which calls the event
 * back and ends execution.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.CheckMobileEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.CheckMobileVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 该Module提供判断手机号码是否已注册的服务
 */
public class CheckMobileModule extends BaseModule {
    public void onEvent(CheckMobileEvent checkMobileEvent) {
        if (Wormhole.check(-1319000236)) {
            Wormhole.hook("d6d32fbd7845a172ed73325685bc5f06");
        }
        // While the module is busy the event is dropped silently.
        if (isFree) {

            RequestQueue requestQueue = checkMobileEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils
                        .getApplicationContent());
            }
            // 设置加载中
            startExecute(checkMobileEvent);
            Map params = new HashMap();
            // The number is sent as given, with no check here; a null number still adds the key.
            params.put("mobile", checkMobileEvent.getMobile());
            // The url is built inline instead of through mUrl, so this module leaves that
            // inherited field untouched.
            requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "checkMobile", params,
                    new ZZStringResponse(CheckMobileVo.class) {

                        public void onCheckMobileLoaded(CheckMobileVo checkMobileVo) {
                            if (Wormhole.check(-925089445)) {
                                Wormhole.hook(
                                        "d4cc68c1d3f66b8226f437ac5ed12487");
                            }
                            // A null result is stored as null data, and the event is still
                            // finished.
                            checkMobileEvent.setData(checkMobileVo);
                            finish(checkMobileEvent);
                        }

                        @Override
                        public void onError(VolleyError arg0) {
                            if (Wormhole.check(804977197)) {
                                Wormhole.hook(
                                        "a668a390adfcee27ed00b957e01bd525");
                            }
                            finish(checkMobileEvent);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (Wormhole.check(-1143058073)) {
                                Wormhole.hook(
                                        "07c06df77f9ee195df1aa877ee05bd89");
                            }
                            finish(checkMobileEvent);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            onCheckMobileLoaded((CheckMobileVo) obj);
                        }
                    }, requestQueue, null));

        }
    }

}
