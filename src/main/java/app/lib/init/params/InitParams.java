package app.lib.init.params;

import android.app.Application;

/**
 * The init parameters handed to the module plugins, with the settings of the plugin host on top
 * of the common ones: whether logging and debug behaviour are on, and the transfer and redirect
 * server addresses. Built once through {@link Builder}; every plugin gets its own clone.
 */
public class InitParams extends app.init.InitParams {

    public boolean enableLog;

    public boolean debug;

    public String transferUrl;

    public String redirectUrl;

    public InitParams(Builder builder) {
        this.application = builder.application;
        this.enableLog = builder.enableLog;
        this.debug = builder.debug;
        this.enabled = builder.debug;
        this.transferUrl = builder.transferUrl;
        this.redirectUrl = builder.redirectUrl;
        this.serverUrl = builder.transferUrl;
    }

    public static class Builder {

        public Application application;

        public boolean enableLog;

        public boolean debug;

        public String transferUrl;

        public String redirectUrl;

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
