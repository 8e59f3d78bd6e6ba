/*
 * Loads one service's details from the getServiceById endpoint. The module returns when isFree is
 * false. Otherwise it starts execution, sends the service id as the "id" parameter and parses the
 * reply into a ServiceInfoVo. A success stores that object on the event. A transport error or a
 * server failure stores a message instead, using the localized load_service_fail string as the
 * default. Every callback finishes with finish(event). When the event has no request queue, a new
 * Volley queue is built from the application context.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.GetServiceDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 获取服务详情接口
 * </p>
 */
public class GetServiceDetailModule extends BaseModule {

    /**
     * 接口URL
     */
    private String url = Config.SERVER_URL + "getServiceById";

    /**
     * 执行逻辑，运行在后台线程里面的逻辑
     *
     * @param event event
     */
    public void onEventBackgroundThread(final GetServiceDetailEvent event) {
        if (Wormhole.check(2009588692)) {
            Wormhole.hook("8f3152539f79369912548228c328e7a4");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Falls back to a new queue built from the application context when the event does not
        // supply one.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        // The id is turned into text with String.valueOf, so a service id of 42 is sent as "42".
        params.put("id", String.valueOf(event.getServiceId()));
        // This is a raw ZZStringResponse bound to ServiceInfoVo.class, so onSuccess gets an Object
        // and casts it.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(ServiceInfoVo.class) {
            @Override
            public void onSuccess(Object obj) {
                handleServiceInfo((ServiceInfoVo) obj);
            }

            public void handleServiceInfo(ServiceInfoVo serviceInfoVo) {
                if (Wormhole.check(1985993017)) {
                    Wormhole.hook("c5f6b2c89db44b7c8ed8b56860355927");
                }
                ZLog.i("GetServiceDetailModule onSuccess " + serviceInfoVo.toString());
                event.setServiceInfoVo(serviceInfoVo);
                finish(event);
            }


            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1624575914)) {
                    Wormhole.hook("fe449c0b77c88230b45d15b7823e2791");
                }
                ZLog.i("GetServiceDetailModule onError " + error.toString());
                // Network errors always show the localized load-service-failure text, not the
                // VolleyError detail.
                event.setErrMsg(AppUtils.getString(R.string.load_service_fail));
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-877746041)) {
                    Wormhole.hook("7aa4d26734c51663eb42693ad24e4d6a");
                }
                ZLog.i("GetServiceDetailModule onFail " + msg.toString());
                // This first assignment is always replaced below. For example, an empty msg gives
                // the resource text. A msg of "x" with an empty getErrMsg() also gives the
                // resource text. A msg of "x" with getErrMsg() "busy" gives "busy".
                event.setErrMsg(msg);
                if (TextUtils.isEmpty(msg)) {
                    event.setErrMsg(AppUtils.getString(R.string.load_service_fail));
                } else {
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.load_service_fail) : getErrMsg());
                }
                finish(event);
            }

        }, event.getRequestQueue(), null);
        // The request is added to the local queue, which may be the fallback created above.
        requestQueue.add(request);
    }
}
