package app.sdk.auth.core.trace;

import android.text.TextUtils;
import android.util.Log;

import app.RequestParams2;
import app.net.body.JsonRequestBody;
import app.net.request.RequestTask;
import app.net.request.Requester;

import org.json.JSONObject;

/**
 * Sends one-key login trace reports. The report goes to the config's logHost; with no logHost
 * set it is only written to the log.
 */
public class ReportSender {
    private static final String TAG = "ReportSender";

    /** Copies the request's trace values from params into the report. */
    public static void prepare(ReportData holder, RequestParams2 params) {
        if (holder == null || params == null) {
            return;
        }
        holder.traceId = params.getString("traceId", "");
        holder.appId = params.getString("appid", "");
        holder.methodChain = params.getString("methodChain", "");
        holder.methodCostTime = params.getString("methodCostTime", "");
        holder.networkType = String.valueOf(params.getInt("networktype", 0));
        holder.operatorType = params.getString("operatortype", "");
    }

    public void send(final JSONObject report, RequestParams2 params) {
        if (report == null) {
            return;
        }
        String logHost = params == null ? null : params.getConfig().logHost;
        if (TextUtils.isEmpty(logHost)) {
            Log.i(TAG, report.toString());
            return;
        }
        JsonRequestBody body = new JsonRequestBody() {
            @Override
            public JSONObject toJson() {
                return report;
            }
        };
        Requester.getInstance().send(new RequestTask("https://" + logHost, body, "POST",
                params.getString("traceId", "")), null);
    }
}
