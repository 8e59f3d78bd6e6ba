// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// The agent is never started: the builder only keeps its settings and startInApplication does nothing.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private final String licenseKey;
    private String redirectHost;
    private String channelId;
    private int startOption;

    private NBSAppAgent(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent(licenseKey);
    }

    public NBSAppAgent setRedirectHost(String redirectHost) {
        this.redirectHost = redirectHost;
        return this;
    }

    public NBSAppAgent setChannelID(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public NBSAppAgent setStartOption(int startOption) {
        this.startOption = startOption;
        return this;
    }

    public void startInApplication(Context context) {
    }

    public static void setUserIdentifier(String userIdentifier) {
    }

    public static void setCellCollectEnabled(boolean enabled) {
    }
}
