package app.net.body;

import android.util.Log;

import app.support.CryptoUtils;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the scrip/token request of the one-key login (scripAndTokenForHttps). Every field is
 * sent under its own name; sign is made by generateSign from the other fields and the app key.
 */
public class ScripRequestBody implements JsonRequestBody {
    private static final String TAG = "ScripRequestBody";

    public JSONObject debugInfo;
    public String version = "";
    public String sdkVersion = "";
    public String appId = "";
    public String operatorType = "";
    public String networkType = "";
    public String brand = "";
    public String model = "";
    public String osVersion = "";
    public String sourceType = "";
    public String interfaceVersion = "";
    public String clientInfo = "";
    public String installId = "";
    public String appPackage = "";
    public String appSign = "";
    public String operator = "";
    public String requestType = "";
    public String userCapaid = "";
    public String capabilityId = "";
    public String aid = "";
    public String phoneScrip = "";
    public String sign = "";

    public void setUserCapaid(String userCapaid) {
        this.userCapaid = userCapaid == null ? "" : userCapaid;
    }

    /**
     * MD5 hex of appId, version, installId, phoneScrip and appKey joined without separators;
     * "" if hashing fails.
     */
    public String generateSign(String appKey) {
        String source = appId + version + installId + phoneScrip + (appKey == null ? "" : appKey);
        try {
            return CryptoUtils.encode(MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8")));
        } catch (Exception e) {
            Log.e(TAG, "generateSign failed", e);
            return "";
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("debugInfo", debugInfo);
            json.put("version", version);
            json.put("sdkVersion", sdkVersion);
            json.put("appid", appId);
            json.put("operatortype", operatorType);
            json.put("networktype", networkType);
            json.put("brand", brand);
            json.put("model", model);
            json.put("osversion", osVersion);
            json.put("sourcetype", sourceType);
            json.put("interfaceVersion", interfaceVersion);
            json.put("clientinfo", clientInfo);
            json.put("installId", installId);
            json.put("apppackage", appPackage);
            json.put("appsign", appSign);
            json.put("operator", operator);
            json.put("reqtype", requestType);
            json.put("userCapaid", userCapaid);
            json.put("capaid", capabilityId);
            json.put("aid", aid);
            json.put("phonescrip", phoneScrip);
            json.put("sign", sign);
        } catch (JSONException e) {
            Log.e(TAG, "toJson failed", e);
        }
        return json;
    }
}
