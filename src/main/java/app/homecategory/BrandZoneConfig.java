/*
 * Reads the remote config value for key brandZone101ab once, when the class loads, and exposes it
 * as a public constant that may be null.
 */
package app.homecategory;

import com.meituan.robust.ChangeQuickRedirect;

import app.abtest2.RemoteConfig;

public class BrandZoneConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String brandZoneSwitch = RemoteConfig.getInstance().getString("brandZone101ab");

    static {
        if (brandZoneSwitch != null) {
            brandZoneSwitch.equalsIgnoreCase("1");
        }
    }
}
