package app.distribution.channel.model;

import java.util.Map;

/**
 * The channel the APK was packed for, and the other key-value pairs packed with it (null when
 * there are none).
 */
public final class ChannelInfo {
    public final String channel;
    public final Map<String, String> extras;

    public ChannelInfo(String channel, Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
