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

    public AegisUserConfig(String appId, String uin, String hostUrl, String version, boolean debug, NetType netType) {
        this.appId = appId;
        this.uin = uin;
        this.hostUrl = hostUrl;
        this.version = version;
        this.debug = debug;
        this.netType = netType;
    }
}
