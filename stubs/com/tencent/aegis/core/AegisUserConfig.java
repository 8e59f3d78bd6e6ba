// Stand-in for the Tencent Aegis monitoring SDK (com.tencent.aegis, not served by any registry):
// the settings passed to Aegis.init.
package com.tencent.aegis.core;

public class AegisUserConfig {

    public final String appId;
    public final String uin;
    public final String hostUrl;
    public final String version;
    public final boolean debug;
    public final NetType netType;
    private final String aid = java.util.UUID.randomUUID().toString();

    public AegisUserConfig(String appId, String uin, String hostUrl, String version, boolean debug, NetType netType) {
        this.appId = appId;
        this.uin = uin;
        this.hostUrl = hostUrl;
        this.version = version;
        this.debug = debug;
        this.netType = netType;
    }

    public String getAppid() {
        return appId;
    }

    public String getUin() {
        return uin;
    }

    /** The anonymous id of this install's reports; the stand-in makes one per config. */
    public String getAid() {
        return aid;
    }

    public String getVersion() {
        return version;
    }

    public NetType getNetType() {
        return netType;
    }
}
