package common.app.analytics.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The analytics SDK's view of the network: whether the device is online and on which kind of
 * network. One instance; each {@link #getInstance} call (the connectivity receiver makes one on
 * every change) reads the current state again.
 */
public final class NetworkMonitor {

    public static final String TYPE_NONE = "none";
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_OTHER = "other";

    private static volatile NetworkMonitor instance;

    private volatile boolean connected;
    private volatile String networkType = TYPE_NONE;

    private NetworkMonitor() {
    }

    /** The shared monitor, with its state refreshed from {@code context}'s connectivity service. */
    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        instance.refresh(context);
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    /** One of TYPE_NONE, TYPE_WIFI, TYPE_MOBILE or TYPE_OTHER. */
    public String getNetworkType() {
        return networkType;
    }

    private void refresh(Context context) {
        if (context == null) {
            return;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            if (!connected) {
                networkType = TYPE_NONE;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = TYPE_MOBILE;
            } else {
                networkType = TYPE_OTHER;
            }
        } catch (RuntimeException e) {
            // no permission to read the network state: keep the last known state
        }
    }
}
