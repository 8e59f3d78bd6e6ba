package com.dortefen.ralsavex.framework.wormhole.bean;

import java.util.List;

/**
 * The wormhole config as the server sends it (same fields as the bundled whconfig.json).
 */
public class WormholeConfig {

    private String appVersion;
    private String configVersion;
    private int platform;
    private List<Element> elems;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public List<Element> getElems() {
        return elems;
    }

    public void setElems(List<Element> elems) {
        this.elems = elems;
    }
}
