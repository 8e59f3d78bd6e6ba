/*
 * Fetches data from getHomeDarenUKNotIncludeMe on the vertical server and stores it on the event.
 * It returns early when isFree is false or the event is null. Otherwise it calls startExecute,
 * resolves a queue, builds parameters through getParams and queues the request. Outcomes are
 * reported through a net-error flag rather than numeric codes: error and failure both set the flag
 * and the message, while success stores the data. Each path calls finish(event).
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetHomeDarenUKNotIncludeMeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取“我”中的达人推荐数据module
 */
public class GetHomeDarenUKNotIncludeMeModule extends BaseModule {

    /**
     * Builds the request parameters: it returns null for a null event and otherwise a new empty
     * map, so the request carries no query fields.
     */
    private Map<String, String> getParams(GetHomeDarenUKNotIncludeMeEvent event) {
		if (Wormhole.check(318641461)) {Wormhole.hook("bb75a2edbf145c6bc43fb67a6c49ce6f");};
        if (event == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        return params;
    }

    public void onEventBackgroundThread(final GetHomeDarenUKNotIncludeMeEvent event) {
		if (Wormhole.check(-1902752762)) {Wormhole.hook("ad83edb406305bc2fc2b34d0b918b68d");};
        // Both checks come before startExecute, so when isFree is false or the event is null the
        // handler returns without starting anything.
        if (!isFree || event == null) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue((AppUtils.context));
        }
        // The URL is built on VERTICAL_SERVER_URL, not SERVER_URL.
        mUrl = Config.VERTICAL_SERVER_URL + "getHomeDarenUKNotIncludeMe";
        ZZStringRequest getHomeDarenRequest = ZZStringRequest.getRequest(mUrl, getParams(event), new ZZStringResponse<GetHomeDarenUKNotIncludeMeVo>(GetHomeDarenUKNotIncludeMeVo.class) {

            @Override
            public void onError(VolleyError e) {
				if (Wormhole.check(311504776)) {Wormhole.hook("0d0fd91d8323c398c86ad123918b3394");};
                // onFail below is handled exactly like onError, so receivers cannot tell a
                // transport error from a server-reported failure by the flag alone.
                event.setNetError(true);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String requestResult) {
				if (Wormhole.check(1290880791)) {Wormhole.hook("2f4cb5a2e3aca285a3ff225304e773b2");};
                event.setNetError(true);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(GetHomeDarenUKNotIncludeMeVo getDarenUkVo) {
                onDarenUkLoaded(getDarenUkVo);
            }

            public void onDarenUkLoaded(GetHomeDarenUKNotIncludeMeVo getHomeDarenUKNotIncludeMeVo) {
				if (Wormhole.check(-1310551760)) {Wormhole.hook("2039af8e509ac01f068910ddda663d34");};
                // Success does not touch the net-error flag, and the data is stored as parsed,
                // without a null check.
                event.setData(getHomeDarenUKNotIncludeMeVo);
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(getHomeDarenRequest);
    }
}
