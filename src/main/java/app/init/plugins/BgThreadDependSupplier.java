/*
 * Tells the init utility which plugins a given plugin must wait for during background-thread
 * initialization, reading the list from the plugin itself.
 */
package app.init.plugins;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.uilib.InitUtil;

import java.util.ArrayList;

public class BgThreadDependSupplier implements InitUtil.DependPluginSupplier {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ArrayList<String> getDependPlugins(IModulePlugin plugin) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{plugin}, this, changeQuickRedirect, false, 90128,
                new Class[]{IModulePlugin.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // A null plugin gives null rather than an empty list, so callers must handle null.
        if (plugin == null) {
            return null;
        }
        // Uses the background-thread list, the counterpart of MainThreadDependSupplier.
        return plugin.getBgThreadInitPluginDependency();
    }
}
