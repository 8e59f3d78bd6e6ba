/*
 * Background task, started from LoginManager.fetchScrip, that fetches page options and stores
 * privacy-link entries. It signs the request with the Base64 SHA-256 of "1.0", traceId, appid,
 * installId and appkey joined in that order, then sends it to a fixed URL. On response it parses
 * authPrivacyLink, a JSON string with entries keyed "1" to "4", and stores each entry as operator1
 * to operator4. Any error is printed and ignored, and it runs apart from the scrip request.
 */
package app.report;

import android.content.Context;
import android.util.Base64;

import app.res.util.AppInstallChecker;
import app.util.text.StringUtils2;

import com.cmic.gen.sdk.c.c.d_2;

import app.RequestParams2;
import app.net.body.PrivacyRequestBody;
import app.net.request.RequestTask;
import app.net.request.Requester;
import app.support.Storage2;
import app.support.TaskRunner;

import java.security.MessageDigest;
import java.util.Objects;

import org.json.JSONObject;

public class PrivacyLinkTask extends TaskRunner.BaseTask {

    public final LoginManager manager;
    public final RequestParams2 config;

    /**
     * The base task receives the first params object; the config field holds the second one, which
     * is read for the request.
     */
    public PrivacyLinkTask(LoginManager manager, Context context, RequestParams2 config, RequestParams2 requestParams) {
        super(context, config);
        this.manager = manager;
        this.config = requestParams;
    }

    @Override
    public void run() {
        Requester requester = manager.requester;
        RequestParams2 params = config;
        Objects.requireNonNull(requester);
        PrivacyRequestBody requestBody = new PrivacyRequestBody();
        requestBody.appId = params.getString("appid", "");
        requestBody.installId = AppInstallChecker.installId();
        // For traceId t, appid a, installId i and appkey k, the hashed text is "1.0taik".
        String str = StringUtils2.builder("1.0")
                .append(params.getString("traceId", ""))
                .append(requestBody.appId)
                .append(requestBody.installId)
                .append(params.getString("appkey", ""))
                .toString();

        String sign = null;

        String result = null;
        try {
            // Base64 flag 0 adds a line break, which is removed here; if hashing throws, the sign
            // stays null.
            result = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(str.getBytes("UTF-8")), 0).replace("\n", "");
        } catch (Exception unused) {
        }

        sign = result;

        requestBody.sign = sign;
        params.getConfig();
        String traceId = params.getString("traceId", "");
        // The callback ignores the code and message and reads only the response JSON.
        requester.send(new RequestTask("https://onekey2.cmpassport.com/unisdk/getSdkPageOption", requestBody, "POST", traceId), new d_2() {
            @Override // com.cmic.gen.sdk.c.c.d_2
            public void a(String str, String str2, JSONObject jSONObject) {
                jSONObject.toString();
                try {
                    String optString = jSONObject.optString("authPrivacyLink", "");
                    // Tabs are removed from the embedded string before it is parsed as JSON.
                    JSONObject jSONObject2 = new JSONObject(optString.replace("\t", ""));
                    jSONObject2.toString();
                    JSONObject jSONObject3 = jSONObject2.optJSONObject("1");
                    jSONObject3.toString();
                    JSONObject jSONObject4 = jSONObject2.optJSONObject("2");
                    JSONObject jSONObject5 = jSONObject2.optJSONObject("3");
                    JSONObject jSONObject6 = jSONObject2.optJSONObject("4");
                    // Each entry is stored as its JSON text in key order; an exception stops the
                    // remaining writes, and entries already written stay stored.
                    Storage2.putString("operator1", jSONObject3.toString());
                    Storage2.putString("operator2", jSONObject4.toString());
                    Storage2.putString("operator3", jSONObject5.toString());
                    Storage2.putString("operator4", jSONObject6.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, params);
    }
}
