package app.net.body;

import org.json.JSONObject;

/**
 * Stand-in for the body of the one-key login's scrip/token request (carrier sign-in service, not
 * rebuilt): holds the values LoginManager sets; nothing is signed or sent.
 */
public class ScripRequestBody {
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

    /** The service's signing is not rebuilt: always "". */
    public String generateSign(String appKey) {
        return "";
    }
}
