/*
 * Sends a general report, made of the event's content text and report type, to the reportgeneral
 * endpoint. The outcome is recorded on the event as code 0 or -1, plus a message on failure.
 * startExecute is called before the request queue is chosen. Each of the three callbacks logs and
 * then finishes the event.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ReportGeneralEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用举报接口
 */
public class ReportGeneralModule extends BaseModule {
    /**
     * Log tag taken from the simple class name.
     */
    private static final String TAG = ReportGeneralModule.class.getSimpleName();

    public void onEventBackgroundThread(ReportGeneralEvent event) {
        if (Wormhole.check(-302508737)) Wormhole.hook("10b6dd3157b51420353cea73efe5b37c");
        // When isFree is false the method returns before startExecute, so nothing is started or
        // finished.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "reportgeneral";
        Map<String, String> params = new HashMap<>();
        params.put("reportcontent", event.getReportContent());
        // The report type is sent as its String.valueOf text, so a type of 3 is sent as "3".
        params.put("reporttype", String.valueOf(event.getReportType()));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(1501791201)) Wormhole.hook("6bab16c237eb8f5dd32dc82786d67097");
                Logger.d(TAG, "onError" + volleyError);
                // Network errors always report the generic retry string from resources, with code
                // -1.
                event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
                event.setErrCode(-1);
                finish(event);
            }

            @Override
            public void onFail(String message) {
                if(Wormhole.check(-412955320)) Wormhole.hook("353bbad4f9677098402c39ceeb3d0e59");
                Logger.d(TAG, "onFail" + message);
                // Server failures prefer the module's getErrMsg() and fall back to the retry
                // string when it is null or empty.
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.network_error_please_retry) : getErrMsg());
                event.setErrCode(-1);
                finish(event);
            }

            @Override
            public void onSuccess(Object moduleVo) {
                if(Wormhole.check(-1403738020)) Wormhole.hook("767b40a50ca018f83cf76b92891ac663");
                Logger.d(TAG, "通用举报接口返回：" + getResponseStr());
                // Success sets code 0 whatever the body holds. The body is parsed only as a plain
                // Object and not read; the raw response text is just logged.
                event.setErrCode(0);
                finish(event);
            }
        }, requestQueue, null));
    }
}
