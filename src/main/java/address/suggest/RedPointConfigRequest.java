/*
 * Builds the red point config request against the v2 base path plus
 * "corecyclelogic/getredpointconfig". Three chainable setters write "clientTime", "useNineVersion"
 * and "continentAB" into the inherited entity and do nothing when it is null. Only url() goes
 * through PatchProxy.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * 红点配置情况
 */

public class RedPointConfigRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When the red point was last shown ("clientTime", ms; 0 = never).
     */
    public RedPointConfigRequest setClientTime(long clientTime) {
        // The long is sent as its decimal string, so 0 goes out as "0". Unlike url(), no
        // PatchProxy check sits in front of these setters.
        if (entity != null) entity.addParam("clientTime", String.valueOf(clientTime));
        return this;
    }

    /**
     * Asks for the nine-grid version of the config ("useNineVersion" "1"/"0").
     */
    public RedPointConfigRequest setUseNineVersion(boolean useNineVersion) {
        if (entity != null) entity.addParam("useNineVersion", useNineVersion ? "1" : "0");
        return this;
    }

    /**
     * The continent AB group ("continentAB").
     */
    public RedPointConfigRequest setContinentAB(String continentAB) {
        // The value is handed to addParam as given, null included.
        if (entity != null) entity.addParam("continentAB", continentAB);
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27275, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/v2/", "corecyclelogic/getredpointconfig");
    }

}
