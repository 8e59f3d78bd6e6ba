/*
 * Submits a moment report using the parameter map already on the event and stores the parsed
 * ReportMomentVo on it. Before sending, the event is preset to code -1 with the generic retry
 * message, so each callback only overwrites what it knows. Success with a non-null body sets code
 * 0, a server failure may replace the message, and a network error keeps the defaults. Each
 * callback then finishes the event.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ReportMomentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ReportMomentVo;

/**
 * 举报接口
 */
public class ReportMomentModule extends BaseModule {

    public void onEventBackgroundThread(final ReportMomentEvent event) {
        if (Wormhole.check(-593530498)) Wormhole.hook("108f0018b297c4602ebf758533e2950f");
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "reportMoment";
        // These presets are what the caller sees unless a callback replaces them. For example, a
        // network error ends with code -1 and the retry message.
        event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
        event.setErrCode(-1);
        // The request body is event.params as given; this module adds no parameters of its own.
        requestQueue.add(ZZStringRequest.getRequest(mUrl, event.params, new ZZStringResponse<ReportMomentVo>(ReportMomentVo.class) {
            @Override
            public void onSuccess(ReportMomentVo reportMomentVo) {
                if(Wormhole.check(-1189273663)) Wormhole.hook("72464da22aeaf9436a5776f14bdb23bd");
                // A null body on success keeps the preset code -1 and the retry message.
                if (reportMomentVo != null) {
                    event.reportMomentVo = reportMomentVo;
                    event.setErrCode(0);
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(-1854663752)) Wormhole.hook("e0d24677aa729eace827ddea3d10cf9f");
                finish(event);
            }

            @Override
            public void onFail(String message) {
                if(Wormhole.check(1292463232)) Wormhole.hook("a08b299cc80047f7551af5fdb17c02c6");
                String errMsg = getErrMsg();
                // A null or empty getErrMsg() keeps the preset retry message instead of blanking
                // it.
                if (!TextUtils.isEmpty(errMsg)) {
                    event.setErrMsg(errMsg);
                }
                finish(event);
            }

        }, event.getRequestQueue(), null));
    }
}
