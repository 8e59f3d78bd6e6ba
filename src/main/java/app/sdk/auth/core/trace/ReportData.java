package app.sdk.auth.core.trace;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One trace report of a one-key login request, filled by ReportTask and ReportSender.prepare;
 * toJson names each value after its field (ReportSender only logs it).
 */
public class ReportData {
    public String sessionId = "";
    public String traceId = "";
    public String appId = "";
    public String loginMethod = "";
    public String authType = "";
    public String appState = "";
    public String deviceId = "";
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
            json.put("appId", appId);
            json.put("loginMethod", loginMethod);
            json.put("authType", authType);
            json.put("appState", appState);
            json.put("deviceId", deviceId);
            if (exceptionJson != null) {
                json.put("exceptions", exceptionJson);
            }
        } catch (JSONException e) {
            Log.e("ReportData", "toJson failed", e);
        }
        return json;
    }
}
