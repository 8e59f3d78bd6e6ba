/*
 * Wraps one module plugin together with two flags, loaded and initialized. Both flags start false,
 * and nothing in this class sets them.
 */
package app.init.plugin;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IModulePlugin;

public class PluginHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public IModulePlugin plugin;
    public boolean loaded;
    public boolean initialized;

    public PluginHolder(IModulePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35134, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // toString gives the plugin's name, or an empty string when no plugin is held, so a holder
        // prints as its plugin name.
        IModulePlugin iModulePlugin = this.plugin;
        if (iModulePlugin == null) {
            return "";
        }
        return iModulePlugin.getName();
    }
}
