/*
 * Default ConfigDelegate that initialize installs when the config has none; it ignores its
 * initializer argument and returns null from both lookups.
 */
package app.flutter.boost;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.flutter.zzbuzkit.interfaces.ConfigDelegate;

import app.data.ExtendedConfig;

public class FlutterConfigDelegate implements ConfigDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlutterConfigDelegate(FlutterInitializer initializer) {
    }

    @Override
    public ExtendedConfig getUserHomePagePostVideoConfig() {
        return null;
    }

    @Override
    public String getComplaintsJumpUrl() {
        return null;
    }
}
