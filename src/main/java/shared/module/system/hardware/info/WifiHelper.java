package shared.module.system.hardware.info;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the current Wi-Fi connection.
 */
public enum WifiHelper {
    INSTANCE;

    /**
     * The current connection, or null when there is no context, no Wi-Fi service or the system
     * refuses the call.
     */
    public WifiInfo getConnectionInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager == null ? null : manager.getConnectionInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
