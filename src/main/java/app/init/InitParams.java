package app.init;

import android.app.Application;

/**
 * What each module plugin's init receives: the application, the name and type of the init run, the
 * channel, the server address, and whether debug behaviour is enabled. Built once through
 * {@link Builder}; every plugin gets its own {@link #clone()}.
 */
public class InitParams implements Cloneable {

    public Application application;

    public String name;

    public int type;

    public String channel;

    public String serverUrl;

    public boolean enabled;

    /**
     * Extra values for the IM module and the video upload module; no builder sets them, so they stay unset unless a
     * caller fills them in.
     */
    public String extraParam;

    public Object videoParam;

    public Object videoExtraParam;

    public InitParams() {
    }

    public InitParams(Builder builder) {
        this.application = builder.application;
        this.name = builder.name;
        this.type = builder.type;
        this.channel = builder.channel;
        this.serverUrl = builder.serverUrl;
        this.enabled = builder.enabled;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static class Builder {

        public Application application;

        public String name;

        public int type;

        public String channel;

        public String serverUrl;

        public boolean enabled;

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
