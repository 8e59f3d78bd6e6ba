/*
 * Wraps one module plugin with two flags that start false and are meant to be set by the init code
 * as the plugin moves through dependency loading and initialization.
 */
package app.init.plugins;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IModulePlugin;

public class PluginWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IModulePlugin plugin;
    public boolean initialized;
    public boolean depsLoaded;

    public PluginWrapper(IModulePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90129,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Throws NullPointerException if the wrapper was built with a null plugin.
        return plugin.getName();
    }
}
