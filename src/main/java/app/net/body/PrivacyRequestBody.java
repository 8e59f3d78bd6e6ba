package app.net.body;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the request for the operators' privacy-link settings (PrivacyLinkTask).
 */
public class PrivacyRequestBody implements JsonRequestBody {
    public String version = "1.0";
    public String appId = "";
    public String installId = "";
    public String sign = "";

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ver", version);
            json.put("appid", appId);
            json.put("installId", installId);
            json.put("sign", sign);
        } catch (JSONException e) {
            Log.e("PrivacyRequestBody", "toJson failed", e);
        }
        return json;
    }
}
