// Stand-in for the vivo push SDK (com.vivo.push, not served by any registry).
// No vivo push service is present: isSupport() is false, initialize does nothing, and every
// request answers its listener with STATE_NOT_SUPPORTED.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {

    /** The state code a listener gets when the device offers no vivo push service. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static volatile PushClient instance;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        if (instance == null) {
            synchronized (PushClient.class) {
                if (instance == null) {
                    instance = new PushClient();
                }
            }
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) {
            throw new VivoPushException("PushConfig is null");
        }
    }

    public String getRegId() {
        return null;
    }

    public void turnOnPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void turnOffPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        notSupported(listener);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        notSupported(listener);
    }

    public void setTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    public void delTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    private static void notSupported(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }
}
