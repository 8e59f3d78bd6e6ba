package app.sdk.auth.core.trace;

import android.util.Log;

import app.RequestParams2;

import org.json.JSONObject;

/**
 * Stand-in for the one-key login's trace reporter to the carrier sign-in service (not rebuilt):
 * prepare adds the request's traceId and appid; send only writes the report to the log.
 */
public class ReportSender {
    private static final String TAG = "ReportSender";

    public static void prepare(ReportData holder, RequestParams2 params) {
        if (holder == null || params == null) {
            return;
        }
        holder.traceId = params.getString("traceId", "");
        holder.appId = params.getString("appid", "");
    }

    public void send(JSONObject report, RequestParams2 params) {
        if (report != null) {
            Log.i(TAG, report.toString());
        }
    }
}
