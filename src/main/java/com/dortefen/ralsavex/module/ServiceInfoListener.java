/*
 * Parses the raw service-info reply. When respCode is 0 and respData is non-empty, it passes
 * respData to saveServiceInfo, with the event's text as the new version. Any exception resets the
 * check time, and the finally block always calls finish.
 */
package com.dortefen.ralsavex.module;

import android.util.Log;

import com.dortefen.ralsavex.event.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.PreferenceHelper;

import org.json.JSONObject;

class ServiceInfoListener implements Response.Listener {

    ServiceInfoHandler handler;
    ServiceInfoEvent event;

    ServiceInfoListener(ServiceInfoHandler handler, ServiceInfoEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onResponse(Object response) {
        parseAndSave((String)response);
    }

    public void parseAndSave(String data) {
        DebugLog.log(data);
        try {
            JSONObject json = new JSONObject(data);
            // A missing respCode reads as -1, so only an explicit 0 leads to saving.
            int code = json.optInt("respCode", -1);
            if (0 == code) {
                // optString returns a nested JSON object as its text, which saveServiceInfo then
                // parses again.
                String servicesJsonStr = json.optString("respData", "");
                if (null != servicesJsonStr && servicesJsonStr.length() > 0) {
                    handler.saveServiceInfo(servicesJsonStr, event.getText());
                }
            }
            // This line runs for any reply that parses, including a non-zero code where nothing is
            // saved.
            Log.i("Service", "save file success");
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败时重置检查时间，下次重新拉取
            PreferenceHelper.getInstance().putLong2("last_check_cache_time", Long.valueOf(0L));
        } finally {
            handler.finish(event);
        }
    }
}
