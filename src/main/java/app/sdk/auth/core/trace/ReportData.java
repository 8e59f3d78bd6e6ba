package app.sdk.auth.core.trace;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One trace report of a one-key login request: who asked, how, its timing chain and result, and
 * the exceptions met on the way.
 */
public class ReportData {
    public String sessionId = "";
    public String traceId = "";
    public String appId = "";
    public String loginMethod = "";
    public String authType = "";
    public String appState = "";
    public String deviceId = "";
    public String methodChain = "";
    public String methodCostTime = "";
    public String networkType = "";
    public String operatorType = "";
    /** Exceptions collected while the request ran; ReportTask turns them into JSON and clears. */
    public final List<Throwable> exceptions = new ArrayList<>();
    private JSONArray exceptionJson;

    public void putExceptions(JSONArray exceptions) {
        this.exceptionJson = exceptions;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("traceId", traceId);
            json.put("appid", appId);
            json.put("loginMethod", loginMethod);
            json.put("authType", authType);
            json.put("appState", appState);
            json.put("deviceId", deviceId);
            json.put("methodChain", methodChain);
            json.put("methodCostTime", methodCostTime);
            json.put("networkType", networkType);
            json.put("operatorType", operatorType);
            if (exceptionJson != null) {
                json.put("exceptionStackTrace", exceptionJson);
            }
        } catch (JSONException e) {
            Log.e("ReportData", "toJson failed", e);
        }
        return json;
    }
}
