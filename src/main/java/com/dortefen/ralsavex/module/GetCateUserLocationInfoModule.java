/*
 * Asks the server for the user's location details, using the current longitude and latitude
 * carried by the event. The outcome is reported back through the event's result and result code,
 * and the event is then finished. The result code is 1 when a GetCateUserLocationInfoVo was parsed
 * and 0 when success delivered null. It is -1 when the server reported a failure and -2 on a
 * network error. Both failure cases clear the result and set the module's error message.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetCateUserLocationInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GetCateUserLocationInfoVo;

import java.util.HashMap;

/**
 * 根据当前经纬度获取用户的位置信息
 */
public class GetCateUserLocationInfoModule extends BaseModule {

    public void onEventBackgroundThread(final GetCateUserLocationInfoEvent event) {
        if (Wormhole.check(1292408858)) {
            Wormhole.hook("e9f429c27954c602c7725d5fd5fc30b4");
        }
        // When the module is not free, the event is dropped without being finished.
        if (isFree) {
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            // When the event carries no queue, a new one is created on the application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }

            mUrl = Config.SERVER_URL + "getcateuserlocationinfo";
            HashMap<String, String> params = new HashMap<String, String>();
            // The coordinates are sent as the lonnow and latnow query values, exactly as the
            // strings the event supplies.
            params.put("lonnow", event.getLonnow());
            params.put("latnow", event.getLatnow());

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
                    new ZZStringResponse<GetCateUserLocationInfoVo>(
                            GetCateUserLocationInfoVo.class) {

                        @Override
                        public void onSuccess(GetCateUserLocationInfoVo info) {
                            deliverLocationInfo(info);
                        }

                        @Override
                        public void onFail(final String errMsg) {
                            if (Wormhole.check(-1525049699)) {
                                Wormhole.hook("cc3c36f2c5e29fde065df3f8b8c745f8");
                            }
                            event.setResult(null);
                            event.setResultCode(-1);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onError(final VolleyError error) {
                            if (Wormhole.check(1067874596)) {
                                Wormhole.hook("d0f79a69b45f91cee5b28a6f7897d281");
                            }
                            event.setResult(null);
                            event.setResultCode(-2);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        void deliverLocationInfo(GetCateUserLocationInfoVo info) {
                            if (Wormhole.check(121580539)) {
                                Wormhole.hook("10a27e97439e7616fdf1df3337a3ea3f");
                            }
                            // A success with a null body still counts as a completed call with
                            // code 0, which keeps it apart from the failure paths, whose codes are
                            // negative.
                            if (info == null) {
                                event.setResultCode(0);
                            } else {
                                event.setResultCode(1);
                            }
                            event.setResult(info);
                            finish(event);
                        }

                    }, requestQueue, null));
        }
    }

}
